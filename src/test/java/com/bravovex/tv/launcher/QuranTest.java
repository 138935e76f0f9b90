/*
 * Checks the Quran tile: the reciters list, and the player opened for one reciter showing only
 * that reciter's surahs. It also checks that an account whose package lacks Quran shows the music
 * tile but no Quran tile.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.players.QuranPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Quran tile: reciters, and a reciter's surahs in the player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class QuranTest {

    @Before
    public void reset() {
        MusicTest.fresh();
    }

    @Test
    public void reciterOpensWithItsSurahs() {
        // Tile 10 is Quran.
        Remote remote = MusicTest.tile("active", 10);
        assertTrue(remote.texts(), remote.texts().contains("Reciter One"));
        // DOWN and ENTER open Reciter Three's surahs in the player.
        remote.press("DPAD_DOWN").press("ENTER");
        assertEquals(QuranPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Reciter Three - Al-Fatiha"));
        assertTrue(remote.texts(), remote.texts().contains("Reciter Three - An-Nas"));
        // No surah of another reciter shows, which is checked by the Reciter One prefix.
        assertFalse(remote.texts(), remote.texts().contains("Reciter One - "));
    }

    @Test
    public void packageWithoutQuranHasNoTile() {
        Remote remote = Remote.login("starter", "1234");
        StringBuilder tiles = new StringBuilder(remote.texts());
        // Twelve right presses collect texts from thirteen screens, so tiles beyond the first
        // screen are seen too. Finding Music shows the walk covered the tiles.
        for (int i = 0; i < 12; i++) tiles.append(remote.press("DPAD_RIGHT").texts());
        assertTrue(tiles.toString(), tiles.toString().contains("Music"));
        assertFalse(tiles.toString(), tiles.toString().contains("Quran"));
    }
}
