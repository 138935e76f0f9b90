/*
 * Robolectric tests of live TV that cover three things: opening a programme from the guide, the
 * channel list reloading when the BackendServer changes a channel over the WebSocket, and the ad
 * workers that WorkManager schedules. Before and after each test, the ChannelSocketManager
 * singleton is disconnected and cleared by reflection, so no earlier socket reaches the next
 * Application. The helper until steps the remote until a condition holds. The helper waiting reads
 * the enqueued WorkSpecs for a tag, sorted by delay. The helper due starts one of them as if its
 * delay had passed.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.LiveTvTest.live;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.bravovex.tv.launcher.activities.guide.GuideActivity;
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.jobScheduler.UpdateAdvertisementWorker;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.repository.AdvertisementRepository;
import app.socket.ChannelSocketManager;
import stubs.server.BackendServer;

/** Live TV started from the guide, and kept current by the channel socket and the ad workers. */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesTest {

    @Before
    public void reset() throws Exception {
        // Runs here as well as after each test, so a singleton left by a class that ran earlier is
        // also gone before AccountTest.fresh builds the account.
        closeChannelSocket();
        AccountTest.fresh();
    }

    /** As a new process would: the last live screen hears no more, and the socket forgets its Application. */
    @After
    public void closeChannelSocket() throws Exception {
        // The singleton sits in a static field named instance; reading it with a null receiver
        // works because the field is static.
        Field socket = ChannelSocketManager.class.getDeclaredField("instance");
        socket.setAccessible(true);
        // disconnect runs only when a manager exists, so a test that starts with no socket does
        // not fail on null.
        if (socket.get(null) != null) ((ChannelSocketManager) socket.get(null)).disconnect();
        // With the field cleared, the next getInstance builds a new manager bound to the current
        // Application.
        socket.set(null, null);
    }

    /** Runs the program until the condition holds, for at most ten seconds. */
    private static void until(Remote remote, BooleanSupplier done) {
        // The condition is checked before each step, so one that already holds costs no settle.
        // After 100 steps the assertion fails, and the remote's description is its message.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) remote.settle();
        assertTrue(remote.describe(), done.getAsBoolean());
    }

    /**
     * Scans the activity's current channel list on every call, so a reload of the list is seen on
     * the next check.
     */
    private static boolean listed(LiveChannelsActivity live, int channelId) {
        for (ChannelEntity channel : live.getChannelList()) if (channel.getId() == channelId) return true;
        return false;
    }

    @Test
    public void guideProgrammeStartsLiveOnItsChannel() {
        Remote remote = AccountTest.open(Remote.login("active", "1234"), 2);
        assertTrue(remote.describe(), remote.activity() instanceof GuideActivity);

        remote.press("DPAD_DOWN").press("ENTER"); // a programme of the second channel

        assertTrue(remote.describe(), remote.activity() instanceof LiveChannelsActivity);
        // The screen's texts begin with the second channel's number and name, so live opened on
        // the programme's own channel and not on the first one.
        assertTrue(remote.texts(), remote.texts().startsWith("\n  2\n  Gulf News 24"));
    }

    @Test
    public void channelSocketReloadsTheListWhenTheServerChangesIt() throws Exception {
        // After BACK the activity must still be LiveChannelsActivity, as the cast that follows
        // requires.
        Remote remote = live("active").press("BACK");
        LiveChannelsActivity live = (LiveChannelsActivity) remote.activity();
        assertTrue(listed(live, 2));
        // The WebSocketClient is a private field. The test waits until it is open, because a
        // status change sent before the connection is up would never reach the list.
        Field socket = ChannelSocketManager.class.getDeclaredField("socket");
        socket.setAccessible(true);
        until(remote, () -> {
            try {
                // getInstance is called on every check; reflection reads the socket field of the
                // singleton it returns.
                return ((WebSocketClient) socket.get(ChannelSocketManager.Companion.getInstance(live))).isOpen();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // Channel 2 is marked inactive on the server while the socket is open, so the change has
        // to arrive through it.
        BackendServer.setChannelStatus(2, "InActive");

        until(remote, () -> !listed(live, 2));
        // Pressing 2 asks for channel 2 by number; the channel has left the list, so the app
        // answers with a toast.
        remote.press("2");
        // Three seconds of main-looper time let any delayed handling of the typed number run
        // before the toast is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        remote.settle();
        assertEquals("Channel not found", ShadowToast.getTextOfLatestToast());
    }

    /** The work the program enqueued under the tag, and still waiting, as WorkManager keeps it. */
    private static List<WorkSpec> waiting(String tag) {
        WorkManagerImpl work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        List<WorkSpec> specs = new ArrayList<>();
        try {
            // getWorkInfosByTag returns a future; get blocks until WorkManager answers.
            for (WorkInfo info : work.getWorkInfosByTag(tag).get()) {
                // Only ENQUEUED work is kept, so jobs that have run or were cancelled drop out of
                // the list.
                if (info.getState() == WorkInfo.State.ENQUEUED)
                    specs.add(Executors.newSingleThreadExecutor().submit( // Room keeps its queries off the main thread
                            () -> work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString())).get());
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
        // Sorting by initialDelay puts the earliest job at index 0. In the ad test, index 0 shows
        // the ad and index 1 hides it.
        specs.sort((a, b) -> Long.compare(a.initialDelay, b.initialDelay));
        return specs;
    }

    /** What Android's job service does when a job's time has come. */
    private static void due(WorkSpec spec) {
        // startWork runs the worker now, whatever its initialDelay.
        WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).startWork(spec.id);
    }

    @Test
    public void adWorkersShowAndHideTheAdOnTimeAndReloadWhenTheCacheRunsOut() {
        Remote remote = live("active");
        LiveChannelsActivity live = (LiveChannelsActivity) remote.activity();
        // The tag 2 is used for two ad jobs, one that shows the ad and one that hides it.
        until(remote, () -> waiting("2").size() == 2);
        List<WorkSpec> topLeft = waiting("2"); // City News' ad at the top left: in 60 minutes, for 30
        // initialDelay is in milliseconds, and toMinutes truncates. The delta of one minute
        // absorbs the time between enqueueing and reading: 3,599,000 ms reads as 59.
        assertEquals(60, TimeUnit.MILLISECONDS.toMinutes(topLeft.get(0).initialDelay), 1);
        // 90 is 60 minutes until the ad starts plus the 30 minutes it stays up.
        assertEquals(90, TimeUnit.MILLISECONDS.toMinutes(topLeft.get(1).initialDelay), 1);
        assertEquals(View.GONE, live.topLeftAdd.getVisibility());

        // Each job is started and then awaited in turn; the hide job only runs after the ad has
        // been seen visible.
        due(topLeft.get(0));
        until(remote, () -> live.topLeftAdd.getVisibility() == View.VISIBLE);
        due(topLeft.get(1));
        until(remote, () -> live.topLeftAdd.getVisibility() == View.GONE);

        // The update worker is enqueued under its LOG_TAG. Exactly one must be waiting, due in two
        // hours.
        List<WorkSpec> update = waiting(UpdateAdvertisementWorker.Companion.getLOG_TAG());
        assertEquals(1, update.size());
        assertEquals(TimeUnit.HOURS.toMillis(2), update.get(0).initialDelay);
        AdvertisementRepository ads = new AdvertisementRepository(live);
        // Setting channel 1's cache stamp back by the worker's delay makes isChannelCacheValid
        // false, as it would be when the worker really fires. The Z pattern writes the zone
        // offset, so the stamp does not depend on the zone.
        ads.editor.putString("FILTERS_CACHE_DATE_1", new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")
                .format(new Date(new Date().getTime() - update.get(0).initialDelay))).apply(); // two hours on
        assertFalse(ads.isChannelCacheValid(1));
        // Running the update job must refetch channel 1 and enqueue channel 2's two ad jobs again.
        due(update.get(0));
        // Fetched again from the server, and the channel's ads are enqueued anew.
        until(remote, () -> ads.isChannelCacheValid(1) && waiting("2").size() == 2);
    }
}
