/*
 * Targets MovieDetailsFragment rather than an activity, combining MovieModule and AccountModule so
 * that the fragment gets both movie and account bindings from one graph.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.di.module.AccountModule
import com.bravovex.tv.launcher.di.module.MovieModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.MovieDetailsFragment
import dagger.Component

@PerActivity
@Component(modules = [MovieModule::class, AccountModule::class])
interface MovieDetailsComponent {
    fun inject(movieDetailsFragment : MovieDetailsFragment)
}
