/*
 * Builds an ExoPlayer-based player for MPEG transport streams that arrive over UDP. createPlayer
 * assembles the track selector, load control and renderers, keeps them in static fields, and
 * constructs the player on the main looper. playUdpStream is the next call: it reads packets with
 * UdpDataSource, parses them with a single TsExtractor, and hands the resulting progressive source
 * and view to the player.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import e.l.a.b.r0;
import e.l.a.b.v;

/**
 * This code establishes a connection from this application to a UDP source,
 * then renders the extracted content onto an android.view.Surface with the
 * Google Exoplayer
 *
 * @see UdpPlayer#playUdpStream(Uri, SurfaceView)
 */
public class UdpPlayer extends r0 {

    /**
     * Static, so each createPlayer call replaces the objects built for the previous player; they
     * only ever describe the most recently created instance.
     */
    public static ExoTrackSelection.Factory trackSelectionFactory = null;
    public static DefaultTrackSelector trackSelector = null;
    public static v loadControl = null;
    public static RenderersFactory renderersFactory = null;

    public UdpPlayer(final Context context, final RenderersFactory renderersFactory, final TrackSelector trackSelector,
                      final LoadControl loadControl,  final BandwidthMeter bandwidthMeter,
                      final AnalyticsCollector analyticsCollector, final Clock clock, final Looper looper) {
        super(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, looper);
    }

    /**
     * The player is bound to the main looper, so calls on it are meant to come from the main
     * thread.
     */
    public static UdpPlayer createPlayer(final Context context) {
        // Clearing before reassigning means that if a constructor below throws, the fields hold
        // null rather than pieces of an earlier player.
        trackSelectionFactory = null;
        trackSelector = null;
        loadControl = null;
        renderersFactory = null;
        trackSelectionFactory = new e.l.a.b.i1.a.d_2(new DefaultBandwidthMeter());
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        // The allocator has trimOnReset set to true, so memory it allocated is freed on reset, and
        // it hands out buffers of C.DEFAULT_BUFFER_SEGMENT_SIZE bytes.
        loadControl = new v(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));

        renderersFactory = new DefaultRenderersFactory(context);
        // A separate DefaultBandwidthMeter is passed here, distinct from the one given to the
        // track selection factory.
        return new UdpPlayer(
                context, renderersFactory, trackSelector, loadControl,
                new DefaultBandwidthMeter(), new AnalyticsCollector(Clock.DEFAULT), Clock.DEFAULT, Looper.getMainLooper()
        );
    }

    public void playUdpStream(Uri uri, SurfaceView surfaceView) {
        DataSource.Factory dataSourceFactory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                // Each source reads datagrams of up to 3000 bytes and fails a read after 100 *
                // 1000 = 100,000 ms (100 s) without a packet.
                return new UdpDataSource(3000, 100 * 1000);
            }
        };

        ExtractorsFactory extractorsFactory = new ExtractorsFactory() {
            @Override
            public Extractor[] createExtractors() {
                // MODE_SINGLE_PMT follows only the first program map table, so a stream carrying
                // several programs plays just one; TimestampAdjuster(0L) shifts the first sample's
                // timestamp to zero so playback starts at position 0.
                return new TsExtractor[]{
                        new TsExtractor(TsExtractor.MODE_SINGLE_PMT, new TimestampAdjuster(0L),
                                new DefaultTsPayloadReaderFactory())
                };
            }
        };

        // A progressive source is used because the UDP stream has no manifest; UdpDataSource takes
        // the host and port to read from out of the URI.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri);
        s(surfaceView);
        x0(mediaSource);
        x(true);
    }

    public void release() {
        U();
        z0();
    }

}
