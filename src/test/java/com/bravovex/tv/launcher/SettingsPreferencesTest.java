/*
 * Changes list preferences on the settings screen with remote keys and then checks their effects:
 * the home weather figures, a right-to-left layout that survives a new start, and the players that
 * the radio and live TV screens use. Two helpers work together: pick moves the selection in an
 * open list dialog and confirms it, and choose adds the trip to Settings, down to the preference,
 * ENTER to open its dialog, and BACK home afterwards.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.AccountTest.SETTINGS;
import static com.bravovex.tv.launcher.AccountTest.down;
import static com.bravovex.tv.launcher.AccountTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.activities.radio.RadioActivity;
import com.bravovex.tv.launcher.fragments.RadioStreaming.VideoViewRadioChannelFragment;
import com.bravovex.tv.launcher.fragments.liveStreaming.VideoViewLiveChannelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings' preferences: the weather's city, the language, the TV and radio players. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPreferencesTest {

    /**
     * Position of the radio tile, in the same units as AccountTest.SETTINGS: SETTINGS - RADIO left
     * presses move from the settings tile to radio, and RADIO more reach the first tile.
     */
    private static final int RADIO = 11;

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
        // Grants RECORD_AUDIO on Robolectric's shadow application, so checks of that permission
        // answer granted throughout these tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** On a list preference's dialog: down to the entry, then ENTER. */
    static Remote pick(Remote remote, String entry) {
        ListView list = ((AlertDialog) remote.dialog()).getListView();
        // At most 20 presses; String.valueOf turns a null selection into the text "null" instead
        // of throwing.
        for (int i = 0; i < 20 && !entry.equals(String.valueOf(list.getSelectedItem())); i++) remote.press("DPAD_DOWN");
        // Fails if 20 presses never selected the entry, for example when the list has no such
        // entry.
        assertEquals(entry, String.valueOf(list.getSelectedItem()));
        return remote.press("ENTER");
    }

    /** From the home screen: Settings, the preference, its entry, and back home. */
    static Remote choose(Remote remote, String preference, String entry) {
        // ENTER on the preference opens its dialog; BACK after the pick leaves Settings for the
        // home screen.
        return pick(down(open(remote, SETTINGS), preference).press("ENTER"), entry).press("BACK");
    }

    @Test
    public void cityChangesTheHomeWeather() {
        Remote remote = Remote.login("active", "1234");
        // Figures for the city set before any change; the same figures change after Aleppo is
        // chosen.
        assertTrue(remote.texts(), remote.texts().contains("10%") && remote.texts().contains("3m/s"));

        choose(remote, "City", "Aleppo");

        assertTrue(remote.activity() instanceof MainActivity);
        assertTrue(remote.texts(), remote.texts().contains("20%") && remote.texts().contains("4m/s"));
    }

    @Test
    public void languageRestartsTheProgramRightToLeftAndIsKept() {
        Remote remote = Remote.login("active", "1234");

        // Calls pick without the BACK that choose adds, because this change restarts the program
        // on its own.
        pick(down(open(remote, SETTINGS), "Language").press("ENTER"), "Arabic");

        assertTrue(remote.describe(), remote.activity() instanceof MainActivity);
        assertEquals(View.LAYOUT_DIRECTION_RTL, remote.activity().getWindow().getDecorView().getLayoutDirection());
        // A new start checks that the choice was stored and not only applied to the running
        // activity.
        Remote again = Remote.start();
        assertTrue(again.describe(), again.activity() instanceof MainActivity);
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.activity().getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void playerPreferencesPlayLiveTvAndRadioInVideoView() {
        Remote remote = Remote.login("active", "1234");
        pick(down(open(remote, SETTINGS), "TV player").press("ENTER"), "VideoView");
        // After the first pick the focus stays in the settings list, so down continues from "TV
        // player" to "Radio player".
        pick(down(remote, "Radio player").press("ENTER"), "VideoView").press("BACK");

        for (int i = RADIO; i < SETTINGS; i++) remote.press("DPAD_LEFT");
        remote.press("ENTER");
        assertTrue(remote.activity() instanceof RadioActivity);
        Fragment radio = remote.activity().getFragmentManager().findFragmentByTag("VideoViewPlayerRadio");
        // The instanceof check runs first, and && stops before the cast when the fragment is
        // missing or of another type.
        assertTrue(radio instanceof VideoViewRadioChannelFragment && ((VideoViewRadioChannelFragment) radio).isPlaying());

        remote.press("BACK");
        for (int i = 0; i < RADIO; i++) remote.press("DPAD_LEFT");
        remote.press("ENTER");
        assertTrue(remote.describe(), remote.activity() instanceof LiveChannelsActivity);
        Fragment tv = remote.activity().getFragmentManager().findFragmentByTag("VideoViewFragment");
        assertTrue(tv instanceof VideoViewLiveChannelFragment);
        assertTrue(((VideoView) tv.getView().findViewById(R.id.videoView)).isPlaying());
    }
}
