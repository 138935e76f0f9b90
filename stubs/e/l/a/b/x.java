// Stands in for ExoPlayer 2.11's ExoPlayerFactory under its ProGuard-renamed name e.l.a.b.x; 2.14.2 has no factory, so it builds through SimpleExoPlayer.Builder (r0.b_2).
package e.l.a.b;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class x {
    private x() {
    }

    public static r0 e(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return new r0.b_2(context).c(trackSelector).b(loadControl).a();
    }
}
