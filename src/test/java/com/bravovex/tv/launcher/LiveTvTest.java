/*
 * Tests live TV opened from the home tile and provides helpers that ChannelMenuTest and
 * LiveFavouritesTest import. dialogTexts() gathers the visible text of the showing dialog
 * fragments, choose() clicks a dialog view whose whole text matches, and live() logs in and opens
 * the focused tile. The tests check the LiveChannelsActivity's ad and marquee views, the checked
 * row of the channel list, toasts, the channel name view, and the channel-number messages posted
 * on the EventBus.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.event.MessageEvent;

import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity;
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Live TV from the home tile: channel list by category, number zapping, ads, marquee, menu. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    @Before
    public void reset() throws Exception {
        // Every test starts from the state AccountTest.fresh() sets up, before logging in.
        AccountTest.fresh();
    }

    /** Texts of the dialogs that show over the screen. */
    static String dialogTexts(Remote remote) {
        StringBuilder out = new StringBuilder();
        // Walks all fragments of the support fragment manager. Only DialogFragments whose dialog
        // exists and is showing add text, so a dismissed dialog that is still held as a fragment
        // adds nothing.
        for (Fragment f : ((FragmentActivity) remote.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                texts(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Depth-first walk. isShown() is false when a view or any of its ancestors is not visible, so
     * a hidden branch is skipped as a whole. Each TextView appends a newline before its text,
     * which lets callers match runs such as "News", newline, "Radio".
     */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append('\n').append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** OK on a button of the dialog that shows. */
    static void choose(Remote remote, String text) {
        // Unlike dialogTexts(), this also searches dialogs that are not showing, and it clicks the
        // first match in fragment order.
        for (Fragment f : ((FragmentActivity) remote.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View button = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (button != null) {
                    button.performClick();
                    // settle() lets the work the click starts finish before the caller checks the
                    // next screen.
                    remote.settle();
                    return;
                }
            }
        }
        // The failure lists the showing dialogs' texts, to show what could have been chosen.
        throw new AssertionError("no button " + text + " in " + dialogTexts(remote));
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole CharSequence, styled text included, so "News" does not
        // match "City News".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static Remote live(String user) {
        // Logs in with 1234 and presses ENTER on the focused home tile, which these tests expect
        // to be live TV with its channel list open.
        return Remote.login(user, "1234").press("ENTER");
    }

    @Test
    public void liveTilePlaysTheFirstChannelWithCategoriesAdsAndMarquee() {
        Remote remote = live("active");
        LiveChannelsActivity live = (LiveChannelsActivity) remote.activity();
        assertTrue(remote.texts(), remote.texts().contains("City News"));
        String list = dialogTexts(remote);
        // The list shows the categories in order and includes a sports channel for the "active"
        // account.
        assertTrue(list, list.contains("TV channel list") && list.contains("News\nRadio\nSports") && list.contains("Sport One"));
        // City News shows its bottom-right ad and hides the top-left one.
        assertEquals(View.VISIBLE, live.bottomRightAdd.getVisibility());
        assertEquals(View.GONE, live.topLeftAdd.getVisibility());
        assertTrue(live.marqueeText.getText().toString().contains("Welcome to the stand-in TV service"));
    }

    @Test
    public void aChannelKeepsItsStoredAdsWhenAnotherChannelFetchesItsOwn() {
        Remote remote = live("active").press("BACK"); // City News' ads are fetched and stored
        LiveChannelsActivity live = (LiveChannelsActivity) remote.activity();
        remote.press("2").waitSeconds(3); // Gulf News 24 fetches and stores its own
        // Gulf News 24's ads use the top-left spot and hide the bottom-right one.
        assertEquals(View.VISIBLE, live.topLeftAdd.getVisibility());
        assertEquals(View.GONE, live.bottomRightAdd.getVisibility());
        remote.press("1").waitSeconds(3); // back while City News' stored ads are still current
        // City News' bottom-right placement returns, so fetching another channel's ads left City
        // News' stored ads in place.
        assertEquals(View.VISIBLE, live.bottomRightAdd.getVisibility());
        assertEquals(View.GONE, live.topLeftAdd.getVisibility());
    }

    @Test
    public void channelListMarksTheChosenRowAndEnterPlaysIt() {
        // Two DPAD_DOWN presses from the opened list leave the third row, child 2, checked.
        Remote remote = live("active").press("DPAD_DOWN").press("DPAD_DOWN");
        // The focus is expected on the RecyclerView itself, and each row's first child is its
        // CompoundButton.
        RecyclerView list = (RecyclerView) remote.focused();
        assertTrue(((CompoundButton) ((ViewGroup) list.getChildAt(2)).getChildAt(0)).isChecked()); // Sport One
        assertFalse(((CompoundButton) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).isChecked());
        remote.press("ENTER");
        // ENTER plays the checked row, and the channel name view then shows it.
        assertEquals("Sport One", ((TextView) remote.activity().findViewById(R.id.channelNameText)).getText().toString());
    }

    @Test
    public void digitsAndArrowsChangeTheChannel() {
        Remote remote = live("active").press("BACK").press("5"); // the channel list closes first
        // The typed digit first shows in a Channel number dialog.
        assertTrue(dialogTexts(remote), dialogTexts(remote).contains("Channel number\n5"));
        // Three seconds let the number entry lapse and switch to channel 5, expected to be Kids
        // Planet.
        remote.waitSeconds(3);
        assertTrue(remote.texts(), remote.texts().contains("Kids Planet"));
        remote.press("DPAD_UP");
        assertTrue(remote.texts(), remote.texts().contains("Family Screen"));
        // No channel answers to 9, so a toast reports it and the playing channel stays as it was.
        remote.press("9").waitSeconds(3);
        assertEquals("Channel not found", ShadowToast.getTextOfLatestToast());
        // The channel's banner has faded by now; it still names the channel that plays.
        assertEquals("Family Screen", ((TextView) remote.activity().findViewById(R.id.channelNameText)).getText().toString());
    }

    @Test
    public void backOnTheChannelNumberKeepsTheChannel() {
        // BACK closes the number entry, so after three seconds channel 5 has not been played and
        // City News stays.
        Remote remote = live("active").press("BACK").press("5").press("BACK").waitSeconds(3);
        assertEquals("City News", ((TextView) remote.activity().findViewById(R.id.channelNameText)).getText().toString());
    }

    /**
     * A channel number typed when the screen is recreated is still that number, not 0 ("Channel
     * not found"). Heard on the bus: live screens left by earlier tests listen and toast too.
     */
    @Test
    public void channelNumberSurvivesARecreatedScreen() {
        List<Object> numbers = new ArrayList<>();
        // Collects every number posted for the current-channel action, from any screen that is
        // listening.
        Disposable heard = EventBus.INSTANCE.observe(MessageEvent.class)
                .filter(e -> e.getAction().equals("Channel_Set_Current_Number_Action_Tag"))
                .subscribe(e -> numbers.add(e.getMessage()));
        // The screen is recreated between typing 5 and the entry's timeout.
        live("active").press("BACK").press("5").recreate().waitSeconds(3);
        // Disposed before asserting, so events from later tests are not collected.
        heard.dispose();
        // Comparing as a set lets several listening screens each post 5, while any 0 or other
        // number makes the set differ.
        assertEquals(Collections.singleton(5), new HashSet<>(numbers));
    }

    @Test
    public void channelsAreThoseOfTheAccountsPackage() {
        // The "basic" account's package carries news and kids channels but not Sport One.
        String list = dialogTexts(live("basic"));
        assertTrue(list, list.contains("City News") && list.contains("Kids Planet"));
        assertFalse(list, list.contains("Sport One"));
    }

    @Test
    public void menuOpensProviderFavouritesAndUserGroups() {
        Remote remote = live("active").press("BACK").press("MENU");
        choose(remote, "Provider favourites");
        assertTrue(remote.activity() instanceof ProTvFavoriteActivity);
        assertTrue(remote.texts(), remote.texts().contains("Family Screen"));
        // BACK leaves the provider favourites screen before MENU opens the menu again.
        remote.press("BACK").press("MENU");
        choose(remote, "My favourites");
        assertTrue(remote.texts(), remote.texts().contains("New group"));
    }
}
