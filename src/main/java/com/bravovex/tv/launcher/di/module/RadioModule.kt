/*
 * Dagger module that supplies one Activity, its base context, and a RadiosPresenter constructed
 * from that Activity.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Activity
import android.content.Context
import com.bravovex.tv.launcher.di.ui.RadiosPresenter
import dagger.Module
import dagger.Provides

@Module
class RadioModule(private val activity: Activity) {
    @Provides
    fun provideContext(): Context {
        return activity.baseContext
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getRadioPresenter(): RadiosPresenter {
        // The method has no scope, so each request yields a separate presenter.
        return RadiosPresenter(provideActivity())
    }
}
