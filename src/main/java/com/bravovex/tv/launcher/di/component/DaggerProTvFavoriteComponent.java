/*
 * Injects a ProTvFavoriteActivity with the presenter produced by a ProTvFavoriteModule. The flow
 * is builder, then proTvFavoriteModule, then build, then inject. The component stores the module
 * at construction, and each injection passes it to the favorite presenter factory proxy before
 * handing the result to the activity's members injector.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity;
import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule;
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule_GetProTvFavoritePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerProTvFavoriteComponent implements ProTvFavoriteComponent {
  /**
   * Assigned once in initialize from the builder and non-null because build requires it.
   */
  private ProTvFavoriteModule proTvFavoriteModule;

  private DaggerProTvFavoriteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.proTvFavoriteModule = builder.proTvFavoriteModule;
  }

  @Override
  public void inject(ProTvFavoriteActivity activity) {
    injectProTvFavoriteActivity(activity);
  }

  private ProTvFavoriteActivity injectProTvFavoriteActivity(ProTvFavoriteActivity instance) {
    // The same module type also supplies the provider favorite presenter in the live channels
    // component; here it fills the activity's only injected presenter.
    ProTvFavoriteActivity_MembersInjector.injectPresenter(instance,
        ProTvFavoriteModule_GetProTvFavoritePresenterFactory.proxyGetProTvFavoritePresenter(
            proTvFavoriteModule));
    return instance;
  }

  public static final class Builder {
    private ProTvFavoriteModule proTvFavoriteModule;

    private Builder() {}

    public ProTvFavoriteComponent build() {
      // Skipping the setter leads to IllegalStateException here rather than a null module at
      // injection time.
      if (proTvFavoriteModule == null) {
        throw new IllegalStateException(
            ProTvFavoriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProTvFavoriteComponent(this);
    }

    public Builder proTvFavoriteModule(ProTvFavoriteModule proTvFavoriteModule) {
      // A null module throws NullPointerException immediately, so the field stays null only while
      // the setter is uncalled.
      this.proTvFavoriteModule = Preconditions.checkNotNull(proTvFavoriteModule);
      return this;
    }
  }
}
