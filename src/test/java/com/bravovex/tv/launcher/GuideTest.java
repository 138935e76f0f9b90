package com.bravovex.tv.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.guide.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The TV guide from its home tile, in the packages that have it. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    @Test
    public void guideTileShowsTodaysProgrammes() {
        Remote remote = AccountTest.open(Remote.login("active", "1234"), 2);
        assertTrue(remote.describe(), remote.activity() instanceof GuideActivity);
        // The guide opens on the programme that runs now on the first channel.
        assertTrue(remote.texts(), remote.texts().contains(" on City News"));
    }

    @Test
    public void packageWithoutTheGuideHasNoGuideTile() {
        Remote remote = Remote.login("basic", "1234");
        assertTrue(remote.texts(), remote.texts().contains("Live TV"));
        assertFalse(remote.texts(), remote.texts().contains("TV guide"));
    }
}
