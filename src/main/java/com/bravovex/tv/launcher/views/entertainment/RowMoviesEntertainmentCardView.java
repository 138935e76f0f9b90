/*
 * Builds a fixed-size leanback card that shows a movie, a series or a "more" entry. The
 * constructor inflates the layout, sizes the card and its container from the whole display, and
 * caches the child views. bind then fills those views from whatever entity is passed in. A focus
 * listener registered in the constructor switches the text area between a focused and an unfocused
 * background color.
 */
package com.bravovex.tv.launcher.views.entertainment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MoreEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;

import app.binding2.ImageLoader;

public class RowMoviesEntertainmentCardView extends BaseCardView {

    public CardView newCard;
    public CardView hotCard;
    public CardView container;
    public TextView titleText;
    public TextView priceText;
    public TextView yearText;
    public ImageView mainImage;
    public ConstraintLayout backgroundLayout;
    public RelativeLayout yearAndPriceLayout;

    public RowMoviesEntertainmentCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.row_movies_entertainment_card_view, this);

        // Sizes come from Resources.getSystem(), so they follow the whole display rather than this
        // view's context; on 1920x1080 the card is 253 by 369 px, the casts truncating 253.8 and
        // 369.6.
        int cardWidth = (int) ((double) Resources.getSystem().getDisplayMetrics().widthPixels * 0.1321875);
        int cardHeight = (int) ((double) Resources.getSystem().getDisplayMetrics().heightPixels * 0.3422222);

        setLayoutParams(new LayoutParams(cardWidth, cardHeight));
        mainImage = (ImageView) findViewById(R.id.main_image);
        titleText = (TextView) findViewById(R.id.titleMovie);
        hotCard = (CardView) findViewById(R.id.hotView);
        TextView hotText = (TextView) findViewById(R.id.hotText);
        priceText = (TextView) findViewById(R.id.priceMovie);
        yearText = (TextView) findViewById(R.id.yearMovie);
        newCard = (CardView) findViewById(R.id.newView);
        TextView newText = (TextView) findViewById(R.id.newText);
        backgroundLayout = (ConstraintLayout) findViewById(R.id.backgroundText);
        container = (CardView) findViewById(R.id.container);
        yearAndPriceLayout = (RelativeLayout) findViewById(R.id.yearAndPriceLayout);

        // The container gets the same pixel size as the card so that it fills it exactly.
        container.setLayoutParams(new LayoutParams(cardWidth, cardHeight));
        setFocusable(true);
        initFocusListener();
    }

    public void bind(Object entity) {

        // Restored first because the "more" paths switch the card to a transparent background; a
        // reused card would otherwise keep that when bound to a normal entry.
        setBackground(getResources().getDrawable(R.drawable.card_bg));

        if (entity instanceof MovieEntity) {

            // An entry with isMore set keeps its title but shows the fixed more image on
            // transparent backgrounds instead of loading a poster.
            if (!((MovieEntity) entity).isMore) {

                titleText.setText(((MovieEntity) entity).getTitle());
                ImageLoader.loadImageWithPlaceholder(getContext(), ((MovieEntity) entity).getPoster(), mainImage, R.drawable.ic_movie_default);

            } else {
                titleText.setText(((MovieEntity) entity).getTitle());
                mainImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
                setBackgroundColor(getResources().getColor(R.color.transparent));
                mainImage.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            String priceRate;
            // Any price above 0 shows the number, a space and the SyrianPound string in white,
            // e.g. 500 becomes "500 " plus that string; 0 or a negative price shows the free
            // string in freeColor.
            if (((MovieEntity) entity).getPrice() > 0) {
                priceRate = ((MovieEntity) entity).getPrice() + " " + getResources().getString(R.string.SyrianPound);
                priceText.setTextColor(getResources().getColor(R.color.white));
            } else {
                priceRate = getResources().getString(R.string.free);
                priceText.setTextColor(getResources().getColor(R.color.freeColor));
            }

            priceText.setText(priceRate);
            // Appending "" turns the year into text; an int passed straight to setText would be
            // read as a string resource id.
            yearText.setText(((MovieEntity) entity).getReleaseYear() + "");

            // Both badges are set on every movie bind so a reused card does not keep a badge from
            // its previous entity.
            newCard.setVisibility(((MovieEntity) entity).isNew() ? View.VISIBLE : View.GONE);
            hotCard.setVisibility(((MovieEntity) entity).isHot() ? View.VISIBLE : View.GONE);
        }

        // This is a separate if, not an else, so the series and more checks are still evaluated
        // after the movie block has run.
        if (entity instanceof SeriesEntity) {
            titleText.setText(((SeriesEntity) entity).getTitle());
            ImageLoader.loadImageWithPlaceholder(getContext(), ((SeriesEntity) entity).getPoster(), mainImage, R.drawable.ic_movie_default);

            newCard.setVisibility(((SeriesEntity) entity).isNew() ? View.VISIBLE : View.GONE);
            hotCard.setVisibility(((SeriesEntity) entity).isHot() ? View.VISIBLE : View.GONE);
        } else if (entity instanceof MoreEntity) {
            titleText.setText(((MovieEntity) entity).getTitle());
            mainImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            setBackgroundColor(getResources().getColor(R.color.transparent));
            mainImage.setBackgroundColor(getResources().getColor(R.color.transparent));

            newCard.setVisibility(View.GONE);
            hotCard.setVisibility(View.GONE);

        }

    }

    /**
     * Called once from the constructor; the colors change only on focus events, and bind never
     * sets them.
     */
    public void initFocusListener() {
        setOnFocusChangeListener((view, hasFocus) -> {

            backgroundLayout.setBackgroundColor(getResources()
                    .getColor(hasFocus ? R.color.default_background : R.color.notfoucsSeriesCard));

        });
    }


}
