/*
 * Gives LoginActivity the same AccountModule bindings that AccountActivity gets, but as a separate
 * component, so scoped objects are not shared between them.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.LoginActivity
import com.bravovex.tv.launcher.di.module.AccountModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [AccountModule::class])
interface LoginComponent {
    fun inject(loginActivity : LoginActivity)
}
