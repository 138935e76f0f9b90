/*
 * Robolectric tests of the movies list's drop-down filters and its paging, on an extra-large
 * landscape configuration. choose drives a spinner by remote: up to the search field, right to the
 * spinner, open it, and move down to an entry by its text. After each choice the test checks which
 * known titles the list still shows. The paging test rewrites the BackendServer's data file to add
 * fifteen movies; the After method restores the file.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.MOVIES;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** The movies list's drop-down filters and its paging: what the list shows is what the stand-in answers for them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class MovieFiltersTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @After
    public void dataFileBack() {
        SettingsTest.originalServerData();
    }

    /** Up to the filters' row, right to the drop-down, ENTER, down its list to the entry, ENTER. */
    static Remote choose(Remote remote, int spinner, String entry) {
        View filter = remote.activity().findViewById(spinner);
        // At most four DPAD_UP and six DPAD_RIGHT presses; the bounds keep an unexpected layout
        // from looping.
        for (int i = 0; i < 4 && remote.focused().getId() != R.id.searchEditText; i++) remote.press("DPAD_UP");
        for (int i = 0; i < 6 && remote.focused() != filter; i++) remote.press("DPAD_RIGHT");
        // ENTER opens the drop-down, and its ListView then holds focus, which selected reads.
        remote.press("ENTER");
        // Up to 20 DPAD_DOWN presses, stopping when the selected row's text equals the entry.
        for (int i = 0; i < 20 && !entry.equals(selected(remote)); i++) remote.press("DPAD_DOWN");
        assertEquals(entry, selected(remote));
        // The second ENTER picks the entry; one second lets the filtered request return.
        return remote.press("ENTER").waitSeconds(1);
    }

    private static String selected(Remote remote) {
        View item = ((ListView) remote.focused()).getSelectedView();
        // A row that is not a TextView turns into its String.valueOf, or "null" when nothing is
        // selected, so the comparison fails instead of throwing.
        return item instanceof TextView ? ((TextView) item).getText().toString() : String.valueOf(item);
    }

    @Test
    public void genreAndLanguageNarrowTheListTogether() {
        // Action keeps two known titles. Adding French then drops The Long Road, so the two
        // filters narrow the list together.
        Remote remote = choose(tile("active", MOVIES), R.id.categorySpinner, "Action");
        String texts = remote.texts();
        assertTrue(texts, texts.contains("Night Shift") && texts.contains("The Long Road"));
        assertFalse(texts, texts.contains("Silent Harbour"));
        texts = choose(remote, R.id.cultureSpinner, "French").texts();
        assertTrue(texts, texts.contains("Night Shift"));
        assertFalse(texts, texts.contains("The Long Road"));
    }

    @Test
    public void yearThatNoMovieHasEmptiesTheList() {
        // 2012 matches no movie, so neither known title remains.
        Remote remote = choose(tile("active", MOVIES), R.id.yearSpinner, "2012");
        String texts = remote.texts();
        assertFalse(texts, texts.contains("Night Shift") || texts.contains("The Long Road"));
    }

    @Test
    public void sortByNameOrdersTheListDescendingThenAscending() {
        Remote remote = choose(tile("active", MOVIES), R.id.sortBySpinner, "Name");
        String texts = remote.texts();
        // Sorting by name starts descending: The Long Road, then Night Shift, then Laugh Track.
        assertTrue(texts, texts.indexOf("The Long Road") < texts.indexOf("Night Shift") && texts.indexOf("Night Shift") < texts.indexOf("Laugh Track"));
        texts = choose(remote, R.id.orderSpinner, "Ascending").texts();
        assertTrue(texts, texts.indexOf("Laugh Track") < texts.indexOf("Night Shift") && texts.indexOf("Night Shift") < texts.indexOf("The Long Road"));
    }

    @Test
    public void listPagesOnAsTheUserMovesDown() throws Exception {
        // Fifteen copies of the first movie, with ids 101 to 115, lengthen the list beyond what is
        // first shown.
        SettingsTest.serverData(data -> {
            JsonObject all = new JsonParser().parse(data).getAsJsonObject();
            JsonArray movies = all.getAsJsonArray("movies");
            for (int id = 101; id <= 115; id++) {
                JsonObject copy = movies.get(0).getAsJsonObject().deepCopy();
                copy.addProperty("id", id);
                copy.addProperty("title", "Extra " + id);
                // The seconds are zero-padded: id 105 gives 10:00:05 and id 112 gives 10:00:12.
                copy.addProperty("activatedDate", "2020-01-01T10:00:" + (id - 100 < 10 ? "0" : "") + (id - 100));
                movies.add(copy);
            }
            return all.toString();
        });
        Remote remote = tile("active", MOVIES);
        // Four rows down; Extra 101 in the texts shows that more of the list was fetched as focus
        // moved.
        for (int row = 0; row < 4; row++) remote.press("DPAD_DOWN");
        String texts = remote.texts();
        assertTrue(texts, texts.contains("Extra 101"));
    }
}
