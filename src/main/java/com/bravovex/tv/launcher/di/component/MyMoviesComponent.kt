/*
 * Gives MyMoviesActivity its MovieModule bindings, and any PerActivity-scoped value is cached only
 * within this component's instance.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.MyMoviesActivity
import com.bravovex.tv.launcher.di.module.MovieModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [MovieModule::class])
interface MyMoviesComponent {
    fun inject(myMoviesActivity : MyMoviesActivity)
}
