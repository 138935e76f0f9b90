/*
 * Robolectric tests of watching movies and plays. They cover the pre-roll ad, resume after an ad
 * that shares the movie's id, a rented movie with subtitles, the plays tile, the trailer, the
 * favourite button, resume from history, and return from the home screen. details opens a card,
 * and watch advances the main looper. player searches the view tree for the CustomMoviePlayer.
 * assertPlays checks that its ExoPlayer plays the expected path on the BackendServer host. zoneAt
 * and watchedThisMorning set up the afternoon case, and home replays Android's lifecycle for
 * leaving the app and coming back.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.MOVIES;
import static com.bravovex.tv.launcher.MoviesTest.PLAYS;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravovex.tv.launcher.activities.AdvertisementPlayerActivity;
import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.players.MoviePlayerActivity;
import com.bravovex.tv.launcher.activities.players.TrailerPlayerActivity;
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity;
import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.player.CustomMoviePlayer;
import com.google.android.exoplayer2.Player;

import app.channel.db.StatusPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Watching movies and plays: pre-roll ad, player and subtitles, trailer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MoviePlaybackTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** Opens the details of the list's card that is right moves from the first. */
    static Remote details(String user, int tile, int right) {
        Remote remote = tile(user, tile);
        // right presses of DPAD_RIGHT; 0 opens the first card.
        for (int i = 0; i < right; i++) remote.press("DPAD_RIGHT");
        // Two seconds for the details screen to load.
        return remote.press("ENTER").waitSeconds(2);
    }

    /** Lets the screen run on for a while, as a user watches. */
    static Remote watch(Remote remote, int seconds) {
        // The main looper is advanced one second at a time, seconds times, and then the remote
        // settles once.
        for (int i = 0; i < seconds; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        remote.settle();
        return remote;
    }

    /** The media player of the screen, with what it plays: the URL, its state and position. */
    static CustomMoviePlayer player(Remote remote) {
        return find(remote.activity().getWindow().getDecorView());
    }

    private static CustomMoviePlayer find(View view) {
        // Depth-first search; the first CustomMoviePlayer found is returned, and null if the tree
        // holds none.
        if (view instanceof CustomMoviePlayer) return (CustomMoviePlayer) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CustomMoviePlayer found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A time zone whose clock reads the hour asked for now, e.g. 15 for the afternoon. */
    static TimeZone zoneAt(int hour) {
        // Minutes since midnight UTC now; 10:30 UTC gives 630.
        long minutes = System.currentTimeMillis() / 60000 % (24 * 60);
        // Minutes to add to reach the hour, wrapped into 0 to 1439. For hour 15 at 630 this is
        // 270. At 1200 it is (900-1200) % 1440 = -300, and adding 1440 gives 1140.
        long offset = ((hour * 60 - minutes) % (24 * 60) + 24 * 60) % (24 * 60);
        // Offsets above twelve hours become negative, so 1140 becomes -300 minutes (UTC-5).
        // Multiplying by 60000 gives the milliseconds SimpleTimeZone takes.
        return new SimpleTimeZone((int) ((offset > 12 * 60 ? offset - 24 * 60 : offset) * 60000), "At" + hour);
    }

    /** Stores that the movie or episode was watched today at nine in the morning, as the app writes it. */
    static void watchedThisMorning(Remote remote, int id, boolean isMovie) {
        // Today in the default zone, formatted with a one-digit month, followed by 09:00:00.
        String morning = new SimpleDateFormat("dd-M-yyyy").format(new Date()) + " 09:00:00";
        // Written straight into the Room table the app reads for watch status.
        AppDatabase.Companion.getDatabase(remote.activity()).getStatusPlayerDao().insert(new StatusPlayer(String.valueOf(id), isMovie, -1, morning));
    }

    static void assertPlays(Remote remote, String path) {
        CustomMoviePlayer player = player(remote);
        // No error, the expected URI, STATE_READY, playWhenReady and a position above zero
        // together show it is really playing.
        assertNull(player.player.getPlayerError());
        assertEquals("http://" + BackendServer.host() + "/" + path, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        assertTrue(player.player.getPlayWhenReady() && player.player.getCurrentPosition() > 0);
    }

    /** The user goes to the home screen and back: Android pauses, stops and saves the screen, then restarts it. */
    static Remote home(Remote remote) {
        Activity activity = remote.activity();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, save state, restart, start, resume: the calls Android makes when a screen
        // is left for home and brought back without being destroyed.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnSaveInstanceState(activity, new Bundle());
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        return watch(remote, 1);
    }

    /** Back from the home screen, the player waits where it was, as after any pause; play goes on from there. */
    static void assertGoesOnAfterHome(Remote remote, String path) {
        // The position before leaving; after coming back it must be within one second of it.
        long left = player(remote).player.getCurrentPosition();
        home(remote);
        assertEquals(Player.STATE_READY, player(remote).player.getPlaybackState());
        assertEquals(left, player(remote).player.getCurrentPosition(), 1000);
        // The first key a hidden controller gets shows it.
        for (int i = 0; i < 2 && !player(remote).player.getPlayWhenReady(); i++) remote.press("MEDIA_PLAY");
        // Two more seconds of play must carry the position past where it was left.
        assertPlays(watch(remote, 2), path);
        assertTrue(player(remote).player.getCurrentPosition() > left);
    }

    @Test
    public void freeMovieShowsItsPreRollAdThenPlays() {
        // Two presses right open The Long Road, a free movie.
        Remote remote = details("active", MOVIES, 2);
        assertTrue(remote.texts(), remote.texts().contains("The Long Road"));
        remote.press("ENTER");
        // A free movie first opens the advertisement player.
        assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        // Skip before the countdown ends: the ad goes on.
        watch(remote, 3).press("ENTER");
        assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        // After 20 more seconds the ad's own video is playing; ENTER then moves on to the movie.
        assertPlays(watch(remote, 20), "media/adverts/1.m3u8");
        remote.press("ENTER");
        assertEquals(MoviePlayerActivity.class, remote.activity().getClass());
        assertPlays(watch(remote, 3), "media/movies/1.m3u8");
    }

    @Test
    public void movieWatchedThisMorningShowsItsPreRollAdAgainInTheAfternoon() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone now reads 15:00, so the 09:00 watch stamp lies hours back. The finally
        // block restores the zone for later tests.
        TimeZone.setDefault(zoneAt(15));
        try {
            Remote remote = details("active", MOVIES, 2);
            // Movie 1 is marked as watched at nine this morning, before play is pressed.
            watchedThisMorning(remote, 1, true);
            remote.press("ENTER");
            assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void movieSharingItsIdWithItsPreRollAdResumesAfterTheAd() {
        // The Long Road and its video ad both have the id 1.
        Remote remote = details("active", MOVIES, 2).press("ENTER");
        // Up to 90 one-second steps for the ad to end and the movie player to open.
        for (int i = 0; i < 90 && !(remote.activity() instanceof MoviePlayerActivity); i++) watch(remote, 1);
        watch(remote, 20);
        // Up to three BACK presses, until the player closes.
        for (int i = 0; i < 3 && remote.activity() instanceof MoviePlayerActivity; i++) remote.press("BACK");
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
        // BACK to the list, ENTER reopens the same card, and the next ENTER plays it again.
        remote.press("BACK").press("ENTER").waitSeconds(2);
        remote.press("ENTER");
        assertEquals(AdvertisementPlayerActivity.class, remote.activity().getClass());
        for (int i = 0; i < 90 && !(remote.activity() instanceof MoviePlayerActivity); i++) watch(remote, 1);
        // The first press moves down to the dialog's buttons; later presses move right until
        // Resume holds focus.
        for (int i = 0; i < 3 && !AccountTest.texts(remote.focused()).equals("Resume\n"); i++) remote.press(i == 0 ? "DPAD_DOWN" : "DPAD_RIGHT");
        remote.press("ENTER");
        watch(remote, 2);
        // Above 18 seconds means play resumed near the 20 seconds watched in the movie, and not
        // from a position saved for the ad.
        assertTrue(String.valueOf(player(remote).player.getCurrentPosition()), player(remote).player.getCurrentPosition() > 18000);
    }

    @Test
    public void rentedMovieWithImageAdvertsPlaysWithItsSubtitles() {
        Remote remote = details("active", MOVIES, 0);
        // After the rent the app must open the movie player directly.
        MoviesTest.rent(remote, true);
        assertEquals(MoviePlayerActivity.class, remote.activity().getClass());
        watch(remote, 3);
        assertPlays(remote, "media/movies/4.m3u8");
        Spinner subtitles = remote.activity().findViewById(R.id.selectSubtitleSpinner);
        SubtitleEntity chosen = (SubtitleEntity) subtitles.getSelectedItem();
        assertEquals("English", chosen.getLanguage());
        // The chosen subtitle must be cached in the app's subtitles directory as
        // Movie-Subtitle-4-<subtitle id>.srt.
        assertTrue(new File(remote.activity().getDir("subtitles", 0), "Movie-Subtitle-4-" + chosen.getId() + ".srt").exists());
    }

    @Test
    public void freePlayPlaysFromThePlaysTile() {
        Remote remote = details("active", PLAYS, 2);
        assertTrue(remote.texts(), remote.texts().contains("The Merchant's Day"));
        remote.press("ENTER");
        assertEquals(MoviePlayerActivity.class, remote.activity().getClass());
        assertPlays(watch(remote, 3), "media/plays/101.m3u8");
    }

    @Test
    public void trailerButtonPlaysTheTrailer() {
        Remote remote = details("active", MOVIES, 3);
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
        // The trailer button is one step right of the starting focus.
        remote.press("DPAD_RIGHT").press("ENTER");
        assertEquals(TrailerPlayerActivity.class, remote.activity().getClass());
        assertPlays(watch(remote, 3), "media/trailers/3.m3u8");
    }

    @Test
    public void favouriteToggledOnTheDetailsShowsWhenOpenedAgain() {
        Remote remote = details("active", MOVIES, 3);
        // Two steps right must land on the favourite button, which the next assertion checks.
        remote.press("DPAD_RIGHT").press("DPAD_RIGHT");
        assertEquals(R.id.favoriteButton, remote.focused().getId());
        remote.press("ENTER").waitSeconds(2);
        // The server must have recorded movie 3 as the active account's favourite.
        assertTrue(BackendServer.isFavourite("active", "Movie", 3));
        remote.press("BACK").press("ENTER").waitSeconds(2);
        ImageButton favorite = remote.activity().findViewById(R.id.favoriteButton);
        // On reopening, the button's drawable must come from R.drawable.favorite, so the saved
        // state was read back.
        assertEquals(R.drawable.favorite, shadowOf(favorite.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reopenedMovieResumesWhereItWasLeftAndGoesIntoTheHistory() {
        Remote remote = details("active", MOVIES, 3).press("ENTER");
        watch(remote, 20);
        // The first key a hidden controller gets shows it.
        for (int i = 0; i < 3 && remote.activity() instanceof MoviePlayerActivity; i++) remote.press("BACK");
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
        // The server's history for movie 3 must exceed 18 seconds after 20 were watched.
        assertTrue(BackendServer.historyElapsed("active", "Movie", 3) > 18000);
        remote.press("BACK").press("ENTER").waitSeconds(2);
        remote.press("ENTER");
        // The player asks whether to resume; the user picks Resume.
        for (int i = 0; i < 3 && !AccountTest.texts(remote.focused()).equals("Resume\n"); i++) remote.press(i == 0 ? "DPAD_DOWN" : "DPAD_RIGHT");
        remote.press("ENTER");
        watch(remote, 2);
        // Above 18 seconds shows that play resumed from the history and not from the start.
        assertTrue(player(remote).player.getCurrentPosition() > 18000);
    }

    @Test
    public void movieLeftForTheHomeScreenGoesOnWhereItWas() {
        Remote remote = details("active", MOVIES, 3).press("ENTER");
        // Eight seconds of play first, so the position is well above zero before leaving for home.
        assertGoesOnAfterHome(watch(remote, 8), "media/movies/3.m3u8");
    }
}
