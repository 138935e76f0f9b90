/*
 * A PlayerView subclass for long-form video. It builds its player on construction, sizing the load
 * control from stored session preferences. It then plays HLS streams, either directly or with a
 * side-loaded SubRip subtitle track. There are two paths. playStream builds and starts a source in
 * one call through hlsDataSourceFactory. prepareStream instead stores the bare source in
 * mediaSource and a wrapper in mergedSource, for startPlayback or either setSelectedSubtitle
 * overload to use later. The subtitle methods rebuild mergedSource from mediaSource and pass it to
 * player.y0, so prepareStream has to run before them and before startPlayback.
 */
package com.bravovex.tv.launcher.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.bravovex.tv.launcher.entities.pojo.BufferEntity;
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity;

import app.data.repository.SessionPreferences;
import app.listeners.SeekObserver;
import app.player.CacheDataSourceFactory;
import app.server.ServerConfig;

import com.google.android.exoplayer2.util.Util;
import e.l.a.b.r0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomMoviePlayer extends PlayerView {

    public r0 player;
    /**
     * Both factories are built the same way in initPlayer. hlsDataSourceFactory serves only
     * playStream; dataSourceFactory serves prepareStream and both subtitle sources.
     */
    public DataSource.Factory dataSourceFactory,hlsDataSourceFactory;
    /**
     * Null until prepareStream runs, and replaced by each setSelectedSubtitle call. startPlayback
     * passes whatever it holds at that moment.
     */
    public MergingMediaSource mergedSource;
    public MergingMediaSource hlsSource;
    /**
     * The bare HLS source from prepareStream. It is kept apart from mergedSource so each subtitle
     * choice can merge a new track onto the same stream source.
     */
    public MediaSource mediaSource;
    public TrackSelector trackSelector;
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();


    public CustomMoviePlayer(Context context) {

        super(context);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public CustomMoviePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public CustomMoviePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public void playStream(String url) {

        // Only spaces are encoded, and every other character passes through unchanged. For
        // example, "my film.m3u8" becomes "my%20film.m3u8".
        String safeUrl = url.replaceAll(" ","%20");
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(hlsDataSourceFactory);
        hlsFactory.setAllowChunklessPreparation(true);
        HlsMediaSource hlsMediaSource = hlsFactory.createMediaSource(Uri.parse(safeUrl));
       // Wrapping the single source in a MergingMediaSource gives hlsSource the same shape that
       // prepareStream gives mergedSource.
       hlsSource = new MergingMediaSource(hlsMediaSource);
        player.x0(hlsSource);
        player.x(true);

    }

    public void prepareStream(String url) {

            String safeUrl = url.replaceAll(" ","%20");
            Uri uri = Uri.parse(safeUrl);
            mediaSource =  createHlsSource(uri);
            mergedSource = new MergingMediaSource(mediaSource);

    }
    /**
     * Uses dataSourceFactory, not hlsDataSourceFactory. Chunkless preparation lets the stream
     * prepare from its master playlist's declared formats, without loading segments first.
     */
    public final MediaSource createHlsSource(Uri uri) {

        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
        hlsFactory.setAllowChunklessPreparation(true);
        return hlsFactory.createMediaSource(uri);
    }


    public void initPlayer(Context context) {

        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        dataSourceFactory =
                new DefaultDataSourceFactory(
                        context, Util.getUserAgent(context, null));

        hlsDataSourceFactory =
                new DefaultDataSourceFactory(
                        context, Util.getUserAgent(context, null));

        CacheDataSourceFactory cacheDataSourceFactory;
        // Both are byte counts computed in long arithmetic: 100 × 1024 × 1024 = 104,857,600, and 5
        // × 1024 × 1024 = 5,242,880.
        long downloadContentDirectory = 100L * 1024 * 1024;
        long maxFileSize = 5L * 1024 * 1024;
        cacheDataSourceFactory = new CacheDataSourceFactory(context, downloadContentDirectory, maxFileSize);


        new DefaultRenderersFactory(context, 2);
        DefaultAllocator loadControlAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // The defaults of 45000 and 75000 stay unless the stored preferences hold a buffer whose
        // min and max are both positive. For example, a stored min of 0 with a max of 90000 is
        // ignored and the defaults are used.
        BufferEntity buffer = new BufferEntity(45000,75000);
        if(new SessionPreferences(context).getPreferences() != null){
            BufferEntity bufferConfig = new SessionPreferences(context).getPreferences().getBuffer();
            if(bufferConfig != null && bufferConfig.getMax() > 0 && bufferConfig.getMin() > 0){
                buffer = bufferConfig;
            }
        }
        // The chosen min and max fill the two values after the allocator. The remaining arguments
        // are DefaultLoadControl's default constants.
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator,buffer.getMin(),buffer.getMax(),DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,true);
        setControllerShowTimeoutMs(0);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        setControllerAutoShow(true);
        // The 0 set before building is overwritten here, so the controller's final timeout is 3000
        // ms.
        setControllerShowTimeoutMs(3000);
        showController();
    }

    public void startPlayback() {
        // Plays whatever prepareStream or the most recent setSelectedSubtitle call left in
        // mergedSource.
        player.x0(mergedSource);
        player.x(true);
    }

    public void setSubtitles(boolean on) {

    }

    public void setSelectedSubtitle(SubtitleEntity entity){
            if (entity.getPath()!=null) {
                Uri textUri = null;
                // The format tags the side-loaded track as SubRip text in the entity's language.
                Format textFormat = Format.createTextSampleFormat(null, "application/x-subrip", -1,entity.getLanguage());
                // base URL without its last character, followed by the subtitle path
                String serverUrl = ServerConfig.Companion.getApiBaseUrl().substring(0,ServerConfig.Companion.getApiBaseUrl().length()-1);

                // entity.getPath() is appended directly, with no separator added. For a
                // 21-character base, characters 0 to 19 are kept and the path follows them.
                String subUrl = serverUrl + entity.getPath();
                textUri = Uri.parse(subUrl);
                SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(textUri, textFormat, -9223372036854775807L);
                // Merging places the subtitle track beside the stream's own tracks in one source.
                // Because it is rebuilt from mediaSource, an earlier subtitle is never carried
                // over.
                mergedSource = new MergingMediaSource(mediaSource, subtitleSource);
            } else {
                // A null path clears any earlier subtitle, leaving the stream by itself.
                mergedSource = new MergingMediaSource(mediaSource);
            }
            // Both branches reach this call, so choosing or clearing a subtitle replaces the
            // source passed to player.y0.
            player.y0(mergedSource, false, false);
        }

    public void setSelectedSubtitle(String url, String language){
        if (url!=null) {
            Uri textUri = null;
            Format textFormat = Format.createTextSampleFormat(null, "application/x-subrip", -1,language);
            // Here url is a local file path turned into a file URI, unlike the server-relative
            // path that the entity overload joins to the API base.
            textUri = Uri.fromFile(new File(url));
            SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(textUri, textFormat, -9223372036854775807L);
            mergedSource = new MergingMediaSource(mediaSource, subtitleSource);
        } else {
            // A null url clears any previous subtitle, in the same way as the entity overload.
            mergedSource = new MergingMediaSource(mediaSource);
        }
        player.y0(mergedSource, false, false);
    }


    public void setOnUpdateListener(SeekObserver listener){

    }

    public void releaseResources() {
    }
}
