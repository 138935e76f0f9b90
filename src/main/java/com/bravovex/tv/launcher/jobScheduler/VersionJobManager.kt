/*
 * Cancels all jobs in the given JobManager, not just VersionJob requests.
 */
package com.bravovex.tv.launcher.jobScheduler

import com.evernote.android.job.JobManager

class VersionJobManager {
    companion object {
        fun clearAll(jobManager: JobManager) {
            jobManager.cancelAll()
        }
    }
}
