// Stands in for com.jakewharton.threetenabp.AndroidThreeTen under its ProGuard-renamed name e.m.a.a.
package e.m.a;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

public final class a {
    private a() {
    }

    public static void a(Context context) {
        AndroidThreeTen.init(context);
    }
}
