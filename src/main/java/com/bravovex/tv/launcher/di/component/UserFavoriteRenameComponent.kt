/*
 * Injects only UserFavoriteModule into UserFavoriteRenameDialog, without RoomModule, so every
 * dependency that dialog has must be met without RoomModule's bindings.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.di.module.UserFavoriteModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteRenameDialog
import dagger.Component

@PerActivity
@Component(modules = [UserFavoriteModule::class])
interface UserFavoriteRenameComponent {
    fun inject(userFavoriteRenameDialog: UserFavoriteRenameDialog)
}
