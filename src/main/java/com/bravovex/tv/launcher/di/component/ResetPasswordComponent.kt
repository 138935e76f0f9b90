/*
 * Reuses EnterPasswordModule for ResetPasswordActivity, so both password screens draw on the same
 * bindings, but in separate component instances and scopes.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.ResetPasswordActivity
import com.bravovex.tv.launcher.di.module.EnterPasswordModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [EnterPasswordModule::class])
interface ResetPasswordComponent {
    fun inject(resetPasswordActivity: ResetPasswordActivity)
}
