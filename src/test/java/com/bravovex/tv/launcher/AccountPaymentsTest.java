/*
 * Runs on an extra-large landscape screen under Robolectric. The test rents an episode from the
 * shows tile, goes back home and opens the account page. There it checks that the rent appears as
 * a negative payment and that the invoice list stops at three entries.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.account.AccountActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** The account page's payments and invoices: the latest three of each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class AccountPaymentsTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    @Test
    public void rentShowsAsAPaymentBesideTheLatestInvoices() {
        Remote remote = tile("active", SeriesTest.SHOWS).press("DPAD_RIGHT").press("ENTER");
        SeriesTest.rentEpisode(remote);
        remote.settle();
        // The price comes from the drop in the account's credit, assuming a starting credit of
        // 500. If the credit is 350 after the rent, for example, the price is 150 and the page
        // must show "-150".
        int price = 500 - BackendServer.credit("active");
        // BACK is pressed at most six times, stopping once home is in front, so an unexpected
        // screen stack cannot loop forever.
        for (int i = 0; i < 6 && !(remote.activity() instanceof MainActivity); i++) remote.press("BACK");

        // Focus on home is still on the shows tile, so moving right ACCOUNT - SHOWS steps reaches
        // the account tile.
        AccountTest.open(remote, AccountTest.ACCOUNT - SeriesTest.SHOWS);

        assertTrue(remote.activity() instanceof AccountActivity);
        String texts = remote.texts();
        assertTrue(texts, price > 0 && texts.contains("-" + price));
        // 1500, 1400 and 1300 must appear and 1200 must not, which shows that only the three
        // latest invoices are listed.
        assertTrue(texts, texts.contains("1500") && texts.contains("1400") && texts.contains("1300"));
        assertFalse(texts, texts.contains("1200"));
    }
}
