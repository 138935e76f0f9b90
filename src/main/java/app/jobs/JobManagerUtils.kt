/*
 * Companion helper that cancels every job scheduled on a given JobManager.
 */
package app.jobs

import com.evernote.android.job.JobManager

class JobManagerUtils
{
		companion object JobManagerCompanion
		{
				public fun cancelAllJobs(jobManager: JobManager)
				{
						jobManager.cancelAll()
				}
		}
}
