/*
 * Plays a movie from its playback URL through ExoPlayer over an RTMP data source, and draws
 * subtitles into a separate bound TextView. The movie arrives as JSON in the intent extra.
 * onBaseCreate builds the player, prepares the source, starts playback and starts CustomSubtitle
 * with that same player. onPause and onResume toggle playWhenReady. onDestroy releases the player
 * and nulls the field, so those handlers skip it afterwards.
 */
package com.bravovex.tv.launcher.activities;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.gson.Gson;
import com.bravovex.subtitlevideoview.CustomSubtitle;
import com.bravovex.subtitlevideoview.OnUpdateListener;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.MovieEntity;

public class PlaybackActivity3 extends BaseActivity {

    public static String PlaybackActivity_Movie_Tag = "PlaybackActivity_Movie_Tag";

    SimpleExoPlayer player;
    @BindView(R.id.subTitleTextView)
    public TextView subTitleTextView;
    CustomSubtitle customSubtitle;

    SimpleExoPlayerView playerView;
    SubtitleView subtitleView;
    private MovieEntity movieEntity;

    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.playback3_layout);
        // Binding has to follow setContentView so the subtitle TextView exists in the inflated
        // layout.
        ButterKnife.bind(this);
        playerView = (SimpleExoPlayerView) findViewById(R.id.simple_player);
        subtitleView = playerView.getSubtitleView();

        String playbackActivity_movie_tag = getIntent().getStringExtra(PlaybackActivity_Movie_Tag);

        movieEntity = new Gson().fromJson(playbackActivity_movie_tag, MovieEntity.class);

        //1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection lets the player choose track quality from the meter's bandwidth
        // estimates.
        TrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        //create the player
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player);

        DataSource.Factory rtmpFactory = new RtmpDataSourceFactory();
        // The source reads through the RTMP factory, so the movie's playback URL has to be one
        // that this factory can open.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(rtmpFactory).createMediaSource(Uri.parse(movieEntity.getPlaybackUrl()));

        player.prepare(videoSource);
        player.setPlayWhenReady(true);

        customSubtitle = new CustomSubtitle(this, player);
        customSubtitle.setOnUpdateListener(new OnUpdateListener() {
            @Override
            public void onUpdate(Object subtitle, String timedTextObject) {
                // A null subtitle becomes an empty string. Text is shown only when timedTextObject
                // is null and the entry is not empty; otherwise the view is hidden. For example,
                // an update of (null, null) hides it.
                String entry = (subtitle == null) ? "" : "" + (String) subtitle;

                if (timedTextObject == null && !entry.isEmpty()) {
                    subTitleTextView.setVisibility(View.VISIBLE);
                    // The Html.fromHtml overload with a mode flag exists from API 24; older
                    // releases fall back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        subTitleTextView.setText(Html.fromHtml(entry, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        subTitleTextView.setText(Html.fromHtml(entry), TextView.BufferType.SPANNABLE);
                    }

                } else {
                    subTitleTextView.setVisibility(View.GONE);
                }
            }
        });
        customSubtitle.start(movieEntity.getSubtitles());

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after release keeps onPause and onResume from calling into a released
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
