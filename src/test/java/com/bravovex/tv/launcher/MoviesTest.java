package com.bravovex.tv.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravovex.tv.launcher.activities.movies.MoviesActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    @Before
    public void setUp() {
        BackendServer.reset();
    }

    private static Remote tile(String user, int right) {
        Remote remote = Remote.login(user, "1234");
        for (int i = 0; i < right; i++) remote.press("DPAD_RIGHT");
        return remote.press("ENTER");
    }

    @Test
    public void probe() {
        Remote remote = tile("active", 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        remote.settle();
        System.out.println("PROBE " + remote.describe());
        MoviesActivity a = (MoviesActivity) remote.activity();
        System.out.println("PROBE adapter " + (a.movieListFragment == null ? "nofrag" : a.movieListFragment.adapter.size()));
        remote.press("ENTER");
        System.out.println("PROBE " + remote.describe());
        remote.press("BACK").press("DPAD_RIGHT").press("ENTER");
        System.out.println("PROBE " + remote.describe());
    }
}
