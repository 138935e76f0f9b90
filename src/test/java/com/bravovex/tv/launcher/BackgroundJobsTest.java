/*
 * Robolectric tests of work that runs apart from the screens the user opens: the periodic version
 * job, the presence socket, events on the app's EventBus and Firebase push messages. Each test
 * logs in first. runVersionCheck finds the job request that login scheduled and runs it through
 * the job library's own execution path. It then lets the main thread settle so the job's result
 * reaches the screen. The checks read the activity in front, the stored account and the toasts
 * shown.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bravovex.tv.launcher.activities.login.LoginActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.firebase.MyFirebaseMessagingService;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.data.repository.AccountRepository;
import app.event.EventBus;
import app.event.MessageEvent;
import app.socket.OnlineHubSocket;
import stubs.server.BackendServer;

/** Work that runs without a screen of its own: account re-validation, presence socket, push messages. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    /** Runs the periodic version check the way android-job's platform service runs a due job. */
    private static Job.Result runVersionCheck(Remote remote) {
        // Takes the first request under the tag. If login scheduled none, next throws
        // NoSuchElementException.
        JobRequest request = JobManager.instance().getAllJobRequestsForTag("Version_Job_Tag").iterator().next();
        // The job must repeat every eight hours, which is 28,800,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(8), request.getIntervalMs());
        // A created PlatformJobService gives the job a real service context while JobProxy.Common
        // drives the request.
        JobProxy.Common common = new JobProxy.Common(Robolectric.buildService(PlatformJobService.class).create().get(),
                new JobCat("test"), request.getJobId());
        Job.Result result = common.executeJobRequest(common.getPendingRequest(true, true), null);
        // The job's profile call answers on the main thread a little later.
        for (int i = 0; i < 10 && remote.activity() instanceof MainActivity; i++) remote.settle();
        return result;
    }

    @Test
    public void versionCheckSendsAnAccountSuspendedSinceLoginBackToLogin() {
        Remote remote = Remote.login("active", "1234");
        // The backend refuses this account only after its login has succeeded.
        BackendServer.setAccountStatus("active", "sspndd");

        // The job reports SUCCESS even though what it does is log the user out.
        assertEquals(Job.Result.SUCCESS, runVersionCheck(remote));

        assertTrue(remote.describe(), remote.activity() instanceof LoginActivity);
        // A null account info shows that the stored login was cleared.
        assertNull(new AccountRepository(RuntimeEnvironment.getApplication()).getAccountInfo());
        assertEquals("Access Denied , Your Account Is Not Active", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void suspensionNoticeReachesNoScreenThatTheSystemRecreated() {
        Remote remote = Remote.login("active", "1234");
        // Keeps the instance the system is about to replace, so the test can check that the notice
        // skips it.
        Activity recreated = remote.activity();
        // Recreating builds a new activity instance in place of the old one, as a configuration
        // change does.
        remote.recreate();
        // The event is posted straight on the bus, without the job, using the tag of the
        // suspension notice.
        EventBus.INSTANCE.post(new MessageEvent("JobScheduler_Suspended_Tag", "Your subscription ends tomorrow"));

        List<Object> screens = new ArrayList<>();
        // Reads each shown toast's private mContext field to learn which activity showed it.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) screens.add(ReflectionHelpers.getField(toast, "mContext"));
        assertTrue(screens.contains(remote.activity()));
        assertFalse(screens.contains(recreated));
    }

    @Test
    public void versionCheckLeavesAnActiveAccountAtHome() {
        Remote remote = Remote.login("active", "1234");

        runVersionCheck(remote);

        assertTrue(remote.activity() instanceof MainActivity);
        assertTrue(new AccountRepository(RuntimeEnvironment.getApplication()).getAccountInfo() != null);
    }

    @Test
    public void presenceSocketIsOpenWhileLoggedIn() throws InterruptedException {
        Remote.login("active", "1234");
        // Asks for the socket with the application context, the same one login used.
        OnlineHubSocket socket = OnlineHubSocket.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Waits up to five seconds (100 tries of 50 ms), because the socket connects off the test
        // thread.
        for (int i = 0; i < 100 && !socket.isConnected(); i++) Thread.sleep(50);

        assertTrue(socket.isConnected());
    }

    @Test
    public void pushMessageShowsOnTheScreenInFront() {
        Remote remote = Remote.login("active", "1234");
        int before = ShadowToast.shownToastCount();
        // RemoteMessage reads the gcm.n.title and gcm.n.body keys as the notification's title and
        // body.
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Tonight");
        push.putString("gcm.n.body", "Live match at 20:00");

        // Builds the messaging service and hands it the push directly, so no Firebase delivery is
        // involved.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        remote.settle();

        // One push must produce at least five toasts. Only the count is checked here, and only the
        // last toast's body below.
        assertTrue(ShadowToast.shownToastCount() - before >= 5);
        // The toast uses a custom view, whose contentTextView holds the push body.
        TextView body = ShadowToast.getLatestToast().getView().findViewById(R.id.contentTextView);
        assertEquals("Live match at 20:00", body.getText().toString());
    }
}
