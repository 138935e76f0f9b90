package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.LiveTvTest.choose;
import static com.bravovex.tv.launcher.LiveTvTest.dialogTexts;
import static com.bravovex.tv.launcher.LiveTvTest.live;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity;
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;
import com.bravovex.tv.launcher.activities.live.UserFavoriteActivity;
import com.bravovex.tv.launcher.dialogs.UserFavoriteRenameDialog;
import com.bravovex.tv.launcher.orm.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The live menu's favourites: the user's own groups (kept in Room) and the provider's categories. */
@RunWith(RobolectricTestRunner.class)
public class LiveFavouritesTest {

    @Before
    public void reset() throws Exception {
        AccountTest.fresh();
    }

    /** From live TV's MENU to one of its favourites buttons. */
    static Remote menu(Remote remote, String button) {
        remote.press("BACK").press("MENU"); // the channel list closes first
        choose(remote, button);
        return remote;
    }

    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Live TV shows the channel list with these channels and without the others. */
    static void liveShows(Remote remote, String channels, String... others) {
        assertTrue(remote.describe(), remote.activity() instanceof LiveChannelsActivity);
        String list = dialogTexts(remote);
        assertTrue(list, list.contains(channels));
        for (String other : others) assertFalse(list, list.contains(other));
    }

    /** Makes the group "Evening" from the favourites menu and takes the offer to add its channels now. */
    private static Remote eveningGroup() {
        Remote remote = menu(live("active"), "My favourites");
        remote.press("ENTER").type("Evening").press("DPAD_DOWN").press("ENTER"); // New group, name, Create
        positive(); // add channels now
        remote.settle();
        return remote;
    }

    @Test
    public void groupIsCreatedFilledRenamedKeptOpenedAndDeleted() {
        Remote remote = eveningGroup();
        assertTrue(remote.texts(), remote.texts().contains("Evening\n  City News\n  Gulf News 24"));
        remote.press("ENTER").press("DPAD_DOWN").press("ENTER").press("DPAD_DOWN").press("ENTER"); // first three channels in
        remote.press("DPAD_UP").press("ENTER").press("BACK"); // the second one out again

        // 4: rename; the field holds the name with the cursor at its start: down to its end, type, down to Save
        remote.press("4").press("DPAD_DOWN").type(" news").press("DPAD_DOWN").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Evening news\n  City News\n  1\n  Sport One\n  3\n"));

        AppDatabase.Companion.setInstance(null); // the program starts again
        remote = menu(Remote.start().press("ENTER"), "My favourites");
        assertTrue(remote.activity() instanceof UserFavoriteActivity);
        assertTrue(remote.texts(), remote.texts().contains("Evening news\n  City News\n  1\n  Sport One\n  3\n"));

        liveShows(remote.press("ENTER"), "City News\n1\nSport One\n3", "Gulf News 24", "Kids Planet");

        remote = menu(remote, "My favourites").press("1"); // 1: delete
        positive();
        remote.settle();
        assertFalse(remote.texts(), remote.texts().contains("Evening news"));
        assertEquals(0, AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getFavoriteGroupDao().getAll().size());
    }

    /** The rename dialog does not outlive a recreated screen (it holds no group then); 4 opens it anew. */
    @Test
    public void renameDialogClosesWhenTheScreenIsRecreated() {
        Remote remote = eveningGroup();
        remote.press("ENTER").press("BACK"); // the first channel in

        remote.press("4").recreate(); // 4: rename, and the screen is made anew
        assertNull(remote.activity().getFragmentManager().findFragmentByTag(UserFavoriteRenameDialog.Companion.getDialogTag()));
        remote.press("4").press("DPAD_DOWN").type(" news").press("DPAD_DOWN").press("ENTER");
        assertEquals("Evening news", AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getFavoriteGroupDao().getAll().get(0).getGroupName());
        assertTrue(remote.texts(), remote.texts().contains("Evening news\n  City News\n  1\n"));
    }

    /** The group's channel screen, recreated by the system, comes back on the groups instead of crashing. */
    @Test
    public void editScreenRecreatedComesBackOnTheGroups() {
        Remote remote = eveningGroup().recreate();
        assertTrue(remote.describe(), remote.activity() instanceof UserFavoriteActivity);
        assertTrue(remote.texts(), remote.texts().contains("New group") && remote.texts().contains("Evening"));
    }

    @Test
    public void emptyGroupNameIsRefused() {
        Remote remote = menu(live("active"), "My favourites");
        remote.press("ENTER").press("DPAD_DOWN").press("ENTER"); // New group, no name, Create

        assertTrue(remote.texts(), remote.texts().contains("(Group name)\n  ! Please enter a group name"));
        remote.press("BACK");
        assertFalse(remote.texts(), remote.texts().contains("Group name"));
        assertEquals(0, AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getFavoriteGroupDao().getAll().size());
    }

    @Test
    public void withoutGroupsTheChooserShowsNoDataNotNoConnection() {
        Remote remote = menu(live("active"), "My favourites");
        assertTrue(remote.activity() instanceof UserFavoriteActivity);
        assertTrue(remote.texts(), remote.texts().contains("Nothing to show"));
        assertFalse(remote.texts(), remote.texts().contains("No connection to the server"));
    }

    @Test
    public void providerCategoryStartsLiveOnItsChannels() {
        Remote remote = menu(live("active"), "Provider favourites");
        assertTrue(remote.activity() instanceof ProTvFavoriteActivity);
        assertTrue(remote.texts(), remote.texts().contains("Entertainment\n  Kids\n  News\n  Radio\n  Sports"));

        remote.press("DPAD_LEFT").press("DPAD_DOWN").press("DPAD_DOWN"); // from the channels to the categories, down to News
        assertTrue(remote.texts(), remote.texts().contains("City News\n  1\n  Gulf News 24\n  2"));

        liveShows(remote.press("ENTER"), "City News\n1\nGulf News 24\n2", "Sport One", "Kids Planet");
    }
}
