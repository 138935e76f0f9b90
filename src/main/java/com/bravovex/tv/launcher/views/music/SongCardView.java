/*
 * Builds a focusable Leanback card for one song. The constructor inflates the layout, sizes it
 * from the screen, caches the child views and installs a focus handler; bindSong then fills those
 * views from a SongEntity. On focus the handler switches to a highlighted look and posts the bound
 * song's poster on the shared EventBus, so bindSong must run before the card can take focus.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;

public class SongCardView extends BaseCardView {
    public ImageView songImage;
    public TextView songName, songYear, artistName, songDuration;
    public ConstraintLayout layoutImage;
    public CardView cardView;
    public SongEntity song;
    public ConstraintLayout container;

    public SongCardView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.music_song_card, this);

        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Card size as a fraction of the screen size
        container = findViewById(R.id.container);
        // Fractions are truncated to whole pixels: a 1920x1080 screen gives 273 wide (1920 x
        // 0.1421875) and 369 high (1080 x 0.3422222 = 369.6).
        container.setLayoutParams(new LayoutParams((int) (screenWidth * 0.1421875), (int) (screenHeight * 0.3422222)));

        cardView = findViewById(R.id.cardView);
        songName = findViewById(R.id.songName);
        songYear = findViewById(R.id.songYear);
        songDuration = findViewById(R.id.songDuration);
        artistName = findViewById(R.id.artistName);
        songImage = findViewById(R.id.songImage);
        layoutImage = findViewById(R.id.layoutImage);

        this.setFocusable(true);
        this.setBackgroundColor(getResources().getColor(R.color.transparent));
        // These resting values must match the unfocused branch below, because that branch only
        // runs once the card has been focused and then loses focus.
        layoutImage.setAlpha(0.8f);
        artistName.setAlpha(0.75f);

        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    songName.setTextColor(getResources().getColor(R.color.lightBlue));
                    artistName.setTextColor(getResources().getColor(R.color.lightBlue));
                    layoutImage.setPadding(2, 2, 2, 2);
                    layoutImage.setAlpha(1f);
                    artistName.setAlpha(1f);
                    cardView.setRadius(0);
                    // The poster is read from the song bound when focus arrives, not when the
                    // listener was created.
                    EventBus.instance.post(new MessageEvent("Update_Image_Background_Tag", SongCardView.this.song.getPoster()));
                } else {
                    songName.setTextColor(getResources().getColor(R.color.white));
                    artistName.setTextColor(getResources().getColor(R.color.white));
                    layoutImage.setPadding(0, 0, 0, 0);
                    layoutImage.setAlpha(.8f);
                    artistName.setAlpha(0.75f);
                    cardView.setRadius(getResources().getDimension(R.dimen._5sdp));
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void bindSong(SongEntity song) {
        this.song = song;
        songName.setText(song.getTitle());
        // A song with no album gets an empty artist line, so a rebound card never keeps the
        // previous song's artist.
        artistName.setText(song.getAlbum() == null ? "" : song.getAlbum().getPersonName());
        if (!song.hasDuration())
            songDuration.setVisibility(View.GONE);
        else {
            // Visibility is set in both branches because a card can be rebound from a song without
            // a duration.
            songDuration.setVisibility(View.VISIBLE);
            songDuration.setText(song.getDuration());
        }
        // The song's own year comes first, then a non-zero album year, otherwise the view is
        // hidden; a null song year with album year 1999 shows "1999". Appending "" turns the
        // number into text.
        if (song.getReleaseYear() != null) {
            songYear.setText(song.getReleaseYear() + "");
            songYear.setVisibility(View.VISIBLE);
        } else if (song.getAlbum() != null && song.getAlbum().getReleaseYear()!=0 && song.getAlbum().getReleaseYear()!=0) {
            songYear.setText(song.getAlbum().getReleaseYear() + "");
            songYear.setVisibility(View.VISIBLE);
        }else {
            songYear.setVisibility(View.GONE);
        }
        ImageLoader.loadImageWithPlaceholder(getContext(), song.getPoster(), songImage, R.drawable.default_song);
    }

    /**
     * Edits the existing layout params in place and truncates the floats (w = 272.9 gives 272);
     * the new size appears on the next layout pass.
     */
    public void setSizeCardView(float w, float h) {
        container.getLayoutParams().width = (int) (w) ;
        container.getLayoutParams().height = (int) (h) ;
    }
}
