/*
 * Reads a movie as JSON from the launching intent's extra and parses it into a MovieEntity with
 * Gson. On first creation only, it places a PlaybackVideoFragment for that movie over the content
 * view.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.fragments.PlaybackVideoFragment;

public class PlaybackActivity extends BaseActivity {;

    public static String PlaybackActivity_Movie_Tag = "PlaybackActivity_Movie_Tag";

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        String playbackActivity_movie_tag = getIntent().getStringExtra(PlaybackActivity_Movie_Tag);

        MovieEntity selectedMovie = new Gson().fromJson(playbackActivity_movie_tag, MovieEntity.class);

        // On recreation the fragment manager restores the earlier fragment, so replacing again is
        // skipped.
        if (savedInstanceState==null){
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,PlaybackVideoFragment.getNewInstance(selectedMovie)).commit();
        }
    }


}
