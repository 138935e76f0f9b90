/*
 * Wires MovieModule into MovieDetailsActivity, while MovieDetailsComponent separately injects the
 * fragment with MovieModule plus AccountModule.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.MovieDetailsActivity
import com.bravovex.tv.launcher.di.module.MovieModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [MovieModule::class])
interface MovieDetailsActivityComponent {
    fun inject(movieDetailsActivity: MovieDetailsActivity)
}
