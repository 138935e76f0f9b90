/*
 * Injects MovieModule bindings into MovieListActivity; four other components also use MovieModule,
 * and each builds its own graph.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.MovieListActivity
import com.bravovex.tv.launcher.di.module.MovieModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [MovieModule::class])
interface MovieListComponent {
    fun inject(movieListActivity : MovieListActivity)
}
