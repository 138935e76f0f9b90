/*
 * Checks two controls of the movie player through simulated remote presses on a large landscape
 * screen: the resize button, which switches the player between fit and fill, and the subtitle size
 * list, which changes the subtitle view's text size. Each test first opens the same play with the
 * details and watch helpers of MoviePlaybackTest. It then checks which stream plays before it
 * touches any control.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviePlaybackTest.assertPlays;
import static com.bravovex.tv.launcher.MoviePlaybackTest.details;
import static com.bravovex.tv.launcher.MoviePlaybackTest.player;
import static com.bravovex.tv.launcher.MoviePlaybackTest.watch;
import static com.bravovex.tv.launcher.MoviesTest.PLAYS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** The movie player's own controls: the resize button and the subtitle size drop-down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class MoviePlayerControlsTest {

    /**
     * Calls start and then reset on the backend before each test, the same setup the other test
     * classes here use.
     */
    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void resizeButtonSwitchesBetweenFillAndFit() {
        Remote remote = details("active", PLAYS, 2).press("ENTER");
        assertPlays(watch(remote, 3), "media/plays/101.m3u8");
        // Fit is the mode the player opens in. The button press below must turn it to fill, and a
        // second press must turn it back to fit.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player(remote).getResizeMode());
        YoutubeJobsTest.reach(remote, "DPAD_RIGHT", R.id.resizeModeButton).press("ENTER");
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player(remote).getResizeMode());
        assertTrue(remote.texts(), remote.texts().contains("Fill screen"));
        // There are no moves between the two presses, because focus stays on the resize button and
        // ENTER presses it again.
        remote.press("ENTER");
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player(remote).getResizeMode());
    }

    @Test
    public void subtitleSizeDropDownSetsTheSubtitlesTextSize() {
        Remote remote = details("active", PLAYS, 2).press("ENTER");
        assertPlays(watch(remote, 3), "media/plays/101.m3u8");
        TextView subtitle = remote.activity().findViewById(R.id.subTitleTextView);
        // small is 30 sp turned into pixels with the activity's display metrics, so the check
        // holds at whatever density the test screen has.
        float small = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, remote.activity().getResources().getDisplayMetrics());
        assertEquals(small, subtitle.getTextSize(), 0.5f);
        // The list holds large, medium and small, the last chosen.
        YoutubeJobsTest.reach(remote, "DPAD_RIGHT", R.id.subtitleSpinner).press("ENTER").press("DPAD_UP").press("DPAD_UP").press("ENTER");
        // The large entry is 50 sp, so the expected size is small scaled by 50/30. For example, if
        // 30 sp came to 60 px, then 100 px is expected, within 0.5 px.
        assertEquals(small * 50 / 30, subtitle.getTextSize(), 0.5f);
    }
}
