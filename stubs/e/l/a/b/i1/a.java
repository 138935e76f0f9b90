// Stands in for ExoPlayer 2.11's AdaptiveTrackSelection.Factory under its ProGuard-renamed name e.l.a.b.i1.a.d_2; 2.14.2's factory takes the player's bandwidth meter instead of one passed in.
package e.l.a.b.i1;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class a {
    private a() {
    }

    public static class d_2 extends AdaptiveTrackSelection.Factory {
        public d_2(BandwidthMeter bandwidthMeter) {
            super();
        }
    }
}
