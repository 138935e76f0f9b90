// Stands in for ExoPlayer 2.11's SimpleExoPlayer and its Builder under their ProGuard-renamed names e.l.a.b.r0 and r0.b_2; hands on to com.google.android.exoplayer2.SimpleExoPlayer 2.14.2.
package e.l.a.b;

import android.content.Context;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public class r0 extends SimpleExoPlayer {

    protected r0(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
                 LoadControl loadControl, BandwidthMeter bandwidthMeter,
                 AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        super(context, renderersFactory, trackSelector, new DefaultMediaSourceFactory(context),
                loadControl, bandwidthMeter, analyticsCollector, true, clock, looper);
    }

    protected r0(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void x(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void x0(MediaSource mediaSource) {
        // 2.11 ended an empty source later, from its playback thread, and dropped that end when a
        // stop or a new prepare came first; 2.14 ends it within this call. The players here prepare
        // their empty playlist, then fill and prepare it again at once.
        if (mediaSource.getInitialTimeline() != null && mediaSource.getInitialTimeline().isEmpty()) setMediaSource(mediaSource);
        else prepare(mediaSource);
    }

    public void y0(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource, resetPosition, resetState);
    }

    public void U() {
        stop();
    }

    public void z0() {
        super.release();
    }

    public void T(long positionMs) {
        seekTo(positionMs);
    }

    public void f(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void p(Player.EventListener listener) {
        addListener(listener);
    }

    public void r0(MetadataOutput output) {
        addMetadataOutput(output);
    }

    public void F(TextOutput output) {
        addTextOutput(output);
    }

    public void s(SurfaceView surfaceView) {
        setVideoSurfaceView(surfaceView);
    }

    public int v0() {
        return getAudioSessionId();
    }

    public static final class b_2 {
        private final SimpleExoPlayer.Builder builder;

        public b_2(Context context) {
            builder = new SimpleExoPlayer.Builder(context);
        }

        public b_2 c(TrackSelector trackSelector) {
            builder.setTrackSelector(trackSelector);
            return this;
        }

        public b_2 b(LoadControl loadControl) {
            builder.setLoadControl(loadControl);
            return this;
        }

        public r0 a() {
            return new r0(builder);
        }
    }
}
