package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.movies.MoviesActivity;
import com.bravovex.tv.launcher.activities.players.MoviePlayerActivity;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;

import java.time.Duration;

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

    static final int MOVIES = 4, PLAYS = 7;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    /** The user waits a moment, as the screen's animations take. */
    static Remote pause(Remote remote) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        remote.settle();
        return remote;
    }

    /** Logs in, moves right to the home tile and opens it, then waits for its list. */
    static Remote tile(String user, int right) {
        Remote remote = Remote.login(user, "1234");
        for (int i = 0; i < right; i++) remote.press("DPAD_RIGHT");
        return pause(remote.press("ENTER"));
    }

    /**
     * Opens the selected card of a list grid. The grid shows its cards on a frame after its entrance
     * transition starts; a device draws frames all the time, here the window is asked to draw.
     */
    static Remote open(Remote remote) {
        return pause(card(remote).press("ENTER"));
    }

    static Remote card(Remote remote) {
        for (int i = 0; i < 5 && remote.focused() instanceof BaseGridView; i++) {
            remote.activity().getWindow().getDecorView().invalidate();
            BaseGridView grid = (BaseGridView) pause(remote).focused();
            View card = grid.getLayoutManager().findViewByPosition(grid.getSelectedPosition());
            if (card != null) card.requestFocus();
        }
        return remote;
    }

    /** On the details of paid media: left to the rent button, ENTER, and the dialog's rent or cancel button. */
    static void rent(Remote remote, boolean confirm) {
        View button = remote.activity().findViewById(R.id.watchOrRentButton);
        for (int i = 0; i < 4 && remote.focused() != button; i++) remote.press("DPAD_LEFT");
        assertEquals("Rent", ((TextView) remote.focused()).getText().toString());
        remote.press("ENTER");
        DialogFragment dialog = (DialogFragment) remote.activity().getFragmentManager().findFragmentByTag(AskRentAlertDialog.TAG);
        dialog.getDialog().findViewById(confirm ? R.id.rentBtn : R.id.cancelBtn).performClick();
        pause(remote);
    }

    @Test
    public void rentIsRefusedWhenTheCreditIsShort() {
        Remote remote = open(tile("poor", MOVIES));
        rent(remote, true);
        assertEquals(Integer.valueOf(50), BackendServer.credit("poor"));
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
    }

    @Test
    public void cancelledRentNeitherChargesNorPlays() {
        Remote remote = open(tile("active", MOVIES));
        rent(remote, false);
        assertEquals(Integer.valueOf(500), BackendServer.credit("active"));
        assertEquals(MovieDetailsActivity.class, remote.activity().getClass());
    }

    @Test
    public void startPackageMayNotOpenDetails() {
        Remote remote = open(tile("starter", 3));
        assertEquals(MoviesActivity.class, remote.activity().getClass());
        assertEquals("This account is not subscribed to this content", ShadowToast.getTextOfLatestToast());
    }
}
