package com.bravovex.tv.launcher.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SurahEntity;

import e.l.a.b.g1.s;
import e.l.a.b.l1.g0;
import e.l.a.b.r0;

import java.util.ArrayList;
import java.util.List;

/**
 * playlistSource starts null, so setupPlaylist must run before playSurah or startPlayback, or
 * those throw NullPointerException.
 */
public class CustomQuranPlayer extends PlayerView {

    public static final e.l.a.b.k1.n_2 bandwidthMeter = new e.l.a.b.k1.n_2();
    public r0 player;
    public Context context;
    public List<SurahEntity> surahs = new ArrayList<>();
    public s playlistSource;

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
            // Clears surahs and empties playlistSource first, so only the surah added below
            // remains. This method never adds to surahs.
            surahs.clear();
            playlistSource.J();
            // Uses the context stored by initPlayer and builds a new factory on every call.
            e.l.a.b.k1.p_2 dataSourceFactory = new e.l.a.b.k1.p_2(context, g0.W(context, context.getString(R.string.app_name)),bandwidthMeter);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            hlsFactory.b(true);
            // The URL is parsed without encoding. A null URL makes Uri.parse throw.
            HlsMediaSource hlsMediaSource = hlsFactory.a(Uri.parse(surahEntity.getmP3URL()));
            playlistSource.E(hlsMediaSource);
    }

    public void initPlayer(Context context) {
        this.context = context;
        e.l.a.b.i1.a.d_2 videoTrackSelectionFactory = new e.l.a.b.i1.a.d_2(bandwidthMeter);
        final e.l.a.b.i1.c_2 trackSelector = new e.l.a.b.i1.c_2(videoTrackSelectionFactory);
        new DefaultRenderersFactory(context, null, 2);
        e.l.a.b.k1.m_2 loadControlAllocator = new e.l.a.b.k1.m_2(true, 65536);
        e.l.a.b.v loadControl = new e.l.a.b.v(loadControlAllocator,15000,45000,2500,5000, -1,true);
        setControllerShowTimeoutMs(0);
        r0.b_2 builder = new r0.b_2(context);
        builder.c(trackSelector);
        builder.b(loadControl);
        player = builder.a();
        setPlayer(player);
        setControllerAutoShow(true);
        E();
    }

    public void startPlayback() {
        player.x0(playlistSource);
        player.x(true);

    }

    /**
     * Creates a new empty playlistSource and hands it to the player immediately. playSurah adds
     * items afterwards.
     */
    public void setupPlaylist() {
        surahs = new ArrayList<>();
        playlistSource = new s();
        player.x0(playlistSource);
        // 3 = repeat-one (1) | repeat-all (2), so the button cycles off, one and all.
        setRepeatToggleModes(3);
        setShowShuffleButton(true);

    }


}
