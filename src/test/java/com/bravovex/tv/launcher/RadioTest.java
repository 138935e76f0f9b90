/*
 * Drives the radio tile from a logged-in Remote and checks both answers to the microphone prompt.
 * If the user allows it, the station list shows. If the user denies it, the radio closes back to
 * MainActivity with a toast.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.activities.radio.RadioActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Radio from its home tile. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    @Test
    public void radioTileListsTheStationsOnceTheMicrophoneIsAllowed() {
        Remote remote = AccountTest.open(Remote.login("active", "1234"), 11);
        assertTrue(remote.activity() instanceof RadioActivity);
        assertTrue(remote.describe(), remote.describe().contains("permission request (allow or deny): android.permission.RECORD_AUDIO"));
        // allow() runs while the message argument is built, before contains is checked, so the
        // texts searched are the ones after the grant.
        assertTrue(remote.allow().texts(), remote.texts().contains("Radio Melody"));
    }

    @Test
    public void deniedMicrophoneClosesTheRadio() {
        // The assertions below rely on Remote taking a finishing activity off its stack and
        // resuming the one under it.
        Remote remote = AccountTest.open(Remote.login("active", "1234"), 11).deny();
        assertTrue(remote.describe(), remote.activity() instanceof MainActivity);
        assertEquals(remote.activity().getString(R.string.permissionsDenied), ShadowToast.getTextOfLatestToast());
    }
}
