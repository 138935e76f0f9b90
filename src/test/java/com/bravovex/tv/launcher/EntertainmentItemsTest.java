/*
 * Tests the Entertainment tile on an extra-large landscape screen: a movie, a series and a song
 * opened from their rows, and an episode left part way that replays its pre-roll ad before
 * offering to resume. Navigation goes through tab() and through bounded loops that stop on focus
 * or activity state, so a slider turning pages does not throw off key counts. Helpers from
 * MoviesTest, MoviePlaybackTest and SeriesPlaybackTest reach the tiles and advance playback one
 * second at a time. The two playback tests change the JVM-wide default time zone and restore it in
 * finally.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.EntertainmentTest.ENTERTAINMENT;
import static com.bravovex.tv.launcher.MoviePlaybackTest.assertPlays;
import static com.bravovex.tv.launcher.MoviePlaybackTest.player;
import static com.bravovex.tv.launcher.MoviePlaybackTest.watch;
import static com.bravovex.tv.launcher.MoviePlaybackTest.zoneAt;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static com.bravovex.tv.launcher.SeriesTest.SERIES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravovex.tv.launcher.activities.AdvertisementPlayerActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.players.EpisodePlayerActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;
import com.bravovex.tv.launcher.activities.series.SeriesDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/**
 * Entertainment tile: what a row's item opens, and an episode played from there. The gallery
 * slider turns its pages on a wall-clock timer and keeps the focus on its page while it has it,
 * so each step checks where the focus is rather than counting keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class EntertainmentItemsTest {

    /**
     * Zero-based positions of the Series and Music tabs in the TabLayout, passed to tab() as its
     * index.
     */
    static final int SERIES_TAB = 1, MUSIC_TAB = 2;

    @Before
    public void setUp() {
        // Starts the BackendServer and then resets it, before every test.
        BackendServer.start();
        BackendServer.reset();
    }

    /** From the slider or a row up to the tabs, along them to the one asked for, ENTER, and down to its first row. */
    static Remote tab(Remote remote, int index) {
        View slider = remote.activity().findViewById(R.id.slider);
        TabLayout tabs = remote.activity().findViewById(R.id.tab_layout);
        // Up to four presses, stopping as soon as any tab has focus: DPAD_DOWN while the slider
        // holds the focus (it sits above the tabs), otherwise DPAD_UP from a row.
        for (int i = 0; i < 4 && !tabs.hasFocus(); i++) remote.press(slider.hasFocus() ? "DPAD_DOWN" : "DPAD_UP");
        // Up to four steps. Each step scans from tab 0 to find the focused tab and moves right if
        // that tab is left of the target, otherwise left. With tab 0 focused and an index of 2,
        // this takes two DPAD_RIGHT presses. The scan relies on some tab holding focus after the
        // first loop.
        for (int i = 0; i < 4 && !tabs.getTabAt(index).view.hasFocus(); i++) {
            int at = 0;
            while (!tabs.getTabAt(at).view.hasFocus()) at++;
            remote.press(at < index ? "DPAD_RIGHT" : "DPAD_LEFT");
        }
        // ENTER selects the tab and DPAD_DOWN moves to its first row; callers read the focused
        // item there.
        return remote.press("ENTER").press("DPAD_DOWN");
    }

    @Test
    public void movieFromItsRowOpensItsDetails() {
        Remote remote = tile("active", ENTERTAINMENT);
        View hot = remote.activity().findViewById(R.id.hotMovieLayout);
        // Moves down at most four times until the hot movie row holds focus, then right onto its
        // item, expected to be The Long Road.
        for (int i = 0; i < 4 && !hot.hasFocus(); i++) remote.press("DPAD_DOWN");
        remote.press("DPAD_RIGHT");
        assertTrue(AccountTest.texts(remote.focused()), AccountTest.texts(remote.focused()).contains("The Long Road"));
        // Two seconds let the details screen start before its class is checked.
        remote.press("ENTER").waitSeconds(2);
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("The Long Road"));
    }

    @Test
    public void seriesOpensItsDetailsAndSongItsPlayer() {
        Remote remote = tab(tile("active", ENTERTAINMENT), SERIES_TAB);
        assertTrue(AccountTest.texts(remote.focused()), AccountTest.texts(remote.focused()).contains("Desert Road"));
        remote.press("ENTER").waitSeconds(2);
        assertEquals(SeriesDetailsActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Desert Road"));
        remote.press("BACK");
        // After BACK returns to the Entertainment screen, the focused music card's text is kept,
        // both for the assertion message and for its title and artist lines.
        String song = AccountTest.texts(tab(remote, MUSIC_TAB).focused());
        remote.press("ENTER").waitSeconds(2);
        assertEquals(song, MusicPlayerActivity.class, remote.activity().getClass());
        // The row card shows the title line and then the artist, while the player shows "artist -
        // title".
        assertTrue(remote.texts(), song.startsWith("Sunday\nMaya Salem") && remote.texts().contains("Maya Salem - Sunday"));
    }

    @Test
    public void episodeLeftPartWayShowsItsPreRollAdThenResumes() {
        Remote remote = SeriesPlaybackTest.episode(0);
        // Waits up to 90 one-second steps for the episode player to become the current activity.
        for (int i = 0; i < 90 && !(remote.activity() instanceof EpisodePlayerActivity); i++) watch(remote, 1);
        // Played past half a minute (the stream loads in real time, the clock runs on the program's).
        for (int i = 0; i < 90 && player(remote).player.getCurrentPosition() < 32000; i++) watch(remote, 1);
        // Backs out at most six times, until the home screen is reached.
        for (int i = 0; i < 6 && !(remote.activity() instanceof MainActivity); i++) remote.press("BACK");
        // Presses DPAD_LEFT SERIES minus ENTERTAINMENT times, expecting the focus to leave the
        // Series tile and land on the Entertainment tile.
        for (int i = ENTERTAINMENT; i < SERIES; i++) remote.press("DPAD_LEFT");
        remote.press("ENTER");
        // The series tab's first row holds the episodes the user has watched.
        assertEquals("Episode 1\nFamily House\n", AccountTest.texts(tab(remote, SERIES_TAB).focused()));
        remote.press("ENTER");
        assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        // After three watched seconds, the advert stream is expected to be playing.
        assertPlays(watch(remote, 3), "media/adverts/1.m3u8");
        // The skip button shows once half the ad is left.
        View skip = remote.activity().findViewById(R.id.lin_skip);
        // Waits up to 30 seconds for the skip button; ENTER then skips the rest of the ad.
        for (int i = 0; i < 30 && !skip.isShown(); i++) watch(remote, 1);
        remote.press("ENTER");
        // The episode player is expected to show a dialog once the ad ends, so the loop waits for
        // it.
        for (int i = 0; i < 30 && remote.dialog() == null; i++) watch(remote, 1);
        assertEquals(EpisodePlayerActivity.class, remote.activity().getClass());
        // At most three presses: DPAD_DOWN first onto the dialog's buttons, then DPAD_RIGHT until
        // Resume has the focus.
        for (int i = 0; i < 3 && !AccountTest.texts(remote.focused()).equals("Resume\n"); i++) remote.press(i == 0 ? "DPAD_DOWN" : "DPAD_RIGHT");
        remote.press("ENTER");
        // Two seconds after resuming, the position must be past 30000 ms, showing that the earlier
        // playback point was kept.
        assertTrue(String.valueOf(player(watch(remote, 2)).player.getCurrentPosition()), player(remote).player.getCurrentPosition() > 30000);
    }

    @Test
    public void episodeWatchedInTheMorningShowsItsPreRollAdAgainInTheAfternoon() {
        // The default zone is JVM-wide, so it is saved here and restored in finally for the tests
        // that run after this one.
        TimeZone zone = TimeZone.getDefault();
        // The morning run uses the zone that MoviePlaybackTest.zoneAt(9) gives.
        TimeZone morning = zoneAt(9);
        TimeZone.setDefault(morning);
        try {
            Remote remote = SeriesPlaybackTest.episode(0);
            for (int i = 0; i < 90 && !(remote.activity() instanceof EpisodePlayerActivity); i++) watch(remote, 1);
            for (int i = 0; i < 90 && player(remote).player.getCurrentPosition() < 32000; i++) watch(remote, 1);
            for (int i = 0; i < 6 && !(remote.activity() instanceof MainActivity); i++) remote.press("BACK");
            // Six hours on, on the same day.
            TimeZone.setDefault(new SimpleTimeZone(morning.getRawOffset() + 6 * 60 * 60 * 1000, "Afternoon"));
            // The zone set just above adds 6 × 60 × 60 × 1000 = 21,600,000 ms to the morning
            // offset, so the program's clock reads six hours later with no time passing.
            for (int i = ENTERTAINMENT; i < SERIES; i++) remote.press("DPAD_LEFT");
            remote.press("ENTER");
            assertEquals("Episode 1\nFamily House\n", AccountTest.texts(tab(remote, SERIES_TAB).focused()));
            remote.press("ENTER");
            // The same watched episode is expected to open the ad player again at the later hour.
            assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        } finally {
            // Restored even when an assertion fails, so that other tests do not see the shifted
            // zone.
            TimeZone.setDefault(zone);
        }
    }
}
