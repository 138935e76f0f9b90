/*
 * Plays a movie full screen in a CustomVideoView, with a progress indicator and a subtitle
 * TextView, taking the movie as JSON from the intent extra. onBaseCreate lays out the screen,
 * parses the movie and hands its playback URL to videoInit. videoInit stretches the video to the
 * display size, installs error, subtitle, buffering and prepared listeners, and starts playback. A
 * saved position travels through the instance-state bundle into position, which decides in
 * onPrepared whether to play from the start or seek and stay paused. Pause, resume and back pause,
 * restart or end the video view.
 */
package com.bravovex.tv.launcher.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravovex.subtitlevideoview.CustomVideoView;
import com.bravovex.subtitlevideoview.OnAfterPreparedListener;
import com.bravovex.subtitlevideoview.OnUpdateListener;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.MovieEntity;

import java.io.BufferedReader;
import java.io.StringReader;

public class PlayerActivity extends BaseActivity {
    @BindView(R.id.video_view)
    public CustomVideoView videoView;
    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.subTitleTextView)
    public TextView subTitleTextView;

    /**
     * Intent extra key under which the caller places the movie as JSON.
     */
    public static String PlayerActivity_Tag = "PlayerActivity_Tag";
    public MovieEntity movieEntity;
    /**
     * Stays 0 on a fresh start. onRestoreInstanceState overwrites it, and onPrepared reads it.
     */
    private int position = 0;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.player_layout);
        ButterKnife.bind(this);

        setMainViewId(R.id.mainLayout);
        onAfterBaseCreated(savedInstanceState, true);

        String player_tag = getIntent().getStringExtra(PlayerActivity_Tag);
        movieEntity = new Gson().fromJson(player_tag, MovieEntity.class);
        videoInit(movieEntity.getPlaybackUrl());

        videoView.mMc.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.v("","");
                // Returning false leaves the key to the controller's normal handling.
                return false;
            }
        });

    }

    void videoInit(String video_url) {
        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        // The cast requires the video view's parent to be a RelativeLayout. The view is then sized
        // to the full display in pixels, with no margins or padding.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        lp.width = dMetrics.widthPixels;
        lp.height = dMetrics.heightPixels;
        lp.setMargins(0, 0, 0, 0);
        videoView.setPaddingRelative(0, 0, 0, 0);
        videoView.setLayoutParams(lp);

        Uri video = Uri.parse(video_url);

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer player, int arg1, int arg2) {
                Toast.makeText(PlayerActivity.this, R.string.CantPlayThisMovie,Toast.LENGTH_LONG).show();
                // Returning true tells the media player that the error was handled, so only the
                // toast is shown.
                return true;
            }
        });



        videoView.setOnUpdateListener(new OnUpdateListener() {


            public void onUpdate(Object timedTextObject, String timedTextObject2) {
                // Every subtitle update hides the progress indicator, as onPrepared also does.
                progress.setVisibility(View.GONE);
                String entry = (timedTextObject == null) ? "" : "" + (String) timedTextObject;

                // Text is shown only when the second argument is null and the entry is not empty.
                // Any other combination hides the subtitle view.
                if (timedTextObject2 == null && !entry.isEmpty()) {
                    subTitleTextView.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= 24) {
                        subTitleTextView.setText(Html.fromHtml(entry, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        subTitleTextView.setText(Html.fromHtml(entry), TextView.BufferType.SPANNABLE);
                    }

                } else {
                    subTitleTextView.setVisibility(View.GONE);
                }

                Log.v("","");
            }
        });

        videoView.setOnAfterPreparedListener(new OnAfterPreparedListener() {
            public void onAfterPrepared(MediaPlayer mp, MediaController mc) {
                // The progress seek bar is found by resolving the framework's
                // mediacontroller_progress id name at runtime.
                final SeekBar sb = (SeekBar) mc.findViewById(getResources().getIdentifier("mediacontroller_progress", "id", "android"));
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        sb.getMax();
                    }
                });
            }
        });
        // Subtitles are passed only when the playback URL equals the movie's video URL. Any other
        // URL starts with an empty subtitle string.
        if (movieEntity.getPlaybackUrl().equals(movieEntity.getURL_Video())){
            videoView.start(movieEntity.getSubtitles(), video);
        } else {
            videoView.start("", video);
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                progress.setVisibility(View.GONE);
                // A position of 0 starts playback. Any other value seeks there and stays paused;
                // for example, a restored 90000 seeks to 90000 and waits.
                videoView.seekTo(position);
                if (position == 0) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The current position is saved under "Position", the key onRestoreInstanceState reads
        // back into position, and playback is paused.
        savedInstanceState.putInt("Position", videoView.getCurrentPosition());
        videoView.pause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        position = savedInstanceState.getInt("Position");
        videoView.seekTo(position);
    }

    private BufferedReader readSubtitleFile(String path) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new StringReader(path));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return br;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions from pausing or starting the view are printed and swallowed, so the lifecycle
        // callback still completes.
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // After the default back handling, the view is paused and endTask is called, and any
        // exception there is ignored.
        try {
            videoView.pause();
            videoView.endTask();
        } catch (Exception e) {
            //Empty
        }
    }
}
