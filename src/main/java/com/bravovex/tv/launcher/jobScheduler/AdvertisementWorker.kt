/*
 * Turns a scheduled WorkManager job into an app event. It reads a JSON advertisement and an end
 * flag from the job's input data, parses the JSON with Gson into an AdvertisementJobEntity, and
 * posts it on EventBus tagged as the start or the end of the advertisement.
 */
package com.bravovex.tv.launcher.jobScheduler

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.event.EventBus
import app.event.MessageEvent
import com.google.gson.Gson
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity

class AdvertisementWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {

        val advertisementString: String? = inputData.getString("INPUT_KEY")

        // A job enqueued without IS_END_KEY counts as a start and posts Start_Add_Tag.
        val isFinish: Boolean = inputData.getBoolean("IS_END_KEY", false)

        val advertisementJobEntity =
            Gson().fromJson(advertisementString, AdvertisementJobEntity::class.java)

        EventBus.post(
            MessageEvent(
                (if (isFinish) "End_Add_Tag" else "Start_Add_Tag"),
                advertisementJobEntity
            )
        )

        return Result.success()
    }
}
