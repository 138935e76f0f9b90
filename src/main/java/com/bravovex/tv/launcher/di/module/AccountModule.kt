/*
 * Dagger module that binds one Activity. It supplies that Activity, its base context, and an
 * AccountPresenter built on it.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Activity
import android.content.Context
import com.bravovex.tv.launcher.di.ui.AccountPresenter
import dagger.Module
import dagger.Provides

@Module
class AccountModule (private val activity: Activity) {
    @Provides
    fun provideContext(): Context {
        return activity.baseContext
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getAccountPresenter(): AccountPresenter {
        // The method has no scope, so each injection gets a new presenter built on the held
        // Activity.
        return AccountPresenter(provideActivity())
    }
}
