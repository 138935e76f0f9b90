/*
 * Checks the radio screen with both player fragments the settings can select, the default exo one
 * and the VideoView one. One shared walk, entersPlayAndPause, checks which fragment the activity
 * holds. It then steps through the stations with ENTER and reads the fragment's VideoView URI and
 * playing state through Robolectric's shadow after each press.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.AccountTest.SETTINGS;
import static com.bravovex.tv.launcher.AccountTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.bravovex.tv.launcher.activities.radio.RadioActivity;
import com.bravovex.tv.launcher.fragments.RadioStreaming.BaseRadioStreamFragment;
import com.bravovex.tv.launcher.fragments.RadioStreaming.ExoRadioChannelFragment;
import com.bravovex.tv.launcher.fragments.RadioStreaming.VideoViewRadioChannelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Radio: ENTER on a station plays it in the player the settings choose, ENTER again pauses it. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlayTest {

    /**
     * This is the radio's home tile position, passed to AccountTest.open. It is also where the
     * leftward walk from settings stops.
     */
    private static final int RADIO = 11;

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    /** The station's media the radio's player holds, and whether it plays. */
    static String playing(Remote remote) {
        BaseRadioStreamFragment player = ((RadioActivity) remote.activity()).streamFragment;
        // Both player fragments are read through a view with the id videoView inside their
        // layouts.
        VideoView view = player.getView().findViewById(R.id.videoView);
        // The result reads like ".../media/live/9.wav playing".
        return shadowOf(view).getVideoURIString() + (player.isPlaying() ? " playing" : " paused");
    }

    /** On the stations' row: the second station plays, then pauses; the first, playing since the radio opened, pauses too. */
    static void entersPlayAndPause(Remote remote, Class<?> player) {
        assertTrue(remote.describe(), remote.activity() instanceof RadioActivity);
        assertEquals(player, ((RadioActivity) remote.activity()).streamFragment.getClass());
        // The first station, media 9, is already playing when the radio opens.
        assertTrue(playing(remote), playing(remote).endsWith("/media/live/9.wav playing"));
        remote.press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().endsWith("\n  Radio Talk"));
        assertTrue(playing(remote), playing(remote).endsWith("/media/live/10.wav playing"));
        remote.press("ENTER");
        assertTrue(playing(remote), playing(remote).endsWith("/media/live/10.wav paused"));
        remote.press("ENTER");
        assertTrue(playing(remote), playing(remote).endsWith("/media/live/10.wav playing"));
        remote.press("DPAD_LEFT").press("ENTER");
        assertTrue(playing(remote), playing(remote).endsWith("/media/live/9.wav playing"));
        // The message argument is evaluated first, so ENTER is pressed before playing reads the
        // state.
        assertFalse(remote.press("ENTER").texts(), playing(remote).contains("playing"));
    }

    @Test
    public void stationsPlayAndPauseInTheDefaultPlayer() {
        entersPlayAndPause(open(Remote.login("active", "1234"), RADIO).allow(), ExoRadioChannelFragment.class);
    }

    @Test
    public void stationsPlayAndPauseInTheVideoViewPlayer() {
        Remote remote = SettingsPreferencesTest.choose(Remote.login("active", "1234"), "Radio player", "VideoView");
        // Presses left once for each tile between settings and the radio, which is SETTINGS minus
        // RADIO presses.
        for (int i = RADIO; i < SETTINGS; i++) remote.press("DPAD_LEFT");
        entersPlayAndPause(remote.press("ENTER").allow(), VideoViewRadioChannelFragment.class);
    }
}
