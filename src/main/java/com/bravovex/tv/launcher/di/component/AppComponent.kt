/*
 * Joins AppModule and RoomModule into one Dagger graph, and its inject call fills the injected
 * members of App, the application object.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.di.module.AppModule
import com.bravovex.tv.launcher.di.module.RoomModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [
    AppModule::class,
    RoomModule::class
])
interface AppComponent {
    fun inject(app : App)
}
