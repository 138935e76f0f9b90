package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.entertainment.EntertainmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Entertainment tile: the package's tabs and their rows. */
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
    public void tabsAndRowsComeFromTheStandIn() {
        Remote remote = tile("active", ENTERTAINMENT);
        assertEquals(EntertainmentActivity.class, remote.activity().getClass());
        String texts = remote.texts();
        // The slider's pages turn on their own (the gallery's captions show only between turns): tabs and cards are checked.
        for (String shown : new String[] {"Silent Harbour", "Movies", "Series", "The Long Road", "Rocket Kids"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }
}
