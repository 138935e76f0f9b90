/*
 * Wires a RadiosActivity to two presenters, one from a RadioModule and one from a ProviderModule.
 * Callers get a Builder, pass both modules and call build, which will not finish until both are
 * present. inject then hands the activity its presenters through its members injector. The two
 * module references are the only state the component keeps, and they are copied out of the builder
 * once, at construction.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.RadiosActivity;
import com.bravovex.tv.launcher.activities.RadiosActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.ProviderModule;
import com.bravovex.tv.launcher.di.module.ProviderModule_GetProviderPresenterFactory;
import com.bravovex.tv.launcher.di.module.RadioModule;
import com.bravovex.tv.launcher.di.module.RadioModule_GetRadioPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerRadioComponent implements RadioComponent {
  private RadioModule radioModule;

  private ProviderModule providerModule;

  private DaggerRadioComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Module references are copied here, so setting a different module on the same builder after
    // build leaves this component unchanged.
    this.radioModule = builder.radioModule;

    this.providerModule = builder.providerModule;
  }

  @Override
  public void inject(RadiosActivity radiosActivity) {
    injectRadiosActivity(radiosActivity);
  }

  private RadiosActivity injectRadiosActivity(RadiosActivity instance) {
    // A presenter is requested from each module on every inject call and is not cached here; the
    // main presenter is set before the provider presenter.
    RadiosActivity_MembersInjector.injectPresenter(
        instance, RadioModule_GetRadioPresenterFactory.proxyGetRadioPresenter(radioModule));
    RadiosActivity_MembersInjector.injectProviderPresenter(
        instance, ProviderModule_GetProviderPresenterFactory.proxyGetProviderPresenter(providerModule));
    return instance;
  }

  public static final class Builder {
    private RadioModule radioModule;

    private ProviderModule providerModule;

    private Builder() {}

    public RadioComponent build() {
      // Both modules are mandatory: a builder missing either fails here with IllegalStateException
      // naming that module's class, before any activity is touched.
      if (radioModule == null) {
        throw new IllegalStateException(RadioModule.class.getCanonicalName() + " must be set");
      }
      if (providerModule == null) {
        throw new IllegalStateException(ProviderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRadioComponent(this);
    }

    public Builder radioModule(RadioModule radioModule) {
      this.radioModule = Preconditions.checkNotNull(radioModule);
      return this;
    }

    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.<ProviderModule>checkNotNull(providerModule);
      return this;
    }
  }
}
