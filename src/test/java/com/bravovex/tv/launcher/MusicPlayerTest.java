package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MusicTest.key;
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
    static final String[] NEXT = {"DPAD_DOWN", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "ENTER"};

    @Before
    public void reset() throws Exception {
        MusicTest.fresh();
        freshBus();
    }

    /** The program's event bus forgets the last test's activities, as a new process would. */
    static void freshBus() throws Exception {
        Field publisher = EventBus.class.getDeclaredField("publisher");
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObjectVolatile(unsafe.staticFieldBase(publisher), unsafe.staticFieldOffset(publisher), PublishSubject.create());
    }

    /** The songs section (sorted hottest first), the song at the given place chosen. */
    static Remote song(int place) throws Exception {
        Remote remote = key(tile("active", 8), "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "DPAD_DOWN");
        for (int i = 0; i < (place - 1) / 5; i++) key(remote, "DPAD_DOWN");
        for (int i = 0; i < (place - 1) % 5; i++) key(remote, "DPAD_RIGHT");
        return key(remote, "ENTER");
    }

    /** The current song's line and the media the player holds. */
    static String playing(Remote remote) {
        MusicPlayerActivity player = (MusicPlayerActivity) remote.activity();
        return player.songName.getText() + " " + player.customMusicPlayer.player.getCurrentMediaItem().playbackProperties.uri;
    }

    @Test
    public void chosenSongPlaysAndNextAndPreviousMoveThroughTheList() throws Exception {
        Remote remote = song(2);
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(playing(remote), playing(remote).matches("2\\. Maya Salem - Sunday .*/media/songs/9\\.wav"));
        key(remote, NEXT);
        assertTrue(playing(remote), playing(remote).matches("3\\. Nour Band - Strings No\\. 2 .*/media/songs/8\\.wav"));
        key(remote, "DPAD_LEFT", "DPAD_LEFT", "ENTER");
        assertTrue(playing(remote), playing(remote).matches("2\\. Maya Salem - Sunday .*/media/songs/9\\.wav"));
    }

    @Test
    public void lastSongsNextPlaysNoOther() throws Exception {
        Remote remote = song(10);
        assertTrue(playing(remote), playing(remote).matches("10\\. Maya Salem - Hello Morning .*/media/songs/1\\.wav"));
        key(remote, NEXT);
        assertTrue(playing(remote), playing(remote).matches("10\\. Maya Salem - Hello Morning .*/media/songs/1\\.wav"));
    }

    @Test
    public void albumOpensItsSongsInThePlayer() throws Exception {
        Remote remote = key(tile("active", 8), "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "DPAD_DOWN", "ENTER");
        assertTrue(playing(remote), playing(remote).matches("1\\. Maya Salem - Hello Morning .*/media/songs/1\\.wav"));
        assertTrue(remote.texts(), remote.texts().contains("City Lights\n  3 songs"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Sunday"));
        // The artist's page: Maya Salem's second album.
        key(remote, "BACK", "DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "ENTER", "DPAD_DOWN", "ENTER", "DPAD_DOWN", "ENTER");
        assertTrue(playing(remote), playing(remote).matches("1\\. Maya Salem - Sunday .*/media/songs/9\\.wav"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Coffee"));
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Rain Song"));
    }

    /** Back from the player to the music screen, then its my lists section. */
    static Remote myLists(Remote remote) throws Exception {
        return key(remote, "BACK", "DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "ENTER");
    }

    @Test
    public void favouriteButtonTogglesTheSongAtTheStandIn() throws Exception {
        Remote remote = key(song(3), "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER");
        assertEquals(remote.activity().getString(R.string.addedSongToYourFavoriteSuccessfully), ShadowToast.getTextOfLatestToast());
        // The favourites list: the account's favourite and the new one.
        key(myLists(remote), "DPAD_DOWN", "ENTER");
        assertEquals(MusicPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        assertTrue(remote.texts(), remote.texts().contains("Nour Band - Strings No. 2\n  00:03:30"));
        // Pressed again, in the favourites list, it takes the song out.
        key(remote, "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER");
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
    }

    @Test
    public void clipPlaysInTheClipPlayer() throws Exception {
        Remote remote = song(2);
        key(remote, "DPAD_DOWN", "DPAD_RIGHT", "ENTER");
        assertEquals(ClipPlayerActivity.class, remote.activity().getClass());
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Sunday"));
        ClipPlayerActivity clip = (ClipPlayerActivity) remote.activity();
        String media = String.valueOf(clip.clipMusicPlayer.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(media, media.endsWith("/media/clips/9.wav"));
    }

    @Test
    public void playlistIsMadeWithTheSongAndShowsInMyLists() throws Exception {
        // Made in the add-to-list dialog of the chosen song, which goes into it.
        Remote remote = key(song(2), "DPAD_DOWN", "ENTER", "DPAD_UP", "DPAD_DOWN");
        remote.type("Evening");
        key(remote, "DPAD_DOWN", "ENTER", "BACK");
        assertEquals(remote.activity().getString(R.string.addedSongToYourPlaylistSuccessfully), ShadowToast.getTextOfLatestToast());
        key(myLists(remote), "DPAD_DOWN", "DPAD_RIGHT", "ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Evening\n  1\n"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Sunday\n  00:03:30"));
    }

    @Test
    public void listLosesASongIsRenamedAndRemoved() throws Exception {
        Remote remote = key(tile("active", 8), "ENTER", "DPAD_DOWN", "DPAD_RIGHT", "ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        // The song row's remove button, confirmed.
        key(remote, "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "ENTER", "DPAD_RIGHT", "ENTER");
        assertFalse(remote.texts(), remote.texts().contains("Maya Salem - Hello Morning\n  00:03:30"));
        assertTrue(remote.texts(), remote.texts().contains("Maya Salem - Old Street\n  00:03:30"));
        // The list's edit button.
        key(remote, "DPAD_UP", "DPAD_UP", "ENTER");
        remote.type(" Songs");
        key(remote, "DPAD_DOWN", "DPAD_RIGHT", "ENTER");
        assertTrue(remote.texts(), remote.texts().contains("Morning Songs\n"));
        // The list's remove button, confirmed: back on my lists, which no longer hold it.
        key(remote, "DPAD_RIGHT", "ENTER", "DPAD_RIGHT", "ENTER");
        assertEquals(MusicActivity.class, remote.activity().getClass());
        assertFalse(remote.texts(), remote.texts().contains("Morning"));
    }

    /** An empty name makes no list. */
    @Test
    public void emptyPlaylistNameIsRefused() throws Exception {
        Remote remote = key(song(2), "DPAD_DOWN", "ENTER", "DPAD_UP", "DPAD_DOWN", "DPAD_DOWN", "ENTER");
        assertEquals(remote.activity().getString(R.string.CantBeEmpty), ShadowToast.getTextOfLatestToast());
        key(myLists(key(remote, "BACK")), "DPAD_DOWN");
        assertTrue(remote.texts(), remote.texts().contains("My favourites\n  1 songs\n  Morning\n  3 songs"));
    }
}
