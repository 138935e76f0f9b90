/*
 * Robolectric tests of the movies list's search. search opens the MOVIES tile for the active
 * account, moves up to the search field, types the text and waits two seconds for the list to
 * reload. One test expects a partial title to keep only its match. The other expects text that
 * matches nothing to leave neither known title.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.MOVIES;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** The movies list: the search asks the stand-in and the list shows what it answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MovieListTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    static Remote search(String text) {
        Remote remote = tile("active", MOVIES);
        // At most four DPAD_UP presses, stopping at the first EditText that holds focus.
        for (int i = 0; i < 4 && !(remote.focused() instanceof EditText); i++) remote.press("DPAD_UP");
        // Two seconds give the search request time to answer.
        return remote.type(text).waitSeconds(2);
    }

    @Test
    public void searchNarrowsTheList() {
        String texts = search("Night").texts();
        assertTrue(texts, texts.contains("Night Shift"));
        assertFalse(texts, texts.contains("Silent Harbour"));
    }

    @Test
    public void searchThatMatchesNothingEmptiesTheList() {
        String texts = search("Nothing like it").texts();
        assertFalse(texts, texts.contains("Night Shift") || texts.contains("Silent Harbour"));
    }
}
