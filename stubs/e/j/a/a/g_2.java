// Stands in for com.evernote.android.job.JobManager under its ProGuard-renamed name e.j.a.a.g_2.
package e.j.a.a;

import android.content.Context;

import com.evernote.android.job.JobManager;

public final class g_2 {
    private g_2() {
    }

    public static JobManager h(Context context) {
        return JobManager.create(context);
    }
}
