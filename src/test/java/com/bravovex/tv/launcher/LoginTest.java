/*
 * Robolectric tests of login. They cover an active account reaching home, each kind of refused
 * account, empty fields, and home tiles that follow the account's package. Each test starts and
 * resets the BackendServer, and all accounts but the wrong-password case use 1234. refused and
 * toast share the refusal check. tiles reads each home tile's PackageOptionsEnum in the adapter's
 * order, so list equality also checks the order of the tiles.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.enums.PackageOptionsEnum.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.bravovex.tv.launcher.activities.login.LoginActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import app.data.repository.AccountRepository;
import stubs.server.BackendServer;

/** Logging in from the launcher screen, the account checks it rests on, and the home it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void activeAccountReachesHomeAndComesBackThereOnStart() {
        // The cast requires login to end on MainActivity; any other screen fails here.
        Remote remote = Remote.login("active", "1234");
        MainActivity home = (MainActivity) remote.activity();
        // The full set of tiles for the active account. List.equals compares by position, so the
        // order is asserted too.
        assertEquals(Arrays.asList(LIVE, WORLD_CUP, LIVE_Guide, Entertainment, MOVIES, SERIES, Shows, PLAYS, MUSIC,
                YOUTUBE, Quran, RADIO, ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));
        // The temperature the BackendServer serves, followed by the degree sign.
        assertEquals("23\u00b0", home.weatherViewHolder.temperatureText.getText().toString());
        assertNotNull(home.loginImage.getDrawable());
        assertNotNull(home.logoCache.loadLogo());
        // The background must differ from the bundled placeholder bitmap, which shows that an
        // image from the server replaced it.
        Bitmap placeholder = ((BitmapDrawable) home.getDrawable(R.drawable.web_main_bg)).getBitmap();
        assertFalse(((BitmapDrawable) home.imageBg.getDrawable()).getBitmap().sameAs(placeholder));
        assertEquals("Welcome to the stand-in TV service",
                ((TextView) home.marqueeView.findViewById(R.id.text_view)).getText().toString());

        // A second start goes straight to home, because the account is remembered.
        assertTrue(Remote.start().activity() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordIsRefused() {
        refused("active", "9999", R.string.UserNameOrPasswordIncorrect);
    }

    @Test
    public void suspendedAccountIsRefused() {
        refused("suspended", "1234", R.string.ThisAccountIsSuspended);
    }

    @Test
    public void deletedAccountIsRefused() {
        refused("deleted", "1234", R.string.ThisAccountIsDeleted);
    }

    @Test
    public void accountWithoutPackageIsRefused() {
        refused("nopackage", "1234", R.string.ThereIsNoPackageForThisAccount);
    }

    @Test
    public void expiredAccountIsRefusedWithTheServerMessage() {
        Remote remote = Remote.login("expired", "1234");
        // The expired message comes from the server's answer and not from a string resource, so it
        // is compared as literal text.
        assertEquals("Your subscription has expired", toast(remote));
        assertTrue(remote.activity() instanceof LoginActivity);
    }

    @Test
    public void emptyFieldsAskToBeFilled() {
        // Two DPAD_DOWN presses reach the login button while both fields are still empty.
        Remote remote = Remote.start().press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        Activity login = remote.activity();
        String required = login.getString(R.string.ThisFieldRequired);
        assertEquals(required, ((EditText) login.findViewById(R.id.userNameEditText)).getError());
        // Back up to the user field, type a name, and submit again; now only the password is
        // empty.
        remote.press("DPAD_UP").press("DPAD_UP").type("active").press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        assertEquals(required, ((EditText) login.findViewById(R.id.passwordEditText)).getError());
        assertTrue(remote.activity() instanceof LoginActivity);
    }

    @Test
    public void homeTilesFollowThePackage() {
        MainActivity home = (MainActivity) Remote.login("basic", "1234").activity();
        assertEquals(Arrays.asList(LIVE, RADIO, ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));

        // Clearing the stored account makes the next start show the login screen.
        new AccountRepository(RuntimeEnvironment.getApplication()).clearAccount();
        Remote remote = Remote.start();
        // The login screen shows the remembered user again; the user erases it.
        for (int field : new int[] {R.id.userNameEditText, R.id.passwordEditText}) {
            ((EditText) remote.activity().findViewById(field)).setText("");
        }
        // With the fields emptied, the starter account logs in; its package gives a different tile
        // set.
        remote.type("starter").press("DPAD_DOWN").type("1234").press("DPAD_DOWN").press("ENTER");
        home = (MainActivity) remote.activity();
        assertEquals(Arrays.asList(LIVE, LIVE_Guide, Entertainment, MOVIES, SERIES, Shows, PLAYS, MUSIC,
                ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));
    }

    private static void refused(String user, String password, int message) {
        Remote remote = Remote.login(user, password);
        // The toast must equal the resource string that the refused activity resolves.
        assertEquals(remote.activity().getString(message), toast(remote));
        assertTrue(remote.activity() instanceof LoginActivity);
    }

    /** The latest toast, given the login answer some more time on a busy machine. */
    private static String toast(Remote remote) {
        // At most 20 settle steps, stopping as soon as any toast exists.
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) remote.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<PackageOptionsEnum> tiles(MainActivity home) {
        List<PackageOptionsEnum> tiles = new ArrayList<>();
        // The adapter's options are read in their order, which is the order the test compares.
        for (MainPageEntity tile : home.mainPageAdapter.getOptions()) tiles.add(tile.getPackageOptionsEnum());
        return tiles;
    }
}
