package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovex.tv.launcher.activities.login.LoginActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.work.impl.WorkManagerImpl;

import app.data.repository.AccountRepository;
import stubs.server.BackendServer;

import static com.bravovex.tv.launcher.enums.PackageOptionsEnum.*;

/** Logging in from the launcher screen, the account checks it rests on, and the home it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // Each test has a new Application, while WorkManager keeps the last one's: let Remote.start initialize it again.
        for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The program started again in the same process, where WorkManager is already initialized. */
    private static Remote startAgain() {
        WorkManagerImpl.setDelegate(null);
        return Remote.start();
    }

    @Test
    public void activeAccountReachesHomeAndComesBackThereOnStart() {
        Remote remote = Remote.login("active", "1234");
        MainActivity home = (MainActivity) remote.activity();
        System.out.println(remote.describe());
        assertEquals(Arrays.asList(LIVE, WORLD_CUP, LIVE_Guide, Entertainment, MOVIES, SERIES, Shows, PLAYS, MUSIC,
                YOUTUBE, Quran, RADIO, ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));
        assertEquals("23\u00b0", home.weatherViewHolder.temperatureText.getText().toString());
        assertNotNull(home.loginImage.getDrawable());
        assertNotNull(home.imageBg.getDrawable());
        assertEquals("Welcome to the stand-in TV service",
                ((TextView) home.marqueeView.findViewById(R.id.text_view)).getText().toString());

        assertTrue(startAgain().activity() instanceof MainActivity);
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
        assertTrue(remote.activity() instanceof LoginActivity);
        assertEquals("Your subscription has expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAskToBeFilled() {
        Remote remote = Remote.start().press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        Activity login = remote.activity();
        String required = login.getString(R.string.ThisFieldRequired);
        assertEquals(required, ((EditText) login.findViewById(R.id.userNameEditText)).getError());
        remote.press("DPAD_UP").press("DPAD_UP").type("active").press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        assertEquals(required, ((EditText) login.findViewById(R.id.passwordEditText)).getError());
        assertTrue(remote.activity() instanceof LoginActivity);
    }

    @Test
    public void homeTilesFollowThePackage() {
        MainActivity home = (MainActivity) Remote.login("basic", "1234").activity();
        assertEquals(Arrays.asList(LIVE, RADIO, ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));

        new AccountRepository(RuntimeEnvironment.getApplication()).clearAccount();
        Remote remote = startAgain().type("starter").press("DPAD_DOWN").type("1234").press("DPAD_DOWN").press("ENTER");
        home = (MainActivity) remote.activity();
        assertEquals(Arrays.asList(LIVE, LIVE_Guide, Entertainment, MOVIES, SERIES, Shows, PLAYS, MUSIC,
                ACCOUNT, SETTINGS, SHOW_APPS), tiles(home));
    }

    private static void refused(String user, String password, int message) {
        Remote remote = Remote.login(user, password);
        assertTrue(remote.activity() instanceof LoginActivity);
        assertEquals(remote.activity().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static List<PackageOptionsEnum> tiles(MainActivity home) {
        List<PackageOptionsEnum> tiles = new ArrayList<>();
        for (MainPageEntity tile : home.mainPageAdapter.getOptions()) tiles.add(tile.getPackageOptionsEnum());
        return tiles;
    }
}
