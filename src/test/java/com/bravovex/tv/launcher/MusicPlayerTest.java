/*
 * Drives the music player with the remote: a song from the songs grid, next and previous, albums
 * and an artist's page, the favourite button, clips, and personal lists being made, renamed and
 * removed. The helpers share the work: song picks a grid place, next presses the button the tests
 * use as next, and myLists returns to the lists section. playing joins the shown song line with
 * the player's media URI, and the tests match that text by regex. Before each test the backend is
 * reset and the event bus gets a new publisher.
 */
package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MusicTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravovex.tv.launcher.activities.music.MusicActivity;
import com.bravovex.tv.launcher.activities.players.ClipPlayerActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;

import app.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import sun.misc.Unsafe;

/** The music player: the chosen song, next and previous, albums, favourites, my lists and clips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class MusicPlayerTest {

    /** From the player's song row: the controls below, then back up to the current row. */
    static Remote next(Remote remote) {
        // From where DOWN lands among the controls, three DPAD_LEFT presses reach the button the
        // tests use as next. The Remote is returned so callers can go on pressing.
        return remote.press("DPAD_DOWN").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("ENTER");
    }

    @Before
    public void reset() throws Exception {
        MusicTest.fresh();
        freshBus();
    }

    /** The program's event bus forgets the last test's activities, as a new process would. */
    static void freshBus() throws Exception {
        // EventBus's static field is found by its name, and if it is missing this throws and setup
        // fails.
        Field publisher = EventBus.class.getDeclaredField("publisher");
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        // theUnsafe is a private static field of Unsafe, so reflection with setAccessible is used
        // to get its instance.
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // Writes a new PublishSubject into the static field through its base object and offset,
        // bypassing the field's access checks. The volatile put makes the new value visible to
        // other threads.
        unsafe.putObjectVolatile(unsafe.staticFieldBase(publisher), unsafe.staticFieldOffset(publisher), PublishSubject.create());
    }

    /** The songs section (sorted hottest first), the song at the given place chosen. */
    static Remote song(int place) throws Exception {
        // Tile 8 is music. Two rights and ENTER open the songs section, and DOWN enters its grid
        // at the first song.
        Remote remote = tile("active", 8).press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER").press("DPAD_DOWN");
        // Rows are taken as five wide. For example, place 10 gives 9 / 5 = 1 press down and 9 % 5
        // = 4 presses right, which is the fifth song of the second row. Place 1, or 0, adds no
        // presses.
        for (int i = 0; i < (place - 1) / 5; i++) remote.press("DPAD_DOWN");
        for (int i = 0; i < (place - 1) % 5; i++) remote.press("DPAD_RIGHT");
        return remote.press("ENTER");
    }

    /** The current song's line and the media the player holds. */
    static String playing(Remote remote) {
        MusicPlayerActivity player = (MusicPlayerActivity) remote.activity();
        // The player must hold a current media item or this throws. The result reads like "2. Maya
        // Salem - Sunday" followed by the URI.
        return player.songName.getText() + " " + player.customMusicPlayer.player.getCurrentMediaItem().playbackProperties.uri;
    }

    @Test
    public void chosenSongPlaysAndNextAndPreviousMoveThroughTheList() throws Exception {
        Remote remote = song(2);
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        // Song 2 in the hottest-first order is media 9, and next should move to song 3, media 8.
        assertTrue(playing(remote), playing(remote).matches("2\\. Maya Salem - Sunday .*/media/songs/9\\.m3u8"));
        next(remote);
        assertTrue(playing(remote), playing(remote).matches("3\\. Nour Band - Strings No\\. 2 .*/media/songs/8\\.m3u8"));
        // Focus is still on next, so two presses left reach previous, which goes back to song 2.
        remote.press("DPAD_LEFT").press("DPAD_LEFT").press("ENTER");
        assertTrue(playing(remote), playing(remote).matches("2\\. Maya Salem - Sunday .*/media/songs/9\\.m3u8"));
    }

    @Test
    public void lastSongsNextPlaysNoOther() throws Exception {
        Remote remote = song(10);
        assertTrue(playing(remote), playing(remote).matches("10\\. Maya Salem - Hello Morning .*/media/songs/1\\.m3u8"));
        next(remote);
        // Song 10 is the last in the list, so next leaves the same song and media in place.
        assertTrue(playing(remote), playing(remote).matches("10\\. Maya Salem - Hello Morning .*/media/songs/1\\.m3u8"));
    }

    @Test
    public void albumOpensItsSongsInThePlayer() throws Exception {
        // Three rights open the albums section, and DOWN with ENTER opens its first album, City
        // Lights. Its three songs leave Sunday out of the list.
        Remote remote = tile("active", 8).press("DPAD_RIGHT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER").press("DPAD_DOWN").press("ENTER");
        assertTrue(playing(remote), playing(remote).matches("1\\. Maya Salem - Hello Morning .*/media/songs/1\\.m3u8"));
        assertTrue(remote.texts(), remote.texts().contains("City Lights\n  3 songs"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Sunday"));
        // The artist's page: Maya Salem's second album.
        remote.press("BACK").press("DPAD_UP").press("DPAD_UP").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("ENTER").press("DPAD_DOWN").press("ENTER").press("DPAD_DOWN").press("ENTER");
        // The artist's second album plays Sunday first and holds Coffee. It does not hold Rain
        // Song, which belonged to City Lights.
        assertTrue(playing(remote), playing(remote).matches("1\\. Maya Salem - Sunday .*/media/songs/9\\.m3u8"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Coffee"));
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
    }

    /** Back from the player to the music screen, then its my lists section. */
    static Remote myLists(Remote remote) throws Exception {
        // From the player, BACK returns to the music screen, two ups reach the section buttons and
        // five lefts reach the my lists button.
        return remote.press("BACK").press("DPAD_UP").press("DPAD_UP").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("DPAD_LEFT").press("ENTER");
    }

    @Test
    public void favouriteButtonTogglesTheSongAtTheStandIn() throws Exception {
        // Song 3 is Nour Band's Strings No. 2, and DOWN with two rights reaches the favourite
        // button.
        Remote remote = song(3).press("DPAD_DOWN").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER");
        assertEquals(remote.activity().getString(R.string.addedSongToYourFavoriteSuccessfully), ShadowToast.getTextOfLatestToast());
        // The favourites list: the account's favourite and the new one.
        myLists(remote).press("DPAD_DOWN").press("ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        assertTrue(remote.texts(), remote.texts().contains("Nour Band - Strings No. 2\n  00:03:30"));
        // Pressed again, in the favourites list, it takes the song out.
        remote.press("DPAD_DOWN").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER");
        // In the favourites list the current song is Hello Morning, so the same button now takes
        // it out.
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
    }

    @Test
    public void clipPlaysInTheClipPlayer() throws Exception {
        Remote remote = song(2);
        // One right from the first control is the clip button, and the clip player opens the same
        // song's clip.
        remote.press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER");
        assertEquals(ClipPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Sunday"));
        ClipPlayerActivity clip = (ClipPlayerActivity) remote.activity();
        // String.valueOf turns a null URI into text, so the check below fails with a message
        // instead of throwing.
        String media = String.valueOf(clip.clipMusicPlayer.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(media, media.endsWith("/media/clips/9.m3u8"));
    }

    @Test
    public void playlistIsMadeWithTheSongAndShowsInMyLists() throws Exception {
        // Made in the add-to-list dialog of the chosen song, which goes into it.
        Remote remote = song(2).press("DPAD_DOWN").press("ENTER").press("DPAD_UP").press("DPAD_DOWN");
        // The UP and DOWN presses before typing move focus in the dialog onto the field that takes
        // this name.
        remote.type("Evening");
        // DOWN and ENTER save the list, and BACK then leaves the dialog.
        remote.press("DPAD_DOWN").press("ENTER").press("BACK");
        assertEquals(remote.activity().getString(R.string.addedSongToYourPlaylistSuccessfully), ShadowToast.getTextOfLatestToast());
        // The new list is the card one to the right of the first. Its card shows one song, the one
        // just added.
        myLists(remote).press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Evening\n  1\n"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Sunday\n  00:03:30"));
    }

    /** The add-to-list dialog, recreated with the player, still puts its song into the new list. */
    @Test
    public void recreatedAddToListDialogMakesTheListWithTheSong() throws Exception {
        // recreate runs while the add-to-list dialog is open. After that the steps repeat
        // playlistIsMadeWithTheSongAndShowsInMyLists exactly.
        Remote remote = song(2).press("DPAD_DOWN").press("ENTER").recreate().press("DPAD_UP").press("DPAD_DOWN");
        remote.type("Evening");
        remote.press("DPAD_DOWN").press("ENTER").press("BACK");
        assertEquals(remote.activity().getString(R.string.addedSongToYourPlaylistSuccessfully), ShadowToast.getTextOfLatestToast());
        myLists(remote).press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Evening\n  1\n"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Sunday\n  00:03:30"));
    }

    @Test
    public void listLosesASongIsRenamedAndRemoved() throws Exception {
        // Tile 8, then ENTER, DOWN, right and ENTER, open the Morning list in the player, as in
        // MusicTest.playlistOpensInThePlayer.
        Remote remote = tile("active", 8).press("ENTER").press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        // The song row's remove button, confirmed.
        remote.press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_RIGHT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER").press("DPAD_RIGHT").press("ENTER");
        // With Hello Morning removed, Old Street is still in the list.
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Old Street\n  00:03:30"));
        // The list's edit button.
        remote.press("DPAD_UP").press("DPAD_UP").press("ENTER");
        // The typed text is appended to the current name, so Morning becomes Morning Songs.
        remote.type(" Songs");
        remote.press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Morning Songs\n"));
        // The list's remove button, confirmed: back on my lists, which no longer hold it.
        remote.press("DPAD_RIGHT").press("ENTER").press("DPAD_RIGHT").press("ENTER");
        // Removing the list closes the player and returns to the music screen.
        assertEquals(MusicActivity.class, remote.activity().getClass());
        assertFalse(remote.texts(), remote.texts().contains("Morning"));
    }

    /** The song that plays, the last of its list, taken out of the list: the one before it shows. */
    @Test
    public void playingLastSongTakenOutOfItsList() throws Exception {
        // After 90 s the list has played on to its third and last song.
        Remote remote = tile("active", 8).press("ENTER").press("DPAD_DOWN").press("DPAD_RIGHT").press("ENTER").waitSeconds(90);
        assertTrue(remote.texts(), remote.texts().contains("3. Maya Salem - Rain Song"));
        // Four downs reach that song's row and three rights reach its remove button. Then right
        // and ENTER confirm.
        remote.press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_DOWN").press("DPAD_RIGHT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER").press("DPAD_RIGHT").press("ENTER");
        assertTrue(remote.texts(), remote.texts().contains("2. Maya Salem - Old Street"));
        // Rain Song is gone, and the one before it, Old Street, is now shown.
        assertFalse(remote.texts(), remote.texts().contains("Rain Song"));
    }

    /** An empty name makes no list. */
    @Test
    public void emptyPlaylistNameIsRefused() throws Exception {
        // Nothing is typed, so the name field is still empty when DOWN, DOWN and ENTER press save.
        Remote remote = song(2).press("DPAD_DOWN").press("ENTER").press("DPAD_UP").press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        assertEquals(remote.activity().getString(R.string.CantBeEmpty), ShadowToast.getTextOfLatestToast());
        myLists(remote.press("BACK")).press("DPAD_DOWN");
        String lists = YoutubeJobsTest.cards(remote);
        // The cards are unchanged: the favourites with one song, then Morning with three, with
        // nothing between them.
        assertTrue(remote.describe() + lists, lists.contains("My favourites\n1 songs\nMorning\n3 songs"));
    }
}
