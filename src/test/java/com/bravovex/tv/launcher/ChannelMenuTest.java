/*
 * Drives Live TV's menu and the Settings "Channel order" option through a Remote that presses
 * keys. Each test starts from AccountTest.fresh(), logs in, follows the focus with key presses,
 * and then checks the screen text, the focused view id or the current activity. The channel-order
 * test also checks the sort value that ChannelPreferences stores, and it checks the order of names
 * in the showing dialog with inOrder().
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.LiveTvTest.choose;
import static com.bravovex.tv.launcher.LiveTvTest.dialogTexts;
import static com.bravovex.tv.launcher.LiveTvTest.live;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity;
import com.bravovex.tv.launcher.activities.guide.GuideActivity;
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.repository.ChannelPreferences;
import stubs.server.BackendServer;

/** Live TV's menu: channel order (also in Settings), all channels, refresh and the guide. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMenuTest {

    @Before
    public void reset() throws Exception {
        // Every test begins from the state AccountTest.fresh() sets up, before any login.
        AccountTest.fresh();
    }

    /**
     * Reads the stored sort value through a new ChannelPreferences on the test application. The
     * first test expects 1 after choosing Name in Settings, and 0 after pressing the menu's
     * alphabetical button.
     */
    private static int sort() {
        return new ChannelPreferences(RuntimeEnvironment.getApplication()).getChannelSortValue();
    }

    /** The names stand in this order in the text. */
    private static void inOrder(String text, String... names) {
        // For each neighbouring pair, the earlier name must be present and must first occur before
        // the later name first occurs. For A, B, C it checks A before B, then B before C. A
        // missing later name has indexOf -1 and fails, and fewer than two names check nothing.
        for (int i = 1; i < names.length; i++)
            assertTrue(text, text.indexOf(names[i - 1]) >= 0 && text.indexOf(names[i - 1]) < text.indexOf(names[i]));
    }

    @Test
    public void channelOrderFromSettingsAndTheMenuSortsTheListAndZapping() {
        // AccountTest.SETTINGS is the tile position that open() moves to, and the same count of
        // DPAD_LEFT presses leads back further down.
        Remote remote = AccountTest.open(Remote.login("active", "1234"), AccountTest.SETTINGS);
        // Enters Channel order, moves down one option and confirms, which is expected to store 1
        // and show Name as the chosen order.
        AccountTest.down(remote, "Channel order").press("ENTER").press("DPAD_DOWN").press("ENTER");
        assertEquals(1, sort());
        assertTrue(remote.texts(), remote.texts().contains("Channel order\n  Name"));

        remote.press("BACK");
        // Steps left across as many tiles as were passed to reach Settings, so ENTER opens live
        // TV.
        for (int i = 0; i < AccountTest.SETTINGS; i++) remote.press("DPAD_LEFT");
        remote.press("ENTER");
        inOrder(dialogTexts(remote), "Cinema Plus", "City News", "Family Screen", "Gulf News 24");
        remote.press("BACK");
        // With Name order, DPAD_UP from the first channel is expected to reach City News, the next
        // name alphabetically.
        assertTrue(remote.texts(), remote.texts().contains("Cinema Plus")); // the first by name plays
        remote.press("DPAD_UP");
        assertTrue(remote.texts(), remote.texts().contains("City News"));

        // MENU and three DPAD_DOWN presses are expected to land on the alphabetical button; if the
        // menu layout changes, the id check fails and describes the focus.
        remote.press("MENU").press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_DOWN");
        assertTrue(remote.describe(), remote.focused().getId() == R.id.alphabeticalBtn);
        remote.press("ENTER");
        assertEquals(0, sort());
        // After sort value 0, the list shows Sport One before Sport Two, Kids Planet and Family
        // Screen.
        inOrder(dialogTexts(remote), "Sport One", "Sport Two", "Kids Planet", "Family Screen");
    }

    @Test
    public void allChannelsLeavesAProviderCategory() {
        // BACK closes the channel list that live TV opens with, so that MENU reaches the menu.
        Remote remote = live("active").press("BACK").press("MENU");
        choose(remote, "Provider favourites");
        ((ProTvFavoriteActivity) remote.activity()).onProgress(0); // what choosing the first category does
        // settle() lets the work started by onProgress(0) finish before the dialog text is read.
        remote.settle();
        String list = dialogTexts(remote);
        assertTrue(list, list.contains("Family Screen") && !list.contains("City News"));

        remote.press("BACK").press("MENU");
        // Once a category is shown, the menu's focus is expected on the all-channels button, which
        // returns to the full list.
        assertTrue(remote.describe(), remote.focused().getId() == R.id.allChannelBtn);
        remote.press("ENTER");
        assertTrue(remote.activity() instanceof LiveChannelsActivity);
        assertTrue(dialogTexts(remote), dialogTexts(remote).contains("TV channel list") && dialogTexts(remote).contains("City News"));
    }

    @Test
    public void refreshFetchesTheChannelsAgain() {
        Remote remote = live("active").press("BACK");
        // The channel is added to the BackendServer after live TV has loaded, so it can only show
        // up once the channels are fetched again.
        BackendServer.addChannel(8, 9, "Added Channel");
        remote.press("MENU");
        assertTrue(remote.describe(), remote.focused().getId() == R.id.refreshChannelBtn);
        remote.press("ENTER").press("BACK").press("9");
        // Runs the main looper's tasks that fall due within three seconds, which the typed 9 needs
        // before the channel switches.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        remote.settle();
        assertTrue(remote.texts(), remote.texts().contains("Added Channel"));
    }

    @Test
    public void guideButtonOpensTheGuide() {
        Remote remote = live("active").press("BACK").press("MENU");
        choose(remote, "TV guide");
        assertTrue(remote.describe(), remote.activity() instanceof GuideActivity);
        assertTrue(remote.texts(), remote.texts().contains(" on City News"));
    }
}
