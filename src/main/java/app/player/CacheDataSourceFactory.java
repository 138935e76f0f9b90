package app.player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.bravovex.tv.launcher.R;

import e.l.a.b.k1.k_2;
import e.l.a.b.k1.n_2;
import e.l.a.b.k1.p_2;
import e.l.a.b.k1.r;
import e.l.a.b.k1.z.o_2;
import e.l.a.b.l1.g0;

import java.io.File;

/**
 * Each a() call builds a cache-backed data source. Reads that miss the cache go through
 * dataSourceFactory.
 */
public class CacheDataSourceFactory implements k_2.a {

    public final Context context;
    public final long maxCacheBytes;
    public final long maxFragmentBytes;
    public final p_2 dataSourceFactory;

    public CacheDataSourceFactory(Context context, long maxCacheBytes, long maxFragmentBytes) {
        this.context = context;
        this.maxCacheBytes = maxCacheBytes;
        this.maxFragmentBytes = maxFragmentBytes;
        String userAgent = g0.W(context, context.getString(R.string.app_name));
        n_2 mBandwidthMeter = new n_2();
        dataSourceFactory = new p_2(this.context, mBandwidthMeter,
                new r(userAgent, mBandwidthMeter));
    }

    @Override
    public k_2 a() {
        // Cache files live in "media" under the app cache directory. maxCacheBytes is passed to
        // the evictor.
        o_2 evictor = new o_2(maxCacheBytes);
        e.l.a.b.k1.z.p_2 simpleCache = new e.l.a.b.k1.z.p_2(new File(context.getCacheDir(), "media"), evictor);
        // 3 is FLAG_BLOCK_ON_CACHE | FLAG_IGNORE_CACHE_ON_ERROR. The sink writes cache files of at
        // most maxFragmentBytes each.
        return new CacheDataSource(simpleCache, dataSourceFactory.a(), new FileDataSource(),
                new CacheDataSink(simpleCache, maxFragmentBytes), 3, null);
    }
}
