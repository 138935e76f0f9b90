/*
 * Injects MessageModule bindings into a MessagesActivity through the Dagger-generated
 * implementation of this interface.
 */
package com.bravovex.tv.launcher.di.component

import com.bravovex.tv.launcher.activities.MessagesActivity
import com.bravovex.tv.launcher.di.module.MessageModule
import com.bravovex.tv.launcher.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [MessageModule::class])
interface MessagesComponent {
    fun inject(messagesActivity: MessagesActivity)
}
