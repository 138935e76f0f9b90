/*
 * Robolectric tests of the videos screen, run on an extra-large landscape screen. One test moves
 * from the screen's home rows onto a video and checks that ENTER opens the player activity. The
 * other checks that the tile opens the videos activity for the "temp" account as well. Before each
 * test, setup goes through MusicTest.fresh.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.players.YoutubePlayerActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Videos tile: the browser's home rows and the player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class YoutubeTest {

    @Before
    public void reset() {
        MusicTest.fresh();
    }

    @Test
    public void homeVideoOpensInThePlayer() {
        Remote remote = MusicTest.tile("active", 9);
        assertTrue(remote.texts(), remote.texts().contains("Trending"));
        // DPAD_RIGHT must bring the Recently added row into view and focus a video in it before
        // ENTER is pressed.
        remote.press("DPAD_RIGHT");
        assertTrue(remote.texts(), remote.texts().contains("Recently added"));
        // Checks the focused view's own texts rather than the whole screen, so the ENTER below is
        // known to act on that video.
        assertTrue(AccountTest.texts(remote.focused()), AccountTest.texts(remote.focused()).contains("Aleppo Citadel"));
        remote.press("ENTER");
        assertEquals(YoutubePlayerActivity.class, remote.activity().getClass());
    }

    @Test
    public void temporaryAccountOpensTheTile() {
        Remote remote = MusicTest.tile("temp", 4);
        assertEquals(YoutubeActivity.class, remote.activity().getClass());
    }
}
