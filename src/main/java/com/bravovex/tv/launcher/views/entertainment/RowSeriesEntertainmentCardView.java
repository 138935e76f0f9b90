/*
 * Builds a fixed-size leanback card for a series or a "more" entry. The constructor inflates the
 * series layout, sizes the card and its container from the whole display, and caches the child
 * views. bind then fills those views from the entity passed in. A focus listener set in the
 * constructor switches the text area between a focused and an unfocused background color.
 */
package com.bravovex.tv.launcher.views.entertainment;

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
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;

import app.binding2.ImageLoader;

public class RowSeriesEntertainmentCardView extends BaseCardView{

    public TextView titleText;
    public CardView newCard;
    public CardView hotCard;
    public CardView container;
    public ImageView mainImage;
    public ConstraintLayout backgroundLayout;

    public RowSeriesEntertainmentCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.row_series_entertainment_card_view, this);

        // Same ratios as the movie row card, taken from the whole display; on 1920x1080 the card
        // is 253 by 369 px after truncation.
        int cardWidth=(int)((double)Resources.getSystem().getDisplayMetrics().widthPixels*0.1321875);
        int cardHeight=(int)((double)Resources.getSystem().getDisplayMetrics().heightPixels*0.3422222);

        setLayoutParams(new LayoutParams(cardWidth, cardHeight));
        mainImage = (ImageView) findViewById(R.id.main_image);
        titleText = (TextView) findViewById(R.id.seriesName);
        hotCard =  (CardView) findViewById(R.id.hotView);
        TextView hotText =  (TextView) findViewById(R.id.hotText);
        newCard =  (CardView) findViewById(R.id.newView);
        TextView newText =  (TextView) findViewById(R.id.newText);
        backgroundLayout = (ConstraintLayout)findViewById(R.id.backgroundText);
        container = (CardView) findViewById(R.id.container);

     // The container is given the card's exact size so it fills the card.
     container.setLayoutParams(new LayoutParams(cardWidth, cardHeight));
        setFocusable(true);
        initFocusListener();

    }
    public void bind(Object entity) {

        // Reset first because the "more" branch sets a transparent background; a reused card would
        // keep that when later bound to a series.
        setBackground(getResources().getDrawable(R.drawable.card_bg));

        // Any other entity type leaves the views as the previous bind left them, apart from the
        // background reset above.
        if (entity instanceof SeriesEntity) {

            titleText.setText(((SeriesEntity)entity).getTitle());
            ImageLoader.loadImageWithPlaceholder(getContext(),((SeriesEntity) entity).getPoster(), mainImage, R.drawable.ic_movie_default);

            // Badges are recomputed on every bind so a recycled card shows only the current
            // series' flags.
            newCard.setVisibility(((SeriesEntity)entity).isNew()?VISIBLE:View.GONE);
            hotCard.setVisibility(((SeriesEntity)entity).isHot()?VISIBLE:View.GONE);
        }
        else if (entity instanceof MoreEntity){
            titleText.setText(((MovieEntity)entity).getTitle());
            mainImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            setBackgroundColor(getResources().getColor(R.color.transparent));
            mainImage.setBackgroundColor(getResources().getColor(R.color.transparent));

            newCard.setVisibility(GONE);
            hotCard.setVisibility(GONE);

        }
    }

    public void initFocusListener()
    {
        // The color follows focus events only; bind does not touch it, so a card shows whatever
        // its last focus change set.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
            {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.default_background));
            }
            else
            {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));
            }
        });
    }
}
