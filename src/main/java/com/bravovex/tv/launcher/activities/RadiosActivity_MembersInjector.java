/*
 * Dagger members injector that fills RadiosActivity's two @Inject fields from their providers.
 * injectMembers takes one instance from each provider per call, the radio presenter first and the
 * provider presenter second. The static inject methods let a component set each field directly.
 */
package com.bravovex.tv.launcher.activities;

import com.bravovex.tv.launcher.di.ui.ProviderPresenter;
import com.bravovex.tv.launcher.di.ui.RadiosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadiosActivity_MembersInjector implements MembersInjector<RadiosActivity> {
    private final Provider<RadiosPresenter> presenterProvider;

    private final Provider<ProviderPresenter> providerPresenterProvider;

    public RadiosActivity_MembersInjector(Provider<RadiosPresenter> presenterProvider,
            Provider<ProviderPresenter> providerPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static MembersInjector<RadiosActivity> create(Provider<RadiosPresenter> presenterProvider,
            Provider<ProviderPresenter> providerPresenterProvider) {
        return new RadiosActivity_MembersInjector(presenterProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(RadiosActivity instance) {
        // Each call to get may return a new or a shared instance, depending on how the provider is
        // bound.
        injectPresenter(instance, presenterProvider.get());
        injectProviderPresenter(instance, providerPresenterProvider.get());
    }

    public static void injectPresenter(RadiosActivity instance, RadiosPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProviderPresenter(RadiosActivity instance, ProviderPresenter providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }
}
