/*
 * A PlayerView subclass for audio that builds its player on construction and keeps a
 * ConcatenatingMediaSource as its playlist. Calls must come in order. setupPlaylist creates
 * playlistSource and passes it to player.x0. playSong then replaces the playlist's contents with
 * one HLS source built from the song's getmP3URL. startPlayback passes playlistSource to player.x0
 * again and calls player.x(true). The controller gets a very long timeout, and the screen is kept
 * on.
 */
package com.bravovex.tv.launcher.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;

import com.google.android.exoplayer2.util.Util;
import e.l.a.b.r0;

import java.util.ArrayList;
import java.util.List;

public class CustomMusicPlayer extends PlayerView {

    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public r0 player;
    public Context context;
    public List<SongEntity> songs = new ArrayList<>();
    /**
     * Null until setupPlaylist runs, so playSong and startPlayback depend on that call. playSong
     * edits the same instance that setupPlaylist already gave to player.x0.
     */
    public ConcatenatingMediaSource playlistSource;

    public CustomMusicPlayer(Context context) {
        super(context);
        initPlayer(context);
    }

    public CustomMusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public CustomMusicPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    public void playSong(SongEntity songEntity){
            songs.clear();
            // Clearing first means the playlist holds exactly one source after the add below, so
            // each call replaces the current song rather than appending to it.
            playlistSource.clear();
            // The user agent comes from the app_name string resource. The shared meter is attached
            // as the transfer listener.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)),bandwidthMeter);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            hlsFactory.setAllowChunklessPreparation(true);
            HlsMediaSource hlsMediaSource = hlsFactory.createMediaSource(Uri.parse(songEntity.getmP3URL()));
            playlistSource.addMediaSource(hlsMediaSource);
    }

    public void initPlayer(Context context) {
        this.context = context;
        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        new DefaultRenderersFactory(context, 2);
        DefaultAllocator loadControlAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // 15000 and 45000 fill the two values after the allocator, next to DefaultLoadControl's
        // default constants.
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator,15000,45000,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,true);
        setControllerShowTimeoutMs(0);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        setControllerAutoShow(true);
        // 60 × 60 × 1000 × 24 × 10 = 864,000,000 ms, which is ten days. That still fits in an int
        // (limit 2,147,483,647), so once shown the controls stay up for the length of any normal
        // session.
        setControllerShowTimeoutMs(60 * 60 * 1000 * 24 * 10);
        showController();
        // The display stays on while this view is visible.
        setKeepScreenOn(true);
    }

    public void startPlayback() {
        player.x0(playlistSource);
        player.x(true);

    }

    public void setupPlaylist() {
        songs = new ArrayList<>();
        playlistSource = new ConcatenatingMediaSource();

        player.x0(playlistSource);
        // These two calls only set which repeat and shuffle controls the controller offers.
        setRepeatToggleModes(3);
        setShowShuffleButton(true);

    }


}
