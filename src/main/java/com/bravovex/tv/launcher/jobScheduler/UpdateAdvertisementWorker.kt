/*
 * Relays a scheduled advertisement update to the rest of the app. It logs its tag, reads a channel
 * id from the job's input data and posts it on EventBus as an Update_Add_Tag event; the companion
 * constants let the code that enqueues the job use the same key.
 */
package com.bravovex.tv.launcher.jobScheduler

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.event.EventBus
import app.event.MessageEvent
import app.binding2.Logger

class UpdateAdvertisementWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    companion object {
        val LOG_TAG: String = "UpdateAdvertisementWorker_TAG"
        val CHANNEL_ID_KEY: String = "channel_id_key"
    }

    override fun doWork(): Result {
        Logger.log(LOG_TAG)

        // A job that carries no channel id posts -1.
        val channelId: Int = inputData.getInt(
            CHANNEL_ID_KEY,
            -1
        )

        EventBus.post(MessageEvent("Update_Add_Tag", channelId))

        return Result.success()
    }
}
