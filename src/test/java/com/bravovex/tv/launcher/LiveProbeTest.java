package com.bravovex.tv.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LiveProbeTest {
    static void dump(Remote r, String step) {
        System.out.println("=== " + step + "\n" + r.describe());
        for (Fragment f : ((FragmentActivity) r.activity()).getSupportFragmentManager().getFragments()) {
            System.out.println(" fragment " + f.getClass().getSimpleName() + " tag=" + f.getTag());
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                StringBuilder sb = new StringBuilder();
                texts(((DialogFragment) f).getDialog().getWindow().getDecorView(), sb);
                System.out.println("  dialog showing=" + ((DialogFragment) f).getDialog().isShowing() + " texts:" + sb);
            }
        }
        System.out.println(" toast: " + ShadowToast.getTextOfLatestToast());
    }
    static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void probe() throws Exception {
        BackendServer.reset();
        Remote r = Remote.login("active", "1234");
        r.press("ENTER");
        dump(r, "live");
        r.press("DPAD_UP");
        dump(r, "up");
        r.press("5");
        dump(r, "5");
        Thread.sleep(3000); r.settle();
        dump(r, "5 later");
        r.press("MENU");
        dump(r, "menu");
    }
}
