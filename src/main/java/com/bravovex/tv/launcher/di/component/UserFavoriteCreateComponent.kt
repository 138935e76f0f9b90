/*
 * Uses the same modules as UserFavoriteChooseComponent but targets UserFavoriteCreateDialog,
 * giving the dialog its own graph and its own instances of scoped user-favorite and Room objects.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteCreateDialog
import dagger.Component

@PerActivity
@Component(modules = [
    UserFavoriteModule::class,
    RoomModule::class
])
interface UserFavoriteCreateComponent {
    fun inject(userFavoriteCreateDialog: UserFavoriteCreateDialog)
}
