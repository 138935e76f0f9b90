/*
 * Combines RadioModule with ProviderModule, which MainActivityComponent also includes, and injects
 * the result into RadiosActivity through the generated inject method.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.RadiosActivity
import com.bravovex.tv.launcher.di.module.ProviderModule
import com.bravovex.tv.launcher.di.module.RadioModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [
    RadioModule::class,
    ProviderModule::class
])
interface RadioComponent {
    fun inject(radiosActivity : RadiosActivity)
}
