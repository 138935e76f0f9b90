/*
 * Fills MainActivity's three injected presenter fields, one from each of its Providers. When the
 * Dagger component calls inject on the activity, the presenters are ready before initDI calls
 * attachView on them.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.NewsPresenter;
import com.bravovex.tv.launcher.di.ui.ProviderPresenter;
import com.bravovex.tv.launcher.di.ui.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<NewsPresenter> presenterProvider;
    private final Provider<WeatherPresenter> weatherPresenterProvider;
    private final Provider<ProviderPresenter> providerPresenterProvider;

    /**
     * Keeps the providers; no presenter is obtained until injectMembers runs.
     */
    public MainActivity_MembersInjector(Provider<NewsPresenter> presenterProvider, Provider<WeatherPresenter> weatherPresenterProvider, Provider<ProviderPresenter> providerPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.weatherPresenterProvider = weatherPresenterProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<NewsPresenter> presenterProvider, Provider<WeatherPresenter> weatherPresenterProvider, Provider<ProviderPresenter> providerPresenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider, weatherPresenterProvider, providerPresenterProvider);
    }

    /**
     * Calls get() on each provider once per injection and writes the results straight into the
     * activity's public fields.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectWeatherPresenter(instance, weatherPresenterProvider.get());
        injectProviderPresenter(instance, providerPresenterProvider.get());
    }

    /**
     * These static setters let a presenter be assigned on its own, without going through the
     * Provider objects.
     */
    public static void injectPresenter(MainActivity instance, NewsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectWeatherPresenter(MainActivity instance, WeatherPresenter weatherPresenter) {
        instance.weatherPresenter = weatherPresenter;
    }

    public static void injectProviderPresenter(MainActivity instance, ProviderPresenter providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }
}
