/*
 * Checks the music tile's screens through the remote: the language list narrowing artists and
 * songs, an artist's page with its albums, and a personal list opening in the player. It also
 * checks the card names of my lists and genres, and an account whose package shows no music tile.
 * The class holds fresh and tile, which the other music, Quran and player test classes use for
 * their own setup and navigation.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.music.ArtistDetailsActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** Music tile: artists and their albums, the songs in a language, my lists in the player. */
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
        // Calls start and then reset. The other test classes call this from their setups, so each
        // music, Quran and player test begins after a reset.
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Logs in as the user, presses right index times and opens that home tile. In these tests 8 is
     * music and 10 is Quran.
     */
    static Remote tile(String user, int index) {
        Remote remote = Remote.login(user, "1234");
        for (int i = 0; i < index; i++) remote.press("DPAD_RIGHT");
        return remote.press("ENTER");
    }

    @Test
    public void languageDropDownNarrowsTheArtistsAndSongs() {
        // choose is asked to pick English in the culture drop-down, after which only the English
        // artist Karim Aziz shows.
        Remote remote = MovieFiltersTest.choose(tile("active", 8), R.id.cultureSpinner, "English");
        String texts = remote.texts();
        assertTrue(texts, texts.contains("Karim Aziz"));
        assertFalse(texts, texts.contains("Maya Salem") || texts.contains("Nour Band"));
        // The leftward reach to the my list button comes first, so the rightward search for the
        // songs button starts from that side of the section buttons.
        YoutubeJobsTest.reach(remote.press("DPAD_UP"), "DPAD_LEFT", R.id.myListButton);
        texts = YoutubeJobsTest.reach(remote, "DPAD_RIGHT", R.id.songsButton).press("ENTER").texts();
        assertTrue(texts, texts.contains("Blue Hour") && texts.contains("Night Drive"));
        // Only English songs show, Blue Hour and Night Drive, and none by the other artists.
        assertFalse(texts, texts.contains("Hello Morning") || texts.contains("Sunday"));
    }

    @Test
    public void artistOpensWithItsAlbums() {
        // Two downs reach the artists' row, and ENTER opens the first artist, Maya Salem.
        Remote remote = tile("active", 8).press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER").press("DPAD_DOWN");
        assertEquals(ArtistDetailsActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem"));
        assertTrue(remote.texts(), remote.texts().contains("City Lights"));
        assertTrue(remote.texts(), remote.texts().contains("Sunday"));
        // Strings belongs to Nour Band, so its absence shows the page holds only this artist's
        // work.
        assertFalse(remote.texts(), remote.texts().contains("Strings"));
    }

    @Test
    public void playlistOpensInThePlayer() {
        Remote remote = tile("active", 8).press("ENTER").press("DPAD_DOWN").press("DPAD_RIGHT");
        // The focused card's text must be Morning before ENTER, so a shifted focus fails here
        // instead of opening another list.
        assertTrue(AccountTest.texts(remote.focused()), AccountTest.texts(remote.focused()).contains("Morning"));
        remote.press("ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
        assertFalse(remote.texts(), remote.texts().contains("Blue Hour"));
    }

    @Test
    public void myListsAndGenresShowTheirCardsNames() {
        Remote remote = YoutubeJobsTest.reach(tile("active", 8), "DPAD_LEFT", R.id.myListButton).press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("My favourites\n  1 songs\n  Morning\n  3 songs"));
        String texts = YoutubeJobsTest.reach(remote, "DPAD_RIGHT", R.id.genresButton).press("ENTER").texts();
        // Each genre card shows a list name and its song count.
        assertTrue(texts, texts.contains("remix list\n  15 songs") && texts.contains("old list\n  64 songs"));
        remote.press("DPAD_DOWN").press("ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
    }

    @Test
    public void packageWithoutMusicHasNoTile() {
        Remote remote = Remote.login("basic", "1234");
        // Only the texts on screen right after login are checked.
        assertFalse(remote.texts(), remote.texts().contains("Music"));
    }
}
