package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviePlaybackTest.assertGoesOnAfterHome;
import static com.bravovex.tv.launcher.MoviePlaybackTest.assertPlays;
import static com.bravovex.tv.launcher.MoviePlaybackTest.player;
import static com.bravovex.tv.launcher.MoviePlaybackTest.watch;
import static com.bravovex.tv.launcher.MoviePlaybackTest.watchedThisMorning;
import static com.bravovex.tv.launcher.MoviePlaybackTest.zoneAt;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static com.bravovex.tv.launcher.SeriesTest.SERIES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravovex.tv.launcher.activities.AdvertisementPlayerActivity;
import com.bravovex.tv.launcher.activities.players.EpisodePlayerActivity;
import com.bravovex.tv.launcher.activities.series.SeriesDetailsActivity;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Watching episodes: pre-roll ad, the next episode at an episode's end, the last episode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class SeriesPlaybackTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** On the first series' details: down to its episodes, right to the one asked for, and ENTER. */
    static Remote episode(int right) {
        // right counts episode steps from the first. As the tests below assert, 0 gives the first
        // episode (7.m3u8), 1 the second (8.m3u8) and 3 the fourth (10.m3u8).
        Remote remote = SeriesTest.toEpisodes(tile("active", SERIES).press("ENTER"));
        for (int i = 0; i < right; i++) remote.press("DPAD_RIGHT");
        // waitSeconds(2) runs twenty 100 ms steps of the program's clock, so the chosen player
        // activity is up before the caller checks it.
        return remote.press("ENTER").waitSeconds(2);
    }

    @Test
    public void firstEpisodeShowsItsPreRollAdThenPlaysAndItsWatchIsSent() {
        Remote remote = episode(0);
        assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        // The loop is capped at 90 calls, so an ad that never ends fails the assertion below
        // instead of hanging the run.
        for (int i = 0; i < 90 && !(remote.activity() instanceof EpisodePlayerActivity); i++) watch(remote, 1);
        assertPlays(watch(remote, 3), "media/episodes/7.m3u8");
        // Past 30 s of playback the player tells the stand-in, which puts the episode into the history.
        assertEquals(null, BackendServer.historyElapsed("active", "Episode", 7));
        watch(remote, 30);
        assertTrue(BackendServer.historyElapsed("active", "Episode", 7) != null);
    }

    @Test
    public void episodeWatchedThisMorningShowsItsPreRollAdAgainInTheAfternoon() {
        TimeZone zone = TimeZone.getDefault();
        // TimeZone.setDefault is JVM-wide, so the previous zone is saved and restored in finally
        // to keep later tests on their own clock.
        TimeZone.setDefault(zoneAt(15));
        try {
            Remote remote = SeriesTest.toEpisodes(tile("active", SERIES).press("ENTER"));
            watchedThisMorning(remote, 7, false);
            remote.press("ENTER").waitSeconds(2);
            assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void episodePausedInItsFirstSecondsGoesOnWhereItWas() {
        Remote remote = episode(0);
        for (int i = 0; i < 90 && !(remote.activity() instanceof EpisodePlayerActivity); i++) watch(remote, 1);
        // This stops once the position reaches 8000, or after 30 calls. The check below accepts
        // anything above 7000, so a small step back on resume passes while a restart from zero
        // fails.
        for (int i = 0; i < 30 && player(remote).player.getCurrentPosition() < 8000; i++) watch(remote, 1);
        // The box goes to sleep or home and comes back, as Android pauses and resumes the screen.
        Activity activity = remote.activity();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause and resume go straight through Instrumentation, so Remote's stack is untouched and
        // the same player activity is read afterwards.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        // watch in the message argument runs first, so one more step of playback happens before
        // the position is read for the condition.
        assertTrue(String.valueOf(player(watch(remote, 1)).player.getCurrentPosition()), player(remote).player.getCurrentPosition() > 7000);
    }

    @Test
    public void episodeWatchedThisMorningChosenOnThePlayerShowsItsPreRollAdAgainInTheAfternoon() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(zoneAt(15));
        try {
            Remote remote = episode(1);
            watchedThisMorning(remote, 7, false);
            // The first key shows the hidden controller; the season's episodes sit above its playback keys.
            View episodes = remote.activity().findViewById(R.id.containerData);
            // This takes at most four presses up, and stops as soon as the episode row holds the
            // focus.
            for (int i = 0; i < 4 && !episodes.hasFocus(); i++) remote.press("DPAD_UP");
            // Left from the playing second episode to the first, which has a pre-roll ad.
            remote.press("DPAD_LEFT").press("ENTER").waitSeconds(2);
            assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void episodeLeftForTheHomeScreenGoesOnWhereItWas() {
        Remote remote = episode(1);
        assertGoesOnAfterHome(watch(remote, 8), "media/episodes/8.m3u8");
    }

    @Test
    public void episodeFavouriteOnThePlayerTogglesAtTheStandIn() {
        Remote remote = episode(1);
        // The first key shows the hidden controller; the favourite button sits right of the playback keys.
        for (int i = 0; i < 12 && (remote.focused() == null || remote.focused().getId() != R.id.favoriteButton); i++) remote.press(i < 2 ? "DPAD_DOWN" : "DPAD_RIGHT");
        assertEquals(R.id.favoriteButton, remote.focused().getId());
        remote.press("ENTER").waitSeconds(2);
        assertTrue(BackendServer.isFavourite("active", "Episode", 8));
    }

    @Test
    public void episodeEndOffersTheNextOneWhichPlays() {
        Remote remote = episode(1);
        assertEquals(EpisodePlayerActivity.class, remote.activity().getClass());
        assertPlays(watch(remote, 3), "media/episodes/8.m3u8");
        // Watching on past the second episode's end brings up a dialog offering the third, which
        // ENTER accepts.
        watch(remote, 40);
        assertTrue(remote.texts(), remote.dialog() != null && remote.texts().contains("Episode 3"));
        remote.press("ENTER");
        assertPlays(watch(remote, 3), "media/episodes/9.m3u8");
    }

    @Test
    public void lastEpisodeHasNoNextOne() {
        Remote remote = episode(3);
        assertPlays(watch(remote, 3), "media/episodes/10.m3u8");
        watch(remote, 40);
        // With no next episode, the finished player is taken off Remote's stack, leaving the
        // series' details on top.
        assertEquals(SeriesDetailsActivity.class, remote.activity().getClass());
    }

    @Test
    public void paidEpisodePlaysAfterItsRent() {
        // The program moves one step right from the tile that tile() reaches, and ENTER opens it
        // before the rent.
        Remote remote = tile("active", SeriesTest.SHOWS).press("DPAD_RIGHT").press("ENTER").waitSeconds(2);
        SeriesTest.rentEpisode(remote);
        // The episode's pre-roll ad plays to its end first.
        for (int i = 0; i < 90 && !(remote.activity() instanceof EpisodePlayerActivity); i++) watch(remote, 1);
        assertPlays(watch(remote, 3), "media/episodes/14.m3u8");
    }
}
