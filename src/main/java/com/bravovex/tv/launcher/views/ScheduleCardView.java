/*
 * Card that inflates the music_song_player_card layout into itself as parent, then binds annotated
 * fields against that inflated content.
 */
package com.bravovex.tv.launcher.views;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.leanback.widget.BaseCardView;

import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;

public class ScheduleCardView extends BaseCardView {
    public ScheduleCardView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.music_song_player_card, this);
        ButterKnife.bind(this);
    }
}
