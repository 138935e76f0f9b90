/*
 * Dagger module for one Activity. It supplies the Activity, its base context, and a
 * UserFavoritePresenter built on it.
 */
package com.bravovex.tv.launcher.di.module

import android.app.Activity
import android.content.Context
import com.bravovex.tv.launcher.di.ui.UserFavoritePresenter
import dagger.Module
import dagger.Provides

@Module
class UserFavoriteModule(private val activity: Activity) {
    @Provides
    fun provideContext(): Context {
        // This is the base context, not the Activity, so code that needs the Activity itself
        // should inject Activity.
        return activity.baseContext
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getUserFavoritePresenter(): UserFavoritePresenter {
        return UserFavoritePresenter(provideActivity())
    }
}
