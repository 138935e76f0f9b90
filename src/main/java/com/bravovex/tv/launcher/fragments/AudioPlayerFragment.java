/*
 * Plays one radio entity's stream in a BetterVideoPlayer view. The factory stores the entity and
 * the callback in fields. After ButterKnife binds the player in onCreateView, onViewCreated
 * configures the player and then starts playback, and onPause pauses it.
 */
package com.bravovex.tv.launcher.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.RadioEntity;

public class AudioPlayerFragment extends Fragment {

    public static String AudioPlayerFragment_Tag = "AudioPlayerFragment";
    @BindView(R.id.bvp)
    public BetterVideoPlayer bvp;
    public RadioEntity radioEntity;
    public BetterVideoCallback betterVideoCallback;

    /**
     * The fields are set directly, not through fragment arguments, so they exist only on this
     * instance.
     */
    public static AudioPlayerFragment getNewInstance(RadioEntity radioEntity, BetterVideoCallback betterVideoCallback) {
        AudioPlayerFragment audioPlayerFragment = new AudioPlayerFragment();
        audioPlayerFragment.radioEntity = radioEntity;
        audioPlayerFragment.betterVideoCallback = betterVideoCallback;
        return audioPlayerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_player_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initPlayer runs first because it attaches the callback that receives the player's
        // events.
        initPlayer();
        startPlayer();
    }

    public void initPlayer() {
        bvp.setHideControlsOnPlay(true);
        bvp.setCallback(betterVideoCallback);
    }

    public void startPlayer() {
        try {
            // Auto-play is enabled before the source is set, so playback starts once the source is
            // ready.
            bvp.setAutoPlay(true);

            // Any exception from decrypting or parsing the URL is caught below, and the player is
            // then left without a source.
            String url = radioEntity.getDecryptedUrl();
            bvp.setSource(Uri.parse(url));
            bvp.getToolbar().setTitle(radioEntity.name);

        } catch (Exception e) {
            Log.v("", "");
        }
    }

    @Override
    public void onPause() {
        // Pauses playback before super.onPause, so the stream stops when the fragment leaves the
        // foreground.
        bvp.pause();
        super.onPause();
    }
}
