/*
 * Robolectric tests of the channel lock. The live screen's menu opens a code screen that reads a
 * sequence of arrow presses, and the right sequence leads to a list where each channel's lock is
 * toggled. A lock set there must still be shown when the list is opened again from a new start.
 * The code can be changed from settings after entering the current one. After the change, the old
 * sequence must bring back the code screen and the new one must open the list.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.AccountTest.SETTINGS;
import static com.bravovex.tv.launcher.AccountTest.down;
import static com.bravovex.tv.launcher.AccountTest.open;
import static com.bravovex.tv.launcher.LiveFavouritesTest.menu;
import static com.bravovex.tv.launcher.LiveTvTest.live;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bravovex.tv.launcher.activities.live.EnterPasswordActivity;
import com.bravovex.tv.launcher.activities.live.LockChannelsActivity;
import com.bravovex.tv.launcher.activities.live.ResetPasswordActivity;
import com.bravovex.tv.launcher.activities.settings.PreferenceSettingsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Channel locks behind the arrow-key lock code, and the change of that code from settings. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLockTest {

    /** The default code: the UP arrow five times. */
    private static final String[] DEFAULT = {"DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP"};

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    private static Remote code(Remote remote, String... keys) {
        // Fails at once if the code screen is not in front, so keys are never sent to another
        // screen.
        assertTrue(remote.describe(), remote.activity() instanceof EnterPasswordActivity);
        for (String key : keys) remote.press(key);
        return remote;
    }

    /** Whether the lock screen's row shows its channel locked (the row's last radio button). */
    private static boolean locked(Remote remote, int row) {
        // getChildAt counts only the rows that are laid out, so this works only for rows visible
        // on screen.
        ViewGroup item = (ViewGroup) ((LockChannelsActivity) remote.activity()).recyclerView.getChildAt(row);
        // The row's last child is taken to be its lock toggle.
        return ((CompoundButton) item.getChildAt(item.getChildCount() - 1)).isChecked();
    }

    @Test
    public void defaultCodeOpensTheLockScreenWhereALockIsKept() {
        Remote remote = code(menu(live("active"), "Lock channels"), DEFAULT);
        assertTrue(remote.describe(), remote.activity() instanceof LockChannelsActivity);
        // Each row shows the channel name, then its number on an indented line. "City News" is row
        // 0 and "Gulf News 24" is row 1.
        assertTrue(remote.texts(), remote.texts().contains("City News\n  1\n  Gulf News 24\n  2"));
        assertFalse(locked(remote, 1));

        // DOWN moves focus from row 0 to row 1, and ENTER toggles that row's lock.
        remote.press("DPAD_DOWN").press("ENTER"); // Gulf News 24
        assertTrue(locked(remote, 1));

        // A new start from home, then back to the lock list, which shows that the lock was stored
        // and not just held by the old screen.
        remote = code(menu(Remote.start().press("ENTER"), "Lock channels"), DEFAULT);
        assertTrue(remote.describe(), remote.activity() instanceof LockChannelsActivity);
        assertTrue(locked(remote, 1));
        assertFalse(locked(remote, 0));
    }

    @Test
    public void wrongCodeIsRefusedAndAskedAgain() {
        Remote remote = menu(live("active"), "Lock channels");
        Activity first = remote.activity();
        // The fifth key differs from the code, so the entry is wrong.
        code(remote, "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_DOWN");

        assertTrue(remote.describe(), remote.activity() instanceof EnterPasswordActivity);
        // A wrong code brings up a new code screen instance holding no keys.
        assertNotSame(first, remote.activity());
        assertTrue(((EnterPasswordActivity) remote.activity()).enteredKeys.isEmpty());
        code(remote, DEFAULT);
        assertTrue(remote.describe(), remote.activity() instanceof LockChannelsActivity);
    }

    @Test
    public void newCodeFromSettingsOpensTheLocksAndTheOldOneNoLonger() {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);
        // The settings row asks for the current code before it allows a change.
        code(down(remote, "Change lock code").press("ENTER"), DEFAULT);
        assertTrue(remote.describe(), remote.activity() instanceof ResetPasswordActivity);
        // The new code: five arrows in mixed directions.
        for (String key : new String[] {"DPAD_DOWN", "DPAD_LEFT", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP"}) remote.press(key);
        // Advancing the looper by a second lets that display time pass, so the screen can act on
        // the finished code.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the last arrow shows for a second
        remote.settle();
        assertTrue(remote.describe(), remote.activity() instanceof PreferenceSettingsActivity);
        assertEquals("Lock code changed", ShadowToast.getTextOfLatestToast());

        remote = Remote.start(); // home, on the settings tile still
        // Home keeps focus on the settings tile, so 13 left presses reach the first tile, from
        // which ENTER leads to the screen with the Lock channels menu.
        for (int i = 0; i < SETTINGS; i++) remote.press("DPAD_LEFT");
        remote = menu(remote.press("ENTER"), "Lock channels");
        Activity first = remote.activity();
        code(remote, DEFAULT);
        // The old code now gives another code screen instead of the lock list.
        assertTrue(remote.describe(), remote.activity() instanceof EnterPasswordActivity && remote.activity() != first);
        code(remote, "DPAD_DOWN", "DPAD_LEFT", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_UP");
        assertTrue(remote.describe(), remote.activity() instanceof LockChannelsActivity);
    }
}
