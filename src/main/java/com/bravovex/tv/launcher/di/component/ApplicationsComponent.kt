/*
 * Wires ApplicationsModule bindings into an ApplicationsActivity, which must call inject before it
 * uses any of its injected fields.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.ApplicationsActivity
import com.bravovex.tv.launcher.di.module.ApplicationsModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [ApplicationsModule::class])
interface ApplicationsComponent {
    fun inject(applicationsActivity : ApplicationsActivity)
}
