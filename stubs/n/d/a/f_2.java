// Stands in for Anko's textColor property setter (org.jetbrains.anko) under its ProGuard-renamed name n.d.a.f_2.a.
package n.d.a;

import android.widget.TextView;

public final class f_2 {
    private f_2() {
    }

    public static void a(TextView view, int color) {
        view.setTextColor(color);
    }
}
