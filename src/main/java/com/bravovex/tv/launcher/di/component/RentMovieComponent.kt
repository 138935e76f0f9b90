/*
 * Injects MovieModule bindings into RentMovieActivity; the activity receives nothing until its
 * code calls inject on a built instance.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.RentMovieActivity
import com.bravovex.tv.launcher.di.module.MovieModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [MovieModule::class])
interface RentMovieComponent {
    fun inject(rentMovieActivity: RentMovieActivity)
}
