package com.bravovex.tv.launcher;

import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MediaProbe {
    @Test
    public void run() throws Exception {
        Remote r = Remote.start();
        String[] steps = System.getProperty("keys", "").trim().split("\\s+");
        for (String step : steps) {
            if (step.isEmpty()) continue;
            if (step.startsWith("text:")) r.type(step.substring(5));
            else if (step.startsWith("wait")) { for (int i = 0; i < 10; i++) { r.snapshot(new java.io.File("/tmp/media-probe/w.png")); android.os.SystemClock.sleep(300); r.settle(); } }
            else r.press(step);
            if (System.getProperty("snap") != null) r.snapshot(new java.io.File("/tmp/media-probe/s.png"));
            System.out.println("== " + step + "\n" + r.describe());
        }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        if (r.activity() instanceof androidx.fragment.app.FragmentActivity)
            System.out.println("FRAGS " + ((androidx.fragment.app.FragmentActivity) r.activity()).getSupportFragmentManager().getFragments());
        System.out.println("PFRAGS " + r.activity().getFragmentManager().findFragmentById(android.R.id.content));
        tree(r.activity().getWindow().getDecorView(), "");
    }
    static void tree(View v, String ind) {
        String id = "";
        try { id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        System.out.println("T" + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + " a=" + v.getAlpha()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), ind + " ");
    }
}
