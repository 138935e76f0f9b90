/*
 * Robolectric tests of the login screen's icon buttons, run on an extra-large landscape
 * configuration. Before each test, the BackendServer's data file is rewritten so that every social
 * link ends in /launcher; afterwards the original file is restored. One test walks the row and
 * checks the VIEW intent each button starts. The other test makes Robolectric refuse intents that
 * no activity resolves, and expects a toast while the screen stays on login.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravovex.tv.launcher.activities.login.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** The login screen's icon buttons: social links and the manual update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class LoginButtonsTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
        // The stand-in's social links with pages of their own, not the addresses the code falls back to.
        SettingsTest.serverData(data -> data.replaceAll("\"(social/\\w+)\"", "\"$1/launcher\""));
    }

    @After
    public void dataFileBack() {
        SettingsTest.originalServerData();
    }

    @Test
    public void iconButtonsOpenTheLinksTheServerGives() {
        // Three DPAD_DOWN presses reach the icon row. At most eight DPAD_LEFT presses then bring
        // focus to the Telegram button.
        Remote remote = Remote.start().press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_DOWN");
        for (int i = 0; i < 8 && remote.focused().getId() != R.id.telegramImage; i++) remote.press("DPAD_LEFT");
        String site = "http://" + BackendServer.host() + "/";
        // The map is keyed by view id. Each button that is found is removed, so the map ends empty
        // only if every expected button sent its link.
        Map<Integer, String> links = new LinkedHashMap<>();
        links.put(R.id.telegramImage, site + "social/telegram/launcher");
        links.put(R.id.whatsappImage, site + "social/whatsapp/launcher");
        links.put(R.id.instagramImage, site + "social/instagram/launcher");
        links.put(R.id.facebookImage, site + "social/facebook/launcher");
        links.put(R.id.websiteImage, site + "social/website/launcher");
        // The host has no ping: the code takes the second link.
        links.put(R.id.manualUpdateImage, site + "AppVersion/mirror/launcher-1.0.0.apk");

        // Eight steps bound the walk. A focused view with no entry in the map is pressed past
        // without a check.
        for (int i = 0; i < 8 && !links.isEmpty(); i++) {
            String link = links.remove(remote.focused().getId());
            if (link != null) {
                // The intent that AccountTest.enter returns must be a VIEW of exactly the expected
                // link.
                Intent open = AccountTest.enter(remote);
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals(link, open.getDataString());
            }
            remote.press("DPAD_RIGHT");
        }
        assertTrue(links.toString(), links.isEmpty());
    }

    @Test
    public void socialLinkWithNoAppToOpenItSaysSoAndStaysOnLogin() {
        Remote remote = Remote.start().press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_DOWN");
        for (int i = 0; i < 8 && remote.focused().getId() != R.id.telegramImage; i++) remote.press("DPAD_LEFT");
        // A TV with no browser: no activity takes the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        remote.press("ENTER");

        assertTrue(remote.activity() instanceof LoginActivity);
        // Both the unchanged activity and the toast show that the app caught the failed start.
        assertEquals("You don't have an app that can do this", ShadowToast.getTextOfLatestToast());
    }
}
