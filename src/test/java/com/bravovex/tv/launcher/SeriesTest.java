package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.open;
import static com.bravovex.tv.launcher.MoviesTest.pause;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Series and shows: the list, a season's episodes, free episodes and renting paid ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class SeriesTest {

    static final int SERIES = 5, SHOWS = 6;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void probe() {
        Remote remote = open(tile("active", SERIES));
        System.out.println("PROBE " + remote.describe());
        pause(remote.press("DPAD_DOWN"));
        System.out.println("PROBE " + remote.describe());
        pause(remote.press("ENTER"));
        System.out.println("PROBE " + remote.describe());
    }
}
