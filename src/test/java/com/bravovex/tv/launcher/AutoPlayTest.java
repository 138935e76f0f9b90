/*
 * Runs on an extra-large landscape screen with native graphics under Robolectric, and plays the
 * first trending video to its end twice. First auto play is set to On in settings; the next video,
 * "Bread at Home", must then be playing with no dialog shown. Then auto play is set to Off; a
 * dialog must offer that video while "Five Minute Soup" stays the current title. Helpers shared
 * with the settings and YouTube tests find the section, read the title and run a video to its end.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.AccountTest.SETTINGS;
import static com.bravovex.tv.launcher.YoutubeJobsTest.TRENDING;
import static com.bravovex.tv.launcher.YoutubeJobsTest.section;
import static com.bravovex.tv.launcher.YoutubeJobsTest.title;
import static com.bravovex.tv.launcher.YoutubeJobsTest.watch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings' auto play: at a video's end the next one plays by itself, or is offered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class AutoPlayTest {

    /**
     * The videos tile's position in home tile steps, counted in the same way as the tiles in
     * AccountTest.
     */
    private static final int VIDEOS = 9;

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    /** From the Settings tile: the videos' trending section, its first video watched to the end. */
    private static Remote trendingToItsEnd(Remote remote) throws Exception {
        // From the Settings tile (13), 13 - 9 = 4 left presses reach the videos tile (9).
        for (int i = VIDEOS; i < SETTINGS; i++) remote.press("DPAD_LEFT");
        section(remote.press("ENTER"), TRENDING).press("ENTER");
        assertEquals("Five Minute Soup", title(remote));
        return watch(remote);
    }

    @Test
    public void autoPlayOnPlaysTheNextVideoAndOffOffersIt() throws Exception {
        Remote remote = Remote.login("active", "1234");
        SettingsPreferencesTest.choose(remote, "Auto play", "On");
        trendingToItsEnd(remote);
        // With auto play on, no dialog may be waiting at the end.
        assertNull(remote.describe(), remote.dialog());
        assertEquals("Bread at Home", title(remote));

        // Goes back home with at most six presses.
        for (int i = 0; i < 6 && !(remote.activity() instanceof MainActivity); i++) remote.press("BACK");
        // Home keeps focus on the videos tile, so nine left presses bring it back to the first
        // tile, where choose started after login.
        for (int i = 0; i < VIDEOS; i++) remote.press("DPAD_LEFT");
        SettingsPreferencesTest.choose(remote, "Auto play", "Off");
        trendingToItsEnd(remote);
        // With auto play off, the player stays on the finished video and a dialog offers the next
        // one.
        assertTrue(remote.describe(), remote.dialog() != null && remote.texts().contains("Bread at Home"));
        assertEquals("Five Minute Soup", title(remote));
    }
}
