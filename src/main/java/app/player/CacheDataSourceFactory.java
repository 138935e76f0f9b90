/*
 * Creates ExoPlayer data sources that serve media through one on-disk cache shared by every
 * instance of this class in the process. The constructor builds the upstream factory once, while
 * createDataSource creates the shared cache on its first call and wraps it in a new
 * CacheDataSource each time.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.bravovex.tv.launcher.R;

import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * Each createDataSource() call builds a cache-backed data source. Reads that miss the cache go
 * through dataSourceFactory.
 */
public class CacheDataSourceFactory implements DataSource.Factory {

    public final Context context;
    public final long maxCacheBytes;
    public final long maxFragmentBytes;
    public final DefaultDataSourceFactory dataSourceFactory;
    /**
     * Static, so all factories share one cache; it is created with the maxCacheBytes of whichever
     * factory calls createDataSource first, and later factories' limits are not applied to it.
     */
    private static SimpleCache sharedCache;

    public CacheDataSourceFactory(Context context, long maxCacheBytes, long maxFragmentBytes) {
        this.context = context;
        this.maxCacheBytes = maxCacheBytes;
        this.maxFragmentBytes = maxFragmentBytes;
        // The user agent built from the app name is sent with HTTP requests made for cache misses.
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter mBandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(this.context, mBandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, mBandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        SimpleCache simpleCache;
        // Locking on the class keeps two threads making their first call at once from creating two
        // caches over the same directory.
        synchronized (CacheDataSourceFactory.class) {
            if (sharedCache == null) {
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheBytes);
                sharedCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
            }
            simpleCache = sharedCache;
        }
        // A new upstream source is made for each call; FileDataSource reads cached spans from
        // disk, and CacheDataSink writes fetched data into the cache in fragments no larger than
        // maxFragmentBytes.
        return new CacheDataSource(simpleCache, dataSourceFactory.createDataSource(), new FileDataSource(),
                new CacheDataSink(simpleCache, maxFragmentBytes), 3, null);
    }
}
