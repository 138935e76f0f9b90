/*
 * A PlayerView subclass that builds its own player as soon as it is constructed and then plays one
 * HLS stream per call. Each constructor runs initPlayer, which gives an r0.b_2 builder a track
 * selector fed by the shared static meter and a load control, attaches the built object to the
 * view, and shows the controls. playHlsStream then builds an HlsMediaSource for the given Uri with
 * the context kept by initPlayer, and passes it to player.x0 before calling player.x(true).
 */
package com.bravovex.tv.launcher.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.bravovex.tv.launcher.R;

import com.google.android.exoplayer2.util.Util;
import e.l.a.b.r0;

public class ClipMusicPlayer extends PlayerView {

    public Context context;
    /**
     * One static meter is shared by every ClipMusicPlayer. It goes to d_2 in initPlayer and to the
     * data source factory in playHlsStream as its transfer listener.
     */
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public r0 player;

    public ClipMusicPlayer(Context context) {
        super(context);
        initPlayer(context);
    }

    public ClipMusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public ClipMusicPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    public void initPlayer(Context context) {
        // Kept because playHlsStream reads it later to build the data source and the app_name
        // string. Every constructor runs initPlayer first, so it is set before any call.
        this.context = context;
        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        new DefaultRenderersFactory(context, 2);
        DefaultAllocator loadControlAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator, 45000, 60000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES, true);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        setControllerAutoShow(true);
        showController();
    }

    public void playHlsStream(Uri videoUri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
        // Chunkless preparation lets the stream prepare from the formats its master playlist
        // declares, without first loading media segments.
        hlsFactory.setAllowChunklessPreparation(true);
        HlsMediaSource hlsMediaSource = hlsFactory.createMediaSource(videoUri);
        player.x0(hlsMediaSource);
        player.x(true);
    }

}
