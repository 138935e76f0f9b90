package com.bravovex.tv.launcher;

import static com.bravovex.tv.launcher.MoviesTest.MOVIES;
import static com.bravovex.tv.launcher.MoviesTest.open;
import static com.bravovex.tv.launcher.MoviesTest.pause;
import static com.bravovex.tv.launcher.MoviesTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/** Watching movies and plays: pre-roll ad, player, subtitles, resume, trailer, favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class MoviePlaybackTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void scratch() {
        Remote remote = open(tile("active", MOVIES));
        System.out.println("SCRATCH1 " + remote.activity().getClass() + "\n" + remote.describe());
        MoviesTest.rent(remote, true);
        pause(remote);
        System.out.println("SCRATCH2 " + remote.activity().getClass() + "\n" + remote.describe());
        pause(remote);
        System.out.println("SCRATCH3 " + remote.activity().getClass() + "\n" + remote.describe());
        com.bravovex.tv.launcher.activities.players.MoviePlayerActivity a = (com.bravovex.tv.launcher.activities.players.MoviePlayerActivity) remote.activity();
        e.l.a.b.r0 p = a.getMoviePlayer().player;
        System.out.println("SCRATCH4 " + p.getPlaybackState() + " " + p.getPlayerError() + " " + (p.getCurrentMediaItem() == null ? null : p.getCurrentMediaItem().playbackProperties.uri) + " pos=" + p.getCurrentPosition() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
