// Stands in for ExoPlayer 2.11's Util under its ProGuard-renamed name e.l.a.b.l1.g0; hands on to com.google.android.exoplayer2.util.Util 2.14.2.
package e.l.a.b.l1;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public final class g0 {
    private g0() {
    }

    public static String W(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
