package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.entertainment.EntertainmentActivity;
import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Entertainment tile: the gallery slider and the package's tabs, their rows and what they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class EntertainmentTest {

    static final int ENTERTAINMENT = 3;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void galleryTabsAndRowsComeFromTheStandInAndOpenDetails() {
        Remote remote = tile("active", ENTERTAINMENT);
        assertEquals(EntertainmentActivity.class, remote.activity().getClass());
        String texts = remote.texts();
        // The slider's pages turn on their own (the gallery's captions show only between turns): tabs and cards are checked.
        for (String shown : new String[] {"Silent Harbour", "Movies", "Series", "The Long Road", "Rocket Kids"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        for (int i = 0; i < 6 && !AccountTest.texts(remote.focused()).contains("Silent Harbour"); i++) remote.press("DPAD_DOWN");
        remote.press("DPAD_RIGHT");
        assertTrue(AccountTest.texts(remote.focused()), AccountTest.texts(remote.focused()).contains("The Long Road"));
        remote.press("ENTER").waitSeconds(2);
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("The Long Road"));
    }
}
