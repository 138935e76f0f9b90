/*
 * Declares the view callback and presenter request for loading a user's message list.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.MessageEntity

class MessageContract {
    interface View : BaseContract.View {
        fun onMessagesLoaded(messagesList: List<MessageEntity>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadMessages(userName: String)

    }
}
