/*
 * A PlayerView subclass that plays HLS video from a YoutubeEntity through a one-item
 * ConcatenatingMediaSource. Like the movie player, it sizes the load control from stored session
 * preferences. setupPlaylist must run first: it creates playlistSource, passes it to player.x0,
 * calls player.setRepeatMode(2) and hides the shuffle button. playVideo empties the playlist and
 * adds one HLS source built from getHttpURL. startPlayback passes the playlist to player.x0 and
 * calls player.x(true). The controller does not show automatically, and its timeout ends at 3000
 * ms.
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
import com.bravovex.tv.launcher.entities.pojo.BufferEntity;
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;

import app.data.repository.SessionPreferences;

import com.google.android.exoplayer2.util.Util;
import e.l.a.b.r0;

import java.util.ArrayList;
import java.util.List;

public class CustomYoutubePlayer extends PlayerView {

    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public r0 player;
    public Context context;
    /**
     * Null until setupPlaylist runs. playVideo and startPlayback both use it, so that call must
     * come first.
     */
    public ConcatenatingMediaSource playlistSource;

    public CustomYoutubePlayer(Context context) {
        super(context);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public CustomYoutubePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public CustomYoutubePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<SubtitleEntity> subtitles = new ArrayList<>();
        initPlayer(context);
    }

    public void playVideo(YoutubeEntity youtubeEntity){
        // Clearing before the add leaves exactly one source, so each call replaces the current
        // video.
        playlistSource.clear();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)),bandwidthMeter);
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
        hlsFactory.setAllowChunklessPreparation(true);
        // getHttpURL is parsed as it stands, without the space encoding that CustomMoviePlayer
        // applies.
        HlsMediaSource hlsMediaSource = hlsFactory.createMediaSource(Uri.parse(youtubeEntity.getHttpURL()));
        playlistSource.addMediaSource(hlsMediaSource);
    }
    public void initPlayer(Context context) {
        this.context = context;
        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        final DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        new DefaultRenderersFactory(context, 2);
        DefaultAllocator loadControlAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // These defaults are replaced only by a stored buffer whose min and max are both positive.
        // For example, a stored min of 30000 with a max of 0 keeps 45000 and 75000.
        BufferEntity buffer = new BufferEntity(45000,75000);
        if(new SessionPreferences(context).getPreferences() != null){
            BufferEntity bufferConfig = new SessionPreferences(context).getPreferences().getBuffer();
            if(bufferConfig != null && bufferConfig.getMax() > 0 && bufferConfig.getMin() > 0){
                buffer = bufferConfig;
            }
        }
        // The chosen min and max fill the two values after the allocator, next to
        // DefaultLoadControl's default constants.
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator,buffer.getMin(),buffer.getMax(),DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS, DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES,true);
        setControllerShowTimeoutMs(0);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        // With auto-show off, the controls appear only through explicit calls such as
        // showController below, or through user interaction.
        setControllerAutoShow(false);
        // This replaces the 0 set before building, so the controls hide 3000 ms after they are
        // shown.
        setControllerShowTimeoutMs(3000);
        showController();
    }

    public void startPlayback() {
        player.x0(playlistSource);
        player.x(true);
    }

    public void setupPlaylist() {
        List<YoutubeEntity> mediaItems = new ArrayList<>();
        playlistSource = new ConcatenatingMediaSource();

        player.x0(playlistSource);
        setRepeatToggleModes(3);
        player.setRepeatMode(2);
        // Only the repeat toggle and the shuffle button visibility are changed on the controller
        // here.
        setShowShuffleButton(false);

    }



}
