/*
 * Robolectric tests that log in as "active" and drive the home tiles only through key presses on a
 * Remote. They open the account page, the world cup schedule and the installed-apps list. Static
 * helpers here are shared by the other test classes: one restores backend and socket state before
 * each test, others walk to a tile or row, catch the Intent a key press starts, or gather every
 * visible text of a view tree for substring checks. Tile numbers count DPAD_RIGHT presses from the
 * leftmost tile.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravovex.tv.launcher.activities.WorldCupPlacingsActivity;
import com.bravovex.tv.launcher.activities.account.AccountActivity;
import com.bravovex.tv.launcher.activities.applications.ApplicationsActivity;

import java.lang.reflect.Field;

import app.socket.OnlineHubSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The home tiles that show the account: account page, world cup schedule, installed apps. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Tiles of the Gold package, from the left. */
    static final int WORLD_CUP = 1, ACCOUNT = 12, SETTINGS = 13, APPS = 14;

    @Before
    public void reset() throws Exception {
        // Runs before every test, so no test depends on what an earlier one changed.
        fresh();
    }

    /** Stand-in data as the file has it; the presence socket forgets the last test's Application, as a new process would. */
    static void fresh() throws Exception {
        // The server is started and then reset, so each test begins from the same backend data
        // whichever test ran before.
        BackendServer.start();
        BackendServer.reset();
        // The static "instance" field is read through reflection because it is private. set(null,
        // null) writes null into the static field, so the next caller cannot get the previous
        // test's socket.
        Field socket = OnlineHubSocket.class.getDeclaredField("instance");
        socket.setAccessible(true);
        socket.set(null, null);
    }

    /** Moves right to the tile and presses ENTER. */
    static Remote open(Remote remote, int tile) {
        // The count is relative to the tile that has focus, which is why callers already on
        // another tile pass a difference of tile numbers.
        for (int i = 0; i < tile; i++) remote.press("DPAD_RIGHT");
        return remote.press("ENTER");
    }

    /** Presses DPAD_DOWN until the focused row shows the text. */
    static Remote down(Remote remote, String text) {
        // Gives up after 30 presses; the assertion then fails with the missing text as its message
        // instead of the loop running forever.
        for (int i = 0; i < 30 && !texts(remote.focused()).contains(text); i++) remote.press("DPAD_DOWN");
        assertTrue(text, texts(remote.focused()).contains(text));
        return remote;
    }

    /** ENTER without following what it starts; returns the Intent it started, if any. */
    static Intent enter(Remote remote) {
        // A DOWN and an UP with the same timestamp make one full ENTER press.
        long now = SystemClock.uptimeMillis();
        remote.activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        remote.activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        // Waits up to five seconds and returns null if nothing was started in that time.
        return started(5000);
    }

    /** Runs the main looper until an activity is started (from any thread) or time is up. */
    static Intent started(long millis) {
        // Polls until an Intent appears or the deadline passes. Each try runs pending main-thread
        // work, checks the application's record of started activities, and sleeps 50 ms if nothing
        // is there.
        long end = System.currentTimeMillis() + millis;
        Intent intent;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the Intent it returns, so each start is reported only
            // once.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) SystemClock.sleep(50);
        } while (intent == null && System.currentTimeMillis() < end);
        return intent;
    }

    /**
     * A depth-first walk that joins the text of every TextView in the tree, one per line, parents
     * before children. A null view gives an empty string.
     */
    static String texts(View view) {
        if (view == null) return "";
        // Example: a layout holding a TextView "Gold" and a Button "OK" yields "Gold\nOK\n", since
        // a Button is a TextView.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void accountPageShowsProfilePackageBalanceAndExpiry() {
        // Logs in, then walks twelve tiles right from the first tile to the account tile.
        Remote remote = open(Remote.login("active", "1234"), ACCOUNT);

        assertTrue(remote.activity() instanceof AccountActivity);
        String texts = remote.texts();
        // Each value (address, name, balance, expiry and package) only has to appear somewhere in
        // the page's text; the order is not checked.
        for (String shown : new String[] {"active@stand-in.test", "Active", "500 SYP", "2030-12-31T00:00:00", "Gold"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
    }

    @Test
    public void accountSuspendedSinceLoginGetsTheServersRefusalOnTheAccountPage() {
        Remote remote = Remote.login("active", "1234");
        // The status changes only on the backend after login, so the app still holds its login and
        // can learn of the change only from the account page's own request.
        BackendServer.setAccountStatus("active", "sspndd");

        open(remote, ACCOUNT);

        assertTrue(remote.activity() instanceof AccountActivity);
        // The page still opens, and the refusal arrives as a toast carrying the server's message.
        assertEquals("Access Denied , Your Account Is Not Active", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void worldCupTileShowsTheMatchSchedule() {
        Remote remote = open(Remote.login("active", "1234"), WORLD_CUP);

        assertTrue(remote.activity() instanceof WorldCupPlacingsActivity);
        // Passes if this text from the schedule data appears anywhere on the screen.
        assertTrue(remote.texts(), remote.texts().contains("Al Bayt"));
    }

    @Test
    public void applicationsTileListsInstalledAppsAndLaunchesOne() {
        // An app installed on the box beside the launcher.
        ComponentName player = new ComponentName("org.example.player", "org.example.player.Main");
        // Registers a package in Robolectric's package manager so the apps list has an entry
        // labelled "Player".
        PackageInfo info = new PackageInfo();
        info.packageName = player.getPackageName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = player.getPackageName();
        info.applicationInfo.nonLocalizedLabel = "Player";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // A MAIN action with the LAUNCHER category is what marks the activity as launchable, so
        // the apps list can show it.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player, launcher);

        Remote remote = open(Remote.login("active", "1234"), APPS);

        assertTrue(remote.activity() instanceof ApplicationsActivity);
        assertTrue(remote.texts(), remote.texts().contains("Player"));
        // Moves focus right once, then enter presses ENTER and captures the Intent it starts
        // without following it.
        remote.press("DPAD_RIGHT");
        Intent launch = enter(remote);
        // The launch must target the registered package. If nothing started, launch is null and
        // this line throws instead of failing the assertion.
        assertEquals(player.getPackageName(), launch.getComponent().getPackageName());
    }
}
