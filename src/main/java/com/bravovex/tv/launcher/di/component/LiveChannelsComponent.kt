/*
 * Collects channel, user-favorite, ProTvFavorite, Room and news bindings into one graph for
 * LiveChannelsActivity. It has more modules than any other component here. If two of these modules
 * provide the same binding type, Dagger's compile-time check fails.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.liveChannels.LiveChannelsActivity
import com.bravovex.tv.launcher.di.module.ChannelModule
import com.bravovex.tv.launcher.di.module.NewsModule
import com.bravovex.tv.launcher.di.module.ProTvFavoriteModule
import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [
    ChannelModule::class,
    UserFavoriteModule::class,
    ProTvFavoriteModule::class,
    RoomModule::class,
    NewsModule::class
])
interface LiveChannelsComponent {
    fun inject(liveChannelsActivity: LiveChannelsActivity)
}
