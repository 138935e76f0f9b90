package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.app.Fragment;
import android.view.View;

import com.bravovex.tv.launcher.activities.series.SeriesDetailsActivity;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Series and shows: the list, a season's episodes, and renting a paid episode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class SeriesTest {

    static final int SERIES = 5, SHOWS = 6;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void seriesDetailsListTheFirstSeasonsEpisodes() {
        Remote remote = tile("active", SERIES).press("ENTER");
        assertEquals(SeriesDetailsActivity.class, remote.activity().getClass());
        String texts = remote.texts();
        assertTrue(texts, texts.contains("Family House") && texts.contains("4 episodes") && texts.contains("Episode 4"));
    }

    /** On a series' details: down to its episodes, the first one focused. */
    static Remote toEpisodes(Remote remote) {
        View episodes = remote.activity().findViewById(R.id.containerEpisodes);
        for (int i = 0; i < 6 && !episodes.hasFocus(); i++) remote.press("DPAD_DOWN");
        return remote;
    }

    /** The rent dialog that the episodes' list shows for a paid episode, if any. */
    static DialogFragment rentDialog(Remote remote) {
        Fragment list = remote.activity().getFragmentManager().findFragmentById(R.id.containerEpisodes);
        return (DialogFragment) list.getChildFragmentManager().findFragmentByTag(AskRentAlertDialog.TAG);
    }

    /** On a show's details: down to its episodes, ENTER on the first, and the rent dialog's rent button. */
    static Remote rentEpisode(Remote remote) {
        rentDialog(toEpisodes(remote).press("ENTER")).getDialog().findViewById(R.id.rentButton).performClick();
        return remote;
    }

    @Test
    public void rentingAPaidEpisodeChargesTheCredit() {
        Remote remote = tile("active", SHOWS).press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Kitchen Hour"));
        rentEpisode(remote);
        remote.settle();
        assertEquals(Integer.valueOf(460), BackendServer.credit("active"));
    }

    /** The episode's rent dialog does not outlive a recreated screen (it holds no episode then); rent opens it anew. */
    @Test
    public void episodeRentDialogClosesWhenTheScreenIsRecreated() {
        Remote remote = tile("active", SHOWS).press("DPAD_RIGHT").press("ENTER");
        toEpisodes(remote).press("ENTER").recreate();
        assertNull(rentDialog(remote));
        rentEpisode(remote);
        remote.settle();
        assertEquals(Integer.valueOf(460), BackendServer.credit("active"));
    }
}
