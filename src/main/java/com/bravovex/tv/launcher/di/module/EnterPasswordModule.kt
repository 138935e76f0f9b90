/*
 * Dagger module for one Activity. It supplies the Activity, its base context, and an
 * EnterPasswordPresenter constructed on that Activity.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Activity
import android.content.Context
import com.bravovex.tv.launcher.di.ui.EnterPasswordPresenter
import dagger.Module
import dagger.Provides

@Module
class EnterPasswordModule(private val activity: Activity) {
    @Provides
    fun provideContext(): Context {
        // Returns the Activity's base context, not the Activity itself.
        return activity.baseContext
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getEnterPasswordPresenter(): EnterPasswordPresenter {
        return EnterPasswordPresenter(provideActivity())
    }
}
