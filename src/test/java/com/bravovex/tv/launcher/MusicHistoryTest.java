/*
 * Checks that a song played long enough is written to the account's history on the backend, then
 * appears in the entertainment screen's music tab and plays again from there. The test starts the
 * song with MusicPlayerTest's helpers and reads the backend before and after the playing time
 * passes. It then walks back home and across the screens with the remote.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravovex.tv.launcher.activities.entertainment.EntertainmentActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** Songs played for 30 s go into the account's history, which the entertainment screen's music tab lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class MusicHistoryTest {

    /**
     * Resets the backend and gives the event bus a new publisher, so no activity from an earlier
     * test receives events.
     */
    @Before
    public void reset() throws Exception {
        MusicTest.fresh();
        MusicPlayerTest.freshBus();
    }

    @Test
    public void songPlayedHalfAMinuteShowsInTheHistory() throws Exception {
        Remote remote = MusicPlayerTest.song(2);
        remote.waitSeconds(20);
        // After 20 s nothing is recorded, and after 35 s in all it is, so the recording threshold
        // lies between the two waits.
        assertNull(BackendServer.historyElapsed("active", "Song", 9));
        remote.waitSeconds(15);
        assertTrue(BackendServer.historyElapsed("active", "Song", 9) != null);
        // Home, the entertainment tile, its music tab, and the history row's song.
        remote.press("BACK").press("BACK").press("BACK");
        for (int i = 0; i < 5; i++) remote.press("DPAD_LEFT");
        EntertainmentActivity screen = (EntertainmentActivity) remote.press("ENTER").activity();
        // The tabs lie between the slider and the rows, and the first focus falls on either.
        for (int i = 0; i < 5 && !screen.tabLayout.hasFocus(); i++) remote.press(top(remote.focused()) > top(screen.tabLayout) ? "DPAD_UP" : "DPAD_DOWN");
        // Moves right through the tabs until the focused tab's text contains Music, for at most
        // four presses.
        for (int i = 0; i < 4 && !AccountTest.texts(remote.focused()).contains("Music"); i++) remote.press("DPAD_RIGHT");
        remote.press("ENTER").press("DPAD_DOWN").press("ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains(remote.activity().getString(R.string.myHistory)));
        // The song that played second in the song list now opens first in the history list, with
        // the same media.
        assertTrue(MusicPlayerTest.playing(remote), MusicPlayerTest.playing(remote).matches("1\\. Maya Salem - Sunday .*/media/songs/9\\.m3u8"));
    }

    /**
     * Returns the view's y on the screen, which is the second value getLocationOnScreen writes.
     */
    private static int top(View view) {
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        return place[1];
    }
}
