/*
 * Supplies EnterPasswordActivity with objects bound in EnterPasswordModule, through a
 * Dagger-generated inject method; ResetPasswordComponent uses the same module.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.EnterPasswordActivity
import com.bravovex.tv.launcher.di.module.EnterPasswordModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [EnterPasswordModule::class])
interface EnterPasswordComponent {
    fun inject(activity: EnterPasswordActivity)
}
