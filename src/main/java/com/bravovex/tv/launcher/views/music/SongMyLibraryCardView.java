/*
 * Builds a focusable card for a library row that can show either a song or a trailing "more"
 * entry. The constructor inflates the layout, caches the views, saves the image frame's original
 * background and sets the resting look. bindData picks the content by the runtime type of its
 * argument, and each branch resets what the other branch changed, so one card can be rebound
 * between the two kinds. The focus handler only restyles the card and posts no events.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;

import app.binding2.ImageLoader;

public class SongMyLibraryCardView extends BaseCardView {
    public ImageView songImage;
    public TextView songName;
    public TextView artistName;
    public TextView songDuration;
    public TextView songYear;
    public ConstraintLayout layoutImage;
    public CardView cardView;
    public ConstraintLayout container;
    /**
     * Holds the image frame's background from the inflated layout, so a song binding can restore
     * it after a "more" binding made it transparent.
     */
    private Drawable layoutImageBackground;

    public SongMyLibraryCardView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.row_music_mylibrary_card_view, this);


        container = findViewById(R.id.container);
        cardView = findViewById(R.id.cardView);
        songName = findViewById(R.id.songName);
        songYear = findViewById(R.id.songYear);
        songDuration = findViewById(R.id.songDuration);
        artistName = findViewById(R.id.artistName);
        songImage = findViewById(R.id.songImage);
        layoutImage = findViewById(R.id.layoutImage);
        layoutImageBackground = layoutImage.getBackground();

        this.setFocusable(true);
        this.setBackgroundColor(getResources().getColor(R.color.transparent));
        // These resting values must match the unfocused branch of the listener, which runs only
        // after the card has been focused.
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
    public void bindData(Object object) {
        if (object instanceof SongEntity) {
            SongEntity song = (SongEntity) object;

            songName.setText(song.getTitle());
            artistName.setText(song.getAlbum() == null ? "" : song.getAlbum().getPersonName());
            // Unlike the song-only card, the duration is always shown here, even when it is empty.
            songDuration.setText(song.getDuration());
            // Made visible again because a previous MoreEntity binding hides these views.
            artistName.setVisibility(View.VISIBLE);
            songDuration.setVisibility(View.VISIBLE);
            layoutImage.setBackground(layoutImageBackground);

            // Year order is the song's own year, then a non-zero album year, otherwise hidden; a
            // null song year with album year 2005 shows "2005".
            if (song.getReleaseYear() != null) {
                songYear.setText(song.getReleaseYear() + "");
                songYear.setVisibility(View.VISIBLE);
            } else if (song.getAlbum() != null && song.getAlbum().getReleaseYear()!=0 && song.getAlbum().getReleaseYear()!=0) {
                songYear.setText(song.getAlbum().getReleaseYear() + "");
                songYear.setVisibility(View.VISIBLE);
            } else {
                songYear.setVisibility(View.GONE);
            }
            ImageLoader.loadImageWithPlaceholder(getContext(), song.getPoster(), songImage, R.drawable.default_song);
        } else if (object instanceof MoreEntity) {
            MoreEntity more = (MoreEntity) object;
            songName.setText(more.getTitle());
            // Hides every song detail, leaving only the title and a fixed image on a transparent
            // frame.
            songDuration.setVisibility(View.GONE);
            songYear.setVisibility(View.GONE);
            artistName.setVisibility(View.GONE);
            songImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            layoutImage.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Overrides the size from the layout file, truncating each float; the change shows on the next
     * layout pass.
     */
    public void setSizeCardView(float w, float h) {
        container.getLayoutParams().width = (int) (w) ;
        container.getLayoutParams().height = (int) (h) ;
    }
}
