/*
 * Leanback card for a season in a library row, or a "more" tile. The constructor inflates the
 * layout, stores the poster and name views and adds a focus listener that recolours the name area.
 * bind fills those views according to the runtime type of its argument, and any other type leaves
 * the card as it was.
 */
package com.bravovex.tv.launcher.views.myLibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;

import app.binding2.ImageLoader;

public class RowSeriesMyLibraryCardView extends BaseCardView {
    public ImageView posterImage;
    public TextView seriesNameText;
    public ConstraintLayout backgroundLayout;
    public RowSeriesMyLibraryCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);

        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.row_series_mylibrary_card_view, this);
        posterImage = findViewById(R.id.main_image);
        seriesNameText = findViewById(R.id.seriesName);
        backgroundLayout=findViewById(R.id.backgroundText);

        setFocusable(true);
        // Same focus scheme as the other library cards: default_background when focused,
        // notfoucsSeriesCard otherwise.
        this.setOnFocusChangeListener((view, b) -> {
            if (b) {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.default_background));
            } else {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));
            }
        });

    }
    @SuppressLint("SetTextI18n")
    public void bind(Object object) {

        if(object instanceof SeasonEntity) {
            SeasonEntity season = (SeasonEntity) object;

            String seasonIndex = getResources().getString(R.string.season) + " " + season.getIndex();
            // With series title X and index 2, the line reads X, " - ", then the R.string.season
            // text and " 2". Because this is plain string concatenation, a null series title
            // prints as "null".
            seriesNameText.setText(season.getSeriesTitle() + " - " + seasonIndex);
            ImageLoader.loadImageWithPlaceholder(getContext(), season.getPoster(), posterImage, R.drawable.ic_movie_default);
        } else if (object instanceof MoreEntity) {
            MoreEntity more=(MoreEntity)object;
            seriesNameText.setText(more.getTitle());
            // More tile shows the fixed more_image with transparent card and poster backgrounds.
            posterImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            setBackgroundColor(getResources().getColor(R.color.transparent));
            posterImage.setBackgroundColor(getResources().getColor(R.color.transparent));

        }
    }
}
