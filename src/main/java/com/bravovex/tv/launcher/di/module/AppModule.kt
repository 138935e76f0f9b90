/*
 * Dagger module that holds the Application. It supplies the Application, its base context, and an
 * AppPresenter built from it.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Application
import android.content.Context
import com.bravovex.tv.launcher.di.ui.AppPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private var application: Application) {
    @Provides
    @Singleton
    fun providesApplication(): Application {
        return application
    }

    @Provides
    fun provideContext(): Context {
        return application.baseContext
    }

    @Provides
    fun getAppPresenter(): AppPresenter {
        // This direct call does not go through the component, but it returns the same held
        // Application field.
        return AppPresenter(providesApplication())
    }
}
