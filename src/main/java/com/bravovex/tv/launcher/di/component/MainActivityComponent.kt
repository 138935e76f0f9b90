/*
 * Feeds MainActivity with news, weather and provider bindings. Each generated component instance
 * holds its own copies of any PerActivity-scoped objects, so building a new instance gives fresh
 * ones.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.MainActivity
import com.bravovex.tv.launcher.di.module.NewsModule
import com.bravovex.tv.launcher.di.module.ProviderModule
import com.bravovex.tv.launcher.di.module.WeatherModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [
    NewsModule::class,
    WeatherModule::class,
    ProviderModule::class
])
interface MainActivityComponent {
    fun inject(mainActivity : MainActivity)
}
