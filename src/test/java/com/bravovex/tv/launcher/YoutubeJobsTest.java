/*
 * Drives the videos tile with remote keys through its sections, search, a channel page and the
 * player, each test from the state MusicTest.fresh resets. Helpers chain by returning the Remote:
 * section and next move between sections by down presses counted from the section constants, watch
 * lets a video end, and leave exits the player back to the section list. card and cards read the
 * focused card and its row or grid, because a card shows its title only while selected.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import com.bravovex.tv.launcher.activities.players.YoutubePlayerActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeChannelActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Videos tile: its sections, search, a channel's page and subscribe, the player's like, history, related list and next video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class YoutubeJobsTest {

    /**
     * Section positions under the headers; next takes their difference, so going from TRENDING (2)
     * to HISTORY (5) is 3 DPAD_DOWN presses.
     */
    static final int SERIES = 1, TRENDING = 2, CHANNELS = 3, SUBSCRIPTIONS = 4, HISTORY = 5, LATER = 6, LIKED = 7;

    @Before
    public void reset() {
        MusicTest.fresh();
    }

    /** From the section headers, down to a section and right into its items. */
    static Remote section(Remote remote, int down) throws Exception {
        // Press down once per position, then right to move the focus into that section's items.
        for (int i = 0; i < down; i++) remote.press("DPAD_DOWN");
        return remote.press("DPAD_RIGHT");
    }

    /** From a section's items back to the headers and on to another section. */
    static Remote next(Remote remote, int down) throws Exception {
        // DPAD_LEFT returns to the headers on the current section, which is why callers pass a
        // difference of positions.
        return section(remote.press("DPAD_LEFT"), down);
    }

    /**
     * Watches to the end, then leaves the player with BACK: the last video of a list closes it, another
     * offers the next one, which BACK declines (the first key on the player may only bring its controls up).
     */
    static Remote leave(Remote remote) {
        watch(remote);
        // At most four BACK presses; the loop stops as soon as the player activity is gone.
        for (int i = 0; i < 4 && remote.activity() instanceof YoutubePlayerActivity; i++) remote.press("BACK");
        assertEquals(YoutubeActivity.class, remote.activity().getClass());
        return remote;
    }

    /** The user watches the video to its end (the stand-in's videos last 40 s). */
    static Remote watch(Remote remote) {
        // Five seconds more than a 40 s video, so it has surely ended.
        remote.waitSeconds(45);
        return remote;
    }

    /** Moves with a key until the player's control has the focus. */
    static Remote reach(Remote remote, String key, int id) {
        View control = remote.activity().findViewById(id);
        // At most eight presses; compares the view object itself, and the assert fails if it was
        // not reached.
        for (int i = 0; i < 8 && remote.focused() != control; i++) remote.press(key);
        assertEquals(control, remote.focused());
        return remote;
    }

    /** The focused card's texts: a card shows its title only while selected. */
    static String card(Remote remote) {
        return AccountTest.texts(remote.focused());
    }

    /** The texts of the cards in the focused card's row or grid, its own and those beside it (whose titles show once selected). */
    static String cards(Remote remote) {
        View view = remote.focused();
        while (view != null && !(view instanceof BaseGridView)) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return AccountTest.texts(view);
    }

    /** The user types into the search field and waits for the search, which runs 2 s after the last key. */
    static Remote search(Remote remote, String text) {
        // Two seconds of waiting let the search, which runs 2 s after the last key, happen.
        return remote.type(text).waitSeconds(2);
    }

    static String title(Remote remote) {
        return ((TextView) remote.activity().findViewById(R.id.videoTitleTextView)).getText().toString();
    }

    static int icon(Remote remote, int id) {
        // Answers the drawable resource id the button's image was made from, so tests compare it
        // with R.drawable ids.
        return shadowOf(((ImageButton) remote.activity().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sectionsShowTheirItemsAndOpenVideos() throws Exception {
        Remote remote = section(MusicTest.tile("active", 9), SERIES);
        assertTrue(remote.describe(), card(remote).contains("Quick Meals"));
        remote.press("ENTER");
        assertEquals(YoutubePlayerActivity.class, remote.activity().getClass());
        // TRENDING - SERIES is one press down after the player closes.
        next(leave(remote), TRENDING - SERIES);
        assertTrue(remote.describe(), card(remote).contains("Five Minute Soup"));
        next(remote, CHANNELS - TRENDING);
        assertTrue(remote.texts(), remote.texts().contains("Tech Talk"));
        next(remote, SUBSCRIPTIONS - CHANNELS);
        assertTrue(remote.describe(), card(remote).contains("Salad Ideas"));
        // Before any subscribe, neither the subscriptions' cards nor the screen may show the
        // channel.
        assertFalse(remote.describe(), (cards(remote) + remote.texts()).contains("Tech Talk"));
        next(remote, HISTORY - SUBSCRIPTIONS);
        assertTrue(remote.describe(), card(remote).contains("Five Minute Soup"));
        next(remote, LIKED - HISTORY);
        // The liked section has no videos yet, so it shows its empty text.
        assertTrue(remote.texts(), remote.texts().contains("No videos yet"));
    }

    @Test
    public void searchListsTheMatchingVideos() throws Exception {
        // DPAD_UP then ENTER opens the search screen, as the next line checks.
        Remote remote = MusicTest.tile("active", 9).press("DPAD_UP").press("ENTER");
        assertEquals(YoutubeSearchActivity.class, remote.activity().getClass());
        // DPAD_DOWN moves from the search field into the results.
        search(remote, "phone").press("DPAD_DOWN");
        assertTrue(remote.describe(), card(remote).contains("Phone B Review"));
        assertTrue(cards(remote), cards(remote).contains("Phone A Review"));
        assertFalse(cards(remote), cards(remote).contains("Laptop Tips"));
        remote.press("ENTER");
        assertEquals(YoutubePlayerActivity.class, remote.activity().getClass());
        assertEquals("Phone B Review", title(remote));
    }

    @Test
    public void searchWithoutMatchShowsNothing() throws Exception {
        Remote remote = MusicTest.tile("active", 9).press("DPAD_UP").press("ENTER");
        search(remote, "zzz");
        assertTrue(remote.texts(), remote.texts().contains("Nothing to show"));
    }

    @Test
    public void channelSubscribeShowsInSubscriptions() throws Exception {
        Remote remote = section(MusicTest.tile("active", 9), CHANNELS).press("ENTER");
        assertEquals(YoutubeChannelActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Travel Notes"));
        assertTrue(remote.texts(), remote.texts().contains("300 subscribers"));
        assertTrue(remote.texts(), remote.texts().contains("Old Cities"));
        // ENTER on the channel page subscribes, and the button's text becomes "Unsubscribe".
        remote.press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Unsubscribe"));
        // BACK to the sections, then one press from CHANNELS down to SUBSCRIPTIONS, where the new
        // channel's video and name must show.
        next(remote.press("BACK"), SUBSCRIPTIONS - CHANNELS);
        assertTrue(remote.describe(), card(remote).contains("Aleppo Citadel"));
        assertTrue(remote.describe(), remote.texts().contains("Travel Notes"));
    }

    @Test
    public void channelPageRecreatedShowsItsPlaylists() throws Exception {
        // Recreated at once, so the page must load its playlists again after recreation.
        Remote remote = section(MusicTest.tile("active", 9), CHANNELS).press("ENTER").recreate();
        assertEquals(YoutubeChannelActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Travel Notes"));
        assertTrue(remote.texts(), remote.texts().contains("Old Cities"));
    }

    @Test
    public void playerRecordsWatchingAndOffersTheNextVideo() throws Exception {
        Remote remote = section(MusicTest.tile("active", 9), TRENDING).press("ENTER");
        assertEquals("Five Minute Soup", title(remote));
        watch(remote);
        // At the end the player offers the next video, and ENTER plays it.
        assertTrue(remote.describe(), remote.texts().contains("Bread at Home"));
        remote.press("ENTER");
        assertEquals("Bread at Home", title(remote));
        next(leave(remote), HISTORY - TRENDING);
        // The history shows the latest video first and the earlier one to its right.
        assertTrue(remote.describe(), card(remote).contains("Bread at Home"));
        remote.press("DPAD_RIGHT");
        assertTrue(remote.describe(), card(remote).contains("Five Minute Soup"));
    }

    @Test
    public void playerLikesAndPlaysTheChosenRelatedVideo() throws Exception {
        // BACK after the end keeps the player open, so reach can find its like button.
        Remote remote = watch(section(MusicTest.tile("active", 9), TRENDING).press("ENTER")).press("BACK");
        reach(remote, "DPAD_UP", R.id.likeButton).press("ENTER");
        assertEquals(R.drawable.like_active, icon(remote, R.id.likeButton));
        reach(remote, "DPAD_RIGHT", R.id.dislikeButton).press("ENTER");
        // Dislike replaces the like: the dislike icon turns active and the like icon inactive.
        assertEquals(R.drawable.dislike_active, icon(remote, R.id.dislikeButton));
        assertEquals(R.drawable.like_inactive, icon(remote, R.id.likeButton));
        // At most eight presses down, until a video card of the related list has the focus; two
        // presses right then choose its third card.
        for (int i = 0; i < 8 && !(remote.focused() instanceof com.bravovex.tv.launcher.views.youtube.YoutubeVideoCardView); i++) remote.press("DPAD_DOWN");
        remote.press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER");
        assertEquals("Kitchen Knives", title(remote));
        // From TRENDING down to LIKED, five presses after the player closes.
        next(leave(remote), LIKED - TRENDING);
        assertTrue(remote.describe(), card(remote).contains("Five Minute Soup"));
        remote.press("ENTER");
        // Opening the liked video shows the dislike that was kept for it.
        assertEquals(R.drawable.dislike_active, icon(remote, R.id.dislikeButton));
    }

    @Test
    public void likeTakenBackLeavesTheLikedGrid() throws Exception {
        Remote remote = watch(section(MusicTest.tile("active", 9), TRENDING).press("ENTER")).press("BACK");
        reach(remote, "DPAD_UP", R.id.likeButton).press("ENTER");
        next(leave(remote), LIKED - TRENDING);
        assertTrue(remote.describe(), card(remote).contains("Five Minute Soup"));
        watch(remote.press("ENTER")).press("BACK");
        reach(remote, "DPAD_UP", R.id.likeButton).press("ENTER"); // the like taken back
        leave(remote);
        // After the like is taken back, the liked grid no longer shows the video.
        assertFalse(remote.describe(), card(remote).contains("Five Minute Soup"));
    }

    @Test
    public void watchLaterListsTheUsersVideos() throws Exception {
        Remote remote = section(MusicTest.tile("active", 9), LATER);
        // The first card of the watch-later section must be the user's video, and ENTER plays it.
        assertTrue(remote.describe(), card(remote).contains("Coast Road"));
        remote.press("ENTER");
        assertEquals("Coast Road", title(remote));
    }
}
