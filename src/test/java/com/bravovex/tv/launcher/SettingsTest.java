/*
 * Tests actions on the settings screen against BackendServer: logout, clear data, social and
 * mirror links, the lock code, and the update check and download. serverData points BackendServer
 * at an edited copy of its data file through the "backend.data" property and a reset; the @After
 * method clears that property after every test, so a changed release never carries into the next
 * one. offer finds the update prompt among the dialogs shown so far. profileStatus asks the server
 * directly whether a token is still accepted.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.AccountTest.SETTINGS;
import static com.bravovex.tv.launcher.AccountTest.down;
import static com.bravovex.tv.launcher.AccountTest.enter;
import static com.bravovex.tv.launcher.AccountTest.open;
import static com.bravovex.tv.launcher.AccountTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.TextView;

import com.bravovex.tv.launcher.activities.live.EnterPasswordActivity;
import com.bravovex.tv.launcher.activities.live.ResetPasswordActivity;
import com.bravovex.tv.launcher.activities.login.LoginActivity;
import com.bravovex.tv.launcher.activities.update.DownloadVersionActivity;
import com.bravovex.tv.launcher.downloading.DownloadService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.binding2.FileUtils;
import app.data.repository.AccountRepository;
import app.socket.OnlineHubSocket;
import stubs.server.BackendServer;

/** The settings screen: update check and download, lock code, social links, clear data, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Robolectric's application, which AccountRepository reads the saved account from and on which
     * shadows grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    @After
    public void dataFileBack() {
        // Runs even when a test fails, so a data file changed by newerReleaseOnServer never stays
        // in effect.
        originalServerData();
    }

    /** The stand-in's data with a release newer than the installed version 1 (versionCode). */
    private static void newerReleaseOnServer() throws Exception {
        // Replaces the exact text "version":"1.0.0","_versionCode":1 with 1.1.0 and 2; if the
        // file's text differs by as little as a space, nothing changes and no newer release is
        // offered.
        serverData(data -> data.replace("\"version\":\"1.0.0\",\"_versionCode\":1", "\"version\":\"1.1.0\",\"_versionCode\":2"));
    }

    /** The stand-in starts again on a copy of its data file, changed as given. */
    static void serverData(UnaryOperator<String> change) throws Exception {
        // Reads the whole data file as UTF-8 and applies the change to it as one string.
        String data = change.apply(new String(Files.readAllBytes(BackendServer.dataFile()), StandardCharsets.UTF_8));
        Path copy = Files.createTempFile("data", ".json");
        Files.write(copy, data.getBytes(StandardCharsets.UTF_8));
        // The property is set before reset, so the restarted BackendServer reads the copy.
        System.setProperty("backend.data", copy.toString());
        BackendServer.reset();
    }

    /** The stand-in back on the data file as it is in the project. */
    static void originalServerData() {
        // Cleared before reset, so the restarted server goes back to the project's file.
        System.clearProperty("backend.data");
        BackendServer.reset();
    }

    /** The updater's prompt: the last AlertDialog shown that tells of an update. */
    private static AlertDialog offer() {
        AlertDialog offer = null;
        // Keeps the last matching dialog in the shown list, so a later prompt replaces an earlier
        // one; answers null if none matched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dialogs without a message view are skipped through the null check.
            if (dialog instanceof AlertDialog && message != null && message.getText().toString().startsWith("Update")) offer = (AlertDialog) dialog;
        }
        return offer;
    }

    private static int profileStatus(String token) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL("http://" + BackendServer.host() + ":"
                + BackendServer.GENERAL_PORT + "/api/Account/Profile").openConnection();
        // Sends the token as the whole Authorization value, as it is saved.
        call.setRequestProperty("Authorization", token);
        // getResponseCode performs the request: 200 while the token is accepted, and 401 for an
        // ended session, as the logout test expects.
        return call.getResponseCode();
    }

    @Test
    public void logoutEndsTheSessionAndGoesBackToLogin() throws Exception {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);
        // Read before logout, since logout removes the saved account info.
        String token = new AccountRepository(app).getAccountInfo().getProfile().getToken();
        assertEquals(200, profileStatus(token));

        down(remote, "Log out").press("ENTER");

        assertTrue(remote.activity() instanceof LoginActivity);
        assertNull(new AccountRepository(app).getAccountInfo());
        // The same token is refused after logout, so the session ended on the server and not only
        // on the device.
        assertEquals(401, profileStatus(token));
        assertFalse(OnlineHubSocket.Companion.getInstance(app).isConnected());
    }

    @Test
    public void clearDataAsksFirstThenClearsTheAccount() {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);
        down(remote, "Clear data").press("ENTER");

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button declines; the account info must still be saved after it.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        remote.settle();
        assertTrue(new AccountRepository(app).getAccountInfo() != null);

        // The focus is still on "Clear data", so ENTER asks again.
        remote.press("ENTER");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        remote.settle();

        assertTrue(remote.activity() instanceof LoginActivity);
        assertNull(new AccountRepository(app).getAccountInfo());
    }

    @Test
    public void socialLinkOpensTheAddressTheServerGives() {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);

        Intent link = enter(down(remote, "Facebook"));

        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The address must be exactly the one BackendServer gives for Facebook.
        assertEquals("http://" + BackendServer.host() + "/social/facebook", link.getDataString());
    }

    @Test
    public void manualUpdateOpensTheMirrorLinkWhenTheHostDoesNotAnswerPing() {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);

        Intent link = enter(down(remote, "Manual update"));

        assertEquals("http://" + BackendServer.host() + "/AppVersion/mirror/launcher-1.0.0.apk", link.getDataString());
    }

    @Test
    public void changeLockCodeAsksForTheCurrentCodeFirst() {
        Remote remote = open(Remote.login("active", "1234"), SETTINGS);
        down(remote, "Change lock code").press("ENTER");
        assertTrue(remote.activity() instanceof EnterPasswordActivity);

        // Five DPAD_UP presses on the code screen must end on ResetPasswordActivity; the focus is
        // copied to the shadow before each press.
        for (int i = 0; i < 5; i++) {
            // Robolectric's Activity.getCurrentFocus answers only what was set on its shadow; Android's is the window's focus.
            shadowOf(remote.activity()).setCurrentFocus(remote.focused());
            remote.press("DPAD_UP");
        }

        assertTrue(remote.describe(), remote.activity() instanceof ResetPasswordActivity);
    }

    @Test
    public void checkForUpdatesOffersTheNewerRelease() throws Exception {
        // Changed before login, so the home screen's own update check already sees the newer
        // release.
        newerReleaseOnServer();
        Remote remote = Remote.login("active", "1234");
        // Home checks on its own when it shows; this prompt is dismissed.
        AlertDialog first = offer();
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        remote.settle();
        open(remote, SETTINGS);

        down(remote, "Check for updates").press("ENTER");

        AlertDialog offer = offer();
        // A different, showing prompt proves that the button opened one of its own and did not
        // leave the first on screen.
        assertTrue(offer != first && offer.isShowing());
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("1.1.0"));
    }

    @Test
    public void updateDownloadsTheReleaseAndHandsItToTheInstaller() throws Exception {
        newerReleaseOnServer();
        // Storage and install-packages permissions are granted first, so the download and the
        // installer hand-off do not stop at a permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Remote.login("active", "1234");
        // What Android does for App's bindService: it creates DownloadService and hands over its binder.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(app, DownloadService.class);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(bind.getComponent(), service.onBind(bind));
        }

        // The positive button accepts the update; the download screen's intent is awaited with
        // 5000, and the install intent with 15000, since it follows the whole download.
        offer().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent open = started(5000);
        assertEquals(DownloadVersionActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric records a started intent without launching its activity, so the download
        // screen is built here from that intent.
        ActivityController<DownloadVersionActivity> download = Robolectric.buildActivity(DownloadVersionActivity.class, open).setup();
        Intent install = started(15000);

        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertTrue(download.get().isFinishing());
        // The installer gets a content address from the app's own fileProvider authority, not a
        // raw file path.
        assertEquals(app.getPackageName() + ".fileProvider", install.getData().getAuthority());
        File[] apks = new File(FileUtils.getAppDirectory(app)).listFiles((dir, name) -> name.endsWith(".apk"));
        // Exactly one non-empty .apk must be in the app directory after the download.
        assertTrue(apks.length == 1 && apks[0].length() > 0);
    }
}
