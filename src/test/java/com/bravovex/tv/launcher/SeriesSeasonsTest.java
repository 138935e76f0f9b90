package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.tile;
import static com.bravovex.tv.launcher.SeriesTest.SERIES;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/** A series' details: the season drop-down shows the chosen season and lists its episodes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class SeriesSeasonsTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void chosenSeasonShowsWithItsEpisodes() {
        // Desert Road: season 1 (2022) has free episodes, season 2 (2023) paid ones.
        Remote remote = tile("active", SERIES).press("DPAD_RIGHT").press("ENTER");
        // The first key closes the prompt over the season drop-down, which opens its list.
        remote.press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        String texts = remote.texts();
        assertTrue(texts, texts.contains("Season 2") && texts.contains("2023") && !texts.contains("2022"));
        assertNotNull("a paid episode asks to be rented", SeriesTest.rentDialog(SeriesTest.toEpisodes(remote).press("ENTER")));
        remote.press("BACK");
        View seasons = remote.activity().findViewById(R.id.seasonSpinner);
        for (int i = 0; i < 6 && remote.focused() != seasons; i++) remote.press("DPAD_UP");
        texts = remote.press("ENTER").press("DPAD_UP").press("ENTER").texts();
        assertTrue(texts, texts.contains("Season 1") && texts.contains("2022"));
    }
}
