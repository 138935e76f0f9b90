/*
 * Leanback card that shows either an episode entry or a "more" tile in a library row. The
 * constructor inflates the layout, caches the child views in public fields and installs a focus
 * listener, and bind then fills those views from whichever object is passed. Focus only recolours
 * the background layout, so the highlight is the same whatever was bound. Objects that are neither
 * an EpisodeEntity nor a MoreEntity leave the card as it was.
 */
package com.bravovex.tv.launcher.views.myLibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;

import app.binding2.ImageLoader;

public class RowEpisodeMyLibraryCardView extends BaseCardView {
    public ImageView posterImage;
    public TextView seriesNameText;
    public TextView descText;
    public ConstraintLayout backgroundLayout;
    public RowEpisodeMyLibraryCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);

        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.row_episode_mylibrary_card_view, this);
        posterImage = findViewById(R.id.main_image);
        seriesNameText = findViewById(R.id.seriesNameText);
        descText = findViewById(R.id.descText);
        backgroundLayout=findViewById(R.id.backgroundText);

        setFocusable(true);
        // Switches the text area between default_background when focused and notfoucsSeriesCard
        // when not; the card is made focusable just above so D-pad navigation can deliver these
        // events.
        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.default_background));
                } else {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));
                }
            }
        });

    }
    @SuppressLint("SetTextI18n")
    public void bind(Object object) {
        if(object instanceof EpisodeEntity) {
            EpisodeEntity episode = (EpisodeEntity) object;

            // For index 4 this yields the R.string.episode text, a space and 4.
            String episodeRawTitle = getResources().getString(R.string.episode) + " " + episode.getIndex();
            String seasonRawTitle = "";
            // A null or empty series title leaves the name line blank instead of printing "null".
            if (episode.getSeriesTitle() != null && !episode.getSeriesTitle().equals("")) {
                seasonRawTitle = episode.getSeriesTitle();
            }
            // The season label ends in " - ", so with season 2 and episode 4 the description reads
            // the season text, " 2 - ", then the episode text and " 4".
            String seriesRawTitle = getResources().getString(R.string.season) + " " + episode.getSeasonIndex()+ " - ";
            seriesNameText.setText(seasonRawTitle);
            descText.setText(seriesRawTitle + episodeRawTitle);
            // Shown again here because the MoreEntity branch hides it and the same card can be
            // bound again with other data.
            descText.setVisibility(VISIBLE);
            ImageLoader.loadImageWithPlaceholder(getContext(), episode.getPoster(), posterImage, R.drawable.ic_movie_default);
        }else if (object instanceof MoreEntity) {
            MoreEntity more=(MoreEntity)object;
            seriesNameText.setText(more.getTitle());
            descText.setVisibility(GONE);
            posterImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            // The more tile makes the card and poster backgrounds transparent so only the
            // more_image drawable shows.
            setBackgroundColor(getResources().getColor(R.color.transparent));
            posterImage.setBackgroundColor(getResources().getColor(R.color.transparent));

        }

    }
}
