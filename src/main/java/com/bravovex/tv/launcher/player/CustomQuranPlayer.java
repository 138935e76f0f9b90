/*
 * A PlayerView subclass for recitation audio that builds its player on construction and keeps a
 * ConcatenatingMediaSource as its playlist. Calls must come in order. setupPlaylist creates
 * playlistSource and passes it to player.x0. playSurah then replaces the playlist's contents with
 * one HLS source built from the entity's getmP3URL. startPlayback passes playlistSource to
 * player.x0 again and calls player.x(true). The controller timeout stays at 0, so the controls do
 * not hide by themselves.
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
import com.bravovex.tv.launcher.entities.pojo.SurahEntity;

import com.google.android.exoplayer2.util.Util;
import e.l.a.b.r0;

import java.util.ArrayList;
import java.util.List;

public class CustomQuranPlayer extends PlayerView {

    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public r0 player;
    public Context context;
    public List<SurahEntity> surahs = new ArrayList<>();
    /**
     * Null until setupPlaylist runs, so playSurah and startPlayback need that call first. All
     * three methods work on this one instance.
     */
    public ConcatenatingMediaSource playlistSource;

    public CustomQuranPlayer(Context context) {
        super(context);
        initPlayer(context);
    }

    public CustomQuranPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer(context);
    }

    public CustomQuranPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    public void playSurah(SurahEntity surahEntity){
            surahs.clear();
            // Clearing before the add leaves exactly one source in the playlist, so each call
            // swaps the current surah instead of queuing another.
            playlistSource.clear();
            // The user agent is built from the app_name string resource. The shared meter listens
            // to the transfers.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)),bandwidthMeter);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            hlsFactory.setAllowChunklessPreparation(true);
            HlsMediaSource hlsMediaSource = hlsFactory.createMediaSource(Uri.parse(surahEntity.getmP3URL()));
            playlistSource.addMediaSource(hlsMediaSource);
    }

    public void initPlayer(Context context) {
        this.context = context;
        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        new DefaultRenderersFactory(context, 2);
        DefaultAllocator loadControlAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // 15000 and 45000 fill the two values after the allocator. The other arguments are
        // DefaultLoadControl's default constants.
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator,15000,45000,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,true);
        // PlayerView keeps the controller visible indefinitely when the timeout is 0 or less, and
        // this value is never changed later.
        setControllerShowTimeoutMs(0);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        setControllerAutoShow(true);
        showController();
    }

    public void startPlayback() {
        player.x0(playlistSource);
        player.x(true);

    }

    public void setupPlaylist() {
        surahs = new ArrayList<>();
        playlistSource = new ConcatenatingMediaSource();

        player.x0(playlistSource);
        // These calls only choose which repeat and shuffle controls the controller shows.
        setRepeatToggleModes(3);
        setShowShuffleButton(true);

    }


}
