package com.bravovex.tv.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bravovex.tv.launcher.activities.radio.RadioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Radio from its home tile. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
        // The user has allowed the audio visualiser before (the driver shows no permission screen).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void radioTileListsTheStations() {
        Remote remote = AccountTest.open(Remote.login("active", "1234"), 11);
        assertTrue(remote.activity() instanceof RadioActivity);
        assertTrue(remote.texts(), remote.texts().contains("Radio Melody"));
    }
}
