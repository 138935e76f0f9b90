/*
 * Sets up a MainActivity with three presenters: news, weather and provider. The builder must
 * receive a NewsModule, a WeatherModule and a ProviderModule; build verifies all three, and the
 * constructor copies them into fields. Each inject call then asks each module's factory proxy for
 * a presenter and hands it to the activity's members injector. The news presenter goes into the
 * activity's plain presenter slot, while the other two go into slots named after their kind.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.MainActivity;
import com.bravovex.tv.launcher.activities.MainActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.NewsModule;
import com.bravovex.tv.launcher.di.module.NewsModule_GetNewsPresenterFactory;
import com.bravovex.tv.launcher.di.module.ProviderModule;
import com.bravovex.tv.launcher.di.module.ProviderModule_GetProviderPresenterFactory;
import com.bravovex.tv.launcher.di.module.WeatherModule;
import com.bravovex.tv.launcher.di.module.WeatherModule_GetWeatherPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * These three fields are set only in initialize and read only in injectMainActivity, one module
   * per presenter.
   */
  private NewsModule newsModule;

  private WeatherModule weatherModule;

  private ProviderModule providerModule;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.newsModule = builder.newsModule;
    this.weatherModule = builder.weatherModule;
    this.providerModule = builder.providerModule;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The three injections are independent and run in a fixed order, news then weather then
   * provider; an exception in a later factory leaves the earlier presenters already set on the
   * activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The news presenter is stored through injectPresenter rather than a news-named setter, so it
    // fills the activity's default presenter member.
    MainActivity_MembersInjector.injectPresenter(
        instance, NewsModule_GetNewsPresenterFactory.proxyGetNewsPresenter(newsModule));
    MainActivity_MembersInjector.injectWeatherPresenter(
        instance, WeatherModule_GetWeatherPresenterFactory.proxyGetWeatherPresenter(weatherModule));
    MainActivity_MembersInjector.injectProviderPresenter(instance,
        ProviderModule_GetProviderPresenterFactory.proxyGetProviderPresenter(providerModule));
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private WeatherModule weatherModule;

    private ProviderModule providerModule;

    private Builder() {}

    public MainActivityComponent build() {
      // The checks stop at the first missing module in news, weather, provider order. With only
      // providerModule set, for example, the error names NewsModule.
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (weatherModule == null) {
        throw new IllegalStateException(WeatherModule.class.getCanonicalName() + " must be set");
      }
      if (providerModule == null) {
        throw new IllegalStateException(ProviderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder newsModule(NewsModule newsModule) {
      // The news module type is also used by the live channels component, but each builder holds
      // its own reference to it.
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder weatherModule(WeatherModule weatherModule) {
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }

    /**
     * Like the other setters, this returns the same builder so that calls can be chained before
     * build.
     */
    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }
  }
}
