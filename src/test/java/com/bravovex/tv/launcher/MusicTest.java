package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.bravovex.tv.launcher.activities.music.ArtistDetailsActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** Music tile: artists and their albums, my lists in the player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class MusicTest {

    @Before
    public void reset() {
        fresh();
    }

    /** Stand-in data as the file has it. */
    static void fresh() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** Draws the screen, as Android's frames do (leanback grids show their items on a drawn frame), and waits for late answers. */
    static Remote look(Remote remote) throws Exception {
        for (int i = 0; i < 4; i++) {
            remote.snapshot(new File("target/screens/test.png"));
            SystemClock.sleep(300);
            remote.settle();
        }
        return remote;
    }

    static Remote key(Remote remote, String... keys) throws Exception {
        for (String key : keys) look(remote.press(key));
        return remote;
    }

    static Remote tile(String user, int index) throws Exception {
        Remote remote = Remote.login(user, "1234");
        for (int i = 0; i < index; i++) remote.press("DPAD_RIGHT");
        return key(remote, "ENTER");
    }

    @Test
    public void artistOpensWithItsAlbums() throws Exception {
        Remote remote = key(tile("active", 8), "DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_DOWN");
        assertEquals(ArtistDetailsActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem"));
        assertTrue(remote.texts(), remote.texts().contains("City Lights"));
        assertTrue(remote.texts(), remote.texts().contains("Sunday"));
        assertFalse(remote.texts(), remote.texts().contains("Strings"));
    }

    @Test
    public void playlistOpensInThePlayer() throws Exception {
        Remote remote = key(tile("active", 8), "ENTER", "DPAD_DOWN");
        assertTrue(remote.texts(), remote.texts().contains("Morning"));
        key(remote, "DPAD_RIGHT", "ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
        assertFalse(remote.texts(), remote.texts().contains("Blue Hour"));
    }

    @Test
    public void packageWithoutMusicHasNoTile() {
        Remote remote = Remote.login("basic", "1234");
        assertFalse(remote.texts(), remote.texts().contains("Music"));
    }
}
