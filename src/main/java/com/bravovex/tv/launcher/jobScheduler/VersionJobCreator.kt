/*
 * Tells the job library to build a VersionJob for VersionJob.TAG. AddReceiver registers this
 * creator with the JobManager when the library gathers creators.
 */
package com.bravovex.tv.launcher.jobScheduler

import android.content.Context
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager

class VersionJobCreator : JobCreator {

    companion object {

        class AddReceiver : JobCreator.AddJobCreatorReceiver() {
            override fun addJobCreator(context: Context, manager: JobManager) {
                manager.addJobCreator(VersionJobCreator())

            }
        }

    }

    /**
     * Any other tag yields null, so a different creator can claim it.
     */
    override fun create(tag: String): Job? {
        if (tag == VersionJob.TAG) {
            return VersionJob()
        } else {
            return null
        }
    }
}
