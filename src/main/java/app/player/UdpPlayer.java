package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import e.l.a.b.b1.h_2;
import e.l.a.b.d0;
import e.l.a.b.i1.g_2;
import e.l.a.b.i1.j_2;
import e.l.a.b.k1.f_2;
import e.l.a.b.k1.k_2;
import e.l.a.b.k1.m_2;
import e.l.a.b.k1.n_2;
import e.l.a.b.p0;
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
     * Every createPlayer call overwrites these, so they hold only the components of the most
     * recently created player.
     */
    public static g_2.b_2 bandwidthMeter = null;
    public static e.l.a.b.i1.c_2 trackSelector = null;
    public static v loadControl = null;
    public static p0 renderersFactory = null;

    public UdpPlayer(final Context context, final p0 renderersFactor, final j_2 trackSelector,
                      final d0 loadControl,  final f_2 drmSessionManager,
                      final e.l.a.b.v0.a analyticsCollector, final e.l.a.b.l1.g_2 clock, final Looper looper) {
        super(context, renderersFactor, trackSelector, loadControl, drmSessionManager, analyticsCollector, clock, looper);
    }

    public static UdpPlayer createPlayer(final Context context) {
        bandwidthMeter = null;
        trackSelector = null;
        loadControl = null;
        renderersFactory = null;
        bandwidthMeter = new e.l.a.b.i1.a.d_2(new n_2());
        trackSelector = new e.l.a.b.i1.c_2(bandwidthMeter);
        loadControl = new v(new m_2(true, 64 * 1024));

        renderersFactory = new DefaultRenderersFactory(context);
        // The player is bound to the main looper, so it must be accessed from the main thread.
        return new UdpPlayer(
                context, renderersFactory, trackSelector, loadControl,
                new n_2(), new e.l.a.b.v0.a(e.l.a.b.l1.g_2.a), e.l.a.b.l1.g_2.a, Looper.getMainLooper()
        );
    }

    /**
     * Each call builds a fresh data source and extractor factory for uri, then passes the surface
     * view and media source to the player.
     */
    public void playUdpStream(Uri uri, SurfaceView surfaceView) {
        k_2.a dataSourceFactory = new k_2.a() {
            @Override
            public k_2 a() {
                // Packets of up to 3000 bytes are accepted. A receive waiting longer than 100 *
                // 1000 ms = 100 s fails.
                return new UdpDataSource(3000, 100 * 1000);
            }
        };

        h_2 extractorsFactory = new h_2() {
            @Override
            public Extractor[] a() {
                // Only MPEG-TS is extracted, and MODE_SINGLE_PMT reads a single program. Each call
                // returns a new extractor.
                return new TsExtractor[]{
                        new TsExtractor(TsExtractor.MODE_SINGLE_PMT, new e.l.a.b.l1.d0(0L),
                                new DefaultTsPayloadReaderFactory())
                };
            }
        };

        e.l.a.b.g1.v m = new e.l.a.b.g1.v(uri, dataSourceFactory, extractorsFactory, null, null);
        s(surfaceView);
        x0(m);
        x(true);
    }

    public void release() {
        U();
        z0();
    }

}
