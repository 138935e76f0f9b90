/*
 * Builds a per-activity Dagger graph from AccountModule, and its inject call fills the injected
 * fields of an AccountActivity.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.AccountActivity
import com.bravovex.tv.launcher.di.module.AccountModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [AccountModule::class])
interface AccountComponent {
    fun inject(accountActivity : AccountActivity)
}
