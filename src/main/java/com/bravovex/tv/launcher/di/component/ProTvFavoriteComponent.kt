/*
 * Builds a graph from ProTvFavoriteModule alone for ProTvFavoriteActivity; LiveChannelsComponent
 * reuses the same module alongside channel and favorite bindings.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [ProTvFavoriteModule::class])
interface ProTvFavoriteComponent {
    fun inject(proTvFavoriteActivity: ProTvFavoriteActivity)
}
