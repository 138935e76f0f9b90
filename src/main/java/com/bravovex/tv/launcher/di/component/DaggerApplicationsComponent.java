/*
 * Injects a presenter into an ApplicationsActivity. A caller gets a Builder, supplies an
 * ApplicationsModule, calls build, and then passes the activity to inject. The module moves from
 * the builder into the component once, at construction. Each later inject call asks that module's
 * presenter factory for the value written into the activity.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.ApplicationsActivity;
import com.bravovex.tv.launcher.activities.ApplicationsActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.ApplicationsModule;
import com.bravovex.tv.launcher.di.module.ApplicationsModule_GetApplicationsPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerApplicationsComponent implements ApplicationsComponent {
  /**
   * Assigned once in initialize and read on every inject call; build has already rejected a
   * missing module, so this field is non-null here.
   */
  private ApplicationsModule applicationsModule;

  private DaggerApplicationsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.applicationsModule = builder.applicationsModule;
  }

  @Override
  public void inject(ApplicationsActivity activity) {
    injectApplicationsActivity(activity);
  }

  private ApplicationsActivity injectApplicationsActivity(ApplicationsActivity instance) {
    // The component holds no presenter of its own, so every inject call goes back to the module,
    // through the factory proxy, for the value it writes.
    ApplicationsActivity_MembersInjector.injectPresenter(
        instance, ApplicationsModule_GetApplicationsPresenterFactory.proxyGetApplicationsPresenter(
            applicationsModule));
    return instance;
  }

  public static final class Builder {
    private ApplicationsModule applicationsModule;

    private Builder() {}

    public ApplicationsComponent build() {
      // There is no default module, so calling build before applicationsModule fails here instead
      // of failing later at inject time.
      if (applicationsModule == null) {
        throw new IllegalStateException(ApplicationsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationsComponent(this);
    }

    public Builder applicationsModule(ApplicationsModule applicationsModule) {
      // A null argument throws NullPointerException right away, so this field can only be null if
      // the setter was never called.
      this.applicationsModule = Preconditions.checkNotNull(applicationsModule);
      return this;
    }
  }
}
