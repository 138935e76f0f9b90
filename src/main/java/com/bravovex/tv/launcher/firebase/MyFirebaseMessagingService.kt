/*
 * Receives Firebase Cloud Messaging pushes and, only while App.isAppResumed() reports true,
 * forwards the notification title and body inside the process as a local broadcast. Otherwise
 * nothing is forwarded, and new tokens are passed straight to the superclass.
 */
package com.bravovex.tv.launcher.firebase

import android.annotation.SuppressLint
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bravovex.tv.launcher.App

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @JvmField
    val TAG = "FirebaseMessagingService"
    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = "Dikirim dari: " +remoteMessage.from
        if (App.isAppResumed()) {
            // Receivers register for the action "notification" with LocalBroadcastManager; either
            // extra is null when the message carries no notification part.
            val intent = Intent("notification")
            intent.putExtra("title", remoteMessage.notification?.title)
            intent.putExtra("content", remoteMessage.notification?.body)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    public override fun onNewToken(s: String) {
        super.onNewToken(s)
    }
}
