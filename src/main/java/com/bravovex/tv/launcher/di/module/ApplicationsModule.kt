/*
 * Dagger module for one Activity. It supplies the Activity, its base context, and a fresh
 * ApplicationsPresenter for each injection.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Activity
import android.content.Context
import com.bravovex.tv.launcher.di.ui.ApplicationsPresenter
import dagger.Module
import dagger.Provides

@Module
class ApplicationsModule(private val activity: Activity) {
    @Provides
    fun provideContext(): Context {
        // This is the Activity's base context, not the Activity itself, so the Context and
        // Activity bindings are different objects.
        return activity.baseContext
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getApplicationsPresenter(): ApplicationsPresenter {
        return ApplicationsPresenter(provideActivity())
    }
}
