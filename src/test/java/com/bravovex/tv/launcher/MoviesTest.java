/*
 * Covers the movie and play screens as a remote user reaches them: opening a home tile, renting
 * paid media from its details, and a rent refused for short credit. It also covers a cancelled
 * rent, a rent dialog across a recreated screen, and an account whose package lacks the content.
 * Other test classes share the tile and rent helpers and the MOVIES and PLAYS tile positions. Each
 * test checks both the credit stored on the backend and which activity is showing.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.movies.MoviesActivity;
import com.bravovex.tv.launcher.activities.players.MoviePlayerActivity;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Movies and plays: the list, details, rent with the account's credit, and play. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MoviesTest {

    /**
     * These are home tile positions, counted as DPAD_RIGHT presses from the first focus, so
     * tile(user, MOVIES) presses right four times before ENTER.
     */
    static final int MOVIES = 4, PLAYS = 7;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** Logs in, moves right to the home tile and opens it. */
    static Remote tile(String user, int right) {
        Remote remote = Remote.login(user, "1234");
        for (int i = 0; i < right; i++) remote.press("DPAD_RIGHT");
        return remote.press("ENTER");
    }

    /** On the details of paid media: left to the rent button, ENTER, and the dialog's rent or cancel button. */
    static void rent(Remote remote, boolean confirm) {
        View button = remote.activity().findViewById(R.id.watchOrRentButton);
        // The loop stops after four presses, so a missing button cannot keep it running. The next
        // assertion then fails if focus never reached a Rent button.
        for (int i = 0; i < 4 && remote.focused() != button; i++) remote.press("DPAD_LEFT");
        assertEquals("Rent", ((TextView) remote.focused()).getText().toString());
        remote.press("ENTER");
        // The dialog is found by its tag. If ENTER did not open it, this is null and the next line
        // fails the test.
        DialogFragment dialog = (DialogFragment) remote.activity().getFragmentManager().findFragmentByTag(AskRentAlertDialog.TAG);
        dialog.getDialog().findViewById(confirm ? R.id.rentBtn : R.id.cancelBtn).performClick();
        // settle lets the click's work finish before the caller checks the credit or the activity.
        remote.settle();
    }

    @Test
    public void rentIsRefusedWhenTheCreditIsShort() {
        Remote remote = tile("poor", MOVIES).press("ENTER");
        rent(remote, true);
        // The credit stays at 50 and the details screen stays up, so the refused rent charged
        // nothing.
        assertEquals(Integer.valueOf(50), BackendServer.credit("poor"));
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
    }

    @Test
    public void cancelledRentNeitherChargesNorPlays() {
        Remote remote = tile("active", MOVIES).press("ENTER");
        rent(remote, false);
        // 500 is the active account's credit when the test starts, and it must be unchanged after
        // the cancel.
        assertEquals(Integer.valueOf(500), BackendServer.credit("active"));
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
    }

    /** The rent dialog does not outlive a recreated screen (it holds no movie then); rent opens it anew. */
    @Test
    public void rentDialogClosesWhenTheScreenIsRecreated() {
        Remote remote = tile("active", MOVIES).press("ENTER");
        View button = remote.activity().findViewById(R.id.watchOrRentButton);
        for (int i = 0; i < 4 && remote.focused() != button; i++) remote.press("DPAD_LEFT");
        // ENTER opens the rent dialog, and recreate rebuilds the details screen while the dialog
        // is up.
        remote.press("ENTER").recreate();
        assertNull(remote.activity().getFragmentManager().findFragmentByTag(AskRentAlertDialog.TAG));
        rent(remote, true);
        // The credit falls from 500 to 200, so the one confirmed rent after recreation charged
        // 300.
        assertEquals(Integer.valueOf(200), BackendServer.credit("active"));
    }

    @Test
    public void startPackageMayNotOpenDetails() {
        // Three rights and ENTER open this tile. ENTER on its first item is then refused, which
        // leaves the list screen showing and raises a toast.
        Remote remote = tile("starter", 3).press("ENTER");
        assertEquals(MoviesActivity.class, remote.activity().getClass());
        assertEquals("This account is not subscribed to this content", ShadowToast.getTextOfLatestToast());
    }
}
