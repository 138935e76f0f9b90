/*
 * Injects UserFavoriteChooseFragment with user-favorite bindings plus RoomModule, so any module
 * binding that needs a Room-provided type resolves within this same graph.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteChooseFragment
import dagger.Component

@PerActivity
@Component(modules = [
    UserFavoriteModule::class,
    RoomModule::class
])
interface UserFavoriteChooseComponent {
    fun inject(userFavoriteChooseFragment: UserFavoriteChooseFragment)
}
