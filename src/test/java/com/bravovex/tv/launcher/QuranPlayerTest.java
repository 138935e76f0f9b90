package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.players.QuranPlayerActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Quran player: the reciter's first surah, a chosen surah, next, repeat and shuffle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xlarge-land")
public class QuranPlayerTest {

    @Before
    public void reset() throws Exception {
        MusicTest.fresh();
        MusicPlayerTest.freshBus();
    }

    /** The current surah's line and the media the player holds. */
    static String playing(Remote remote) {
        QuranPlayerActivity player = (QuranPlayerActivity) remote.activity();
        return player.songName.getText() + " " + player.customQuranPlayer.player.getCurrentMediaItem().playbackProperties.uri;
    }

    /** Reciter Three's surahs in the player; focus on the previous button. */
    static Remote reciter() throws Exception {
        return MusicTest.tile("active", 10).press("DPAD_DOWN").press("ENTER");
    }

    @Test
    public void reciterOpensOnItsFirstSurahAndTheChosenOnePlays() throws Exception {
        Remote remote = reciter();
        assertTrue(playing(remote), playing(remote).matches("1\\. Reciter Three - Al-Fatiha .*/media/quran/9\\.m3u8"));
        remote.press("DPAD_DOWN").press("DPAD_DOWN").press("ENTER");
        assertTrue(playing(remote), playing(remote).matches("2\\. Reciter Three - Al-Ikhlas .*/media/quran/10\\.m3u8"));
        // previous, play, next
        remote.press("DPAD_LEFT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER");
        assertTrue(playing(remote), playing(remote).matches("3\\. Reciter Three - Al-Falaq .*/media/quran/11\\.m3u8"));
    }

    @Test
    public void repeatAndShuffleChooseWhatPlaysNext() throws Exception {
        Remote remote = reciter().press("DPAD_DOWN").press("DPAD_LEFT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER");
        // Repeat one: next plays the same surah again.
        remote.press("DPAD_LEFT").press("ENTER");
        assertTrue(playing(remote), playing(remote).startsWith("1. Reciter Three - Al-Fatiha "));
        // Repeat all: after the last, the first.
        remote.press("DPAD_RIGHT").press("ENTER").press("DPAD_LEFT").press("ENTER").press("ENTER").press("ENTER");
        assertTrue(playing(remote), playing(remote).startsWith("4. Reciter Three - An-Nas "));
        remote.press("ENTER");
        assertTrue(playing(remote), playing(remote).startsWith("1. Reciter Three - Al-Fatiha "));
        // Shuffle: each surah once in a round, in any order.
        remote.press("DPAD_RIGHT").press("DPAD_RIGHT").press("ENTER").press("DPAD_LEFT").press("DPAD_LEFT");
        Set<String> round = new TreeSet<>();
        for (int i = 0; i < 4; i++) round.add(playing(remote.press("ENTER")).replaceAll(" http.*", ""));
        assertEquals(round.toString(), 4, round.size());
    }
}
