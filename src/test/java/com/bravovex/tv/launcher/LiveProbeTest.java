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
        AccountTest.fresh();
        Remote r = Remote.login("active", "1234");
        r.press("ENTER");
        r.press("MENU"); click(r, "Provider favourites"); dump(r, "protv");
        r.press("DPAD_DOWN"); dump(r, "protv down");
        r.press("ENTER"); dump(r, "protv enter");
        r.press("ENTER"); dump(r, "protv enter2");
        r.press("MENU"); click(r, "Lock channels"); dump(r, "lock");
        for (int i = 0; i < 5; i++) r.press("DPAD_UP");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); r.settle();
        dump(r, "lock up5");
        r.press("ENTER"); dump(r, "lock enter");
    }
    static void click(Remote r, String text) {
        for (Fragment f : ((FragmentActivity) r.activity()).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                View v = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (v != null) { v.performClick(); r.settle(); return; }
            }
        throw new AssertionError("no " + text);
    }
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }
    @Test
    public void radioGuide() throws Exception {
        AccountTest.fresh();
        Remote r = Remote.login("active", "1234");
        for (int i = 0; i < 11; i++) r.press("DPAD_RIGHT");
        dump(r, "right");
        r.press("ENTER"); dump(r, "radio");
        r.press("DPAD_DOWN"); r.press("ENTER"); dump(r, "radio enter");
    }
}
