/*
 * Job factory that builds a VersionCheckJob for its tag and returns null for any other tag.
 */
package app.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class VersionJobCreator : JobCreator
{
		override fun create(tag: String): Job?
		{
				return if (tag == VersionCheckJob.getJobTag())
						VersionCheckJob()
				else
						null
		}
}
