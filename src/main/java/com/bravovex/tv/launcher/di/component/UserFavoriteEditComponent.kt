/*
 * Adds ChannelModule to the user-favorite and Room bindings for UserFavoriteEditFragment, so the
 * fragment receives channel-related objects alongside favorite data. LiveChannelsComponent also
 * includes these same three modules.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.di.module.ChannelModule
import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment
import dagger.Component

@PerActivity
@Component(modules = [
    ChannelModule::class,
    UserFavoriteModule::class,
    RoomModule::class
])
interface UserFavoriteEditComponent {
    fun inject(userFavoriteEditFragment: UserFavoriteEditFragment)
}
