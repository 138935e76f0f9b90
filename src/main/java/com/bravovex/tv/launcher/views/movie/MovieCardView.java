/*
 * Builds a fixed-size leanback card for one movie. The constructor sizes the card and its
 * container from the whole display, inflates the movie layout and caches its child views. bind
 * fills the title, poster, price, year and badges from a MovieEntity. The poster is loaded with
 * ImageLoader.loadBitmap, whose callback stores the bitmap in posterBitmap. A focus listener set
 * in the constructor switches the text area's background between a focused and an unfocused color.
 */
package com.bravovex.tv.launcher.views.movie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;

import app.binding2.ImageLoader;

public class MovieCardView extends BaseCardView {
    public ImageView mainImage;
    /**
     * Written only by the loadBitmap callback in bind, so it is null before the first load and
     * still holds the previous movie's bitmap until the new callback runs.
     */
    public Bitmap posterBitmap;
    public TextView titleText;
    public TextView priceText;
    public TextView yearText;
    public ConstraintLayout backgroundLayout;
    public CardView hotCard;
    public CardView newCard;
    public CardView container;

    public MovieCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);

        // Larger ratios than the row cards, taken from the whole display; on 1920x1080 this gives
        // 273 by 401 px, since 1080 × 0.3722222 is just under 402 and the cast truncates.
        int cardHeight = (int) ((double) Resources.getSystem().getDisplayMetrics().heightPixels * 0.3722222);
        int cardWidth = (int) ((double) Resources.getSystem().getDisplayMetrics().widthPixels * (0.1421875));

        setLayoutParams(new LayoutParams(cardWidth, cardHeight));

        LayoutInflater.from(getContext()).inflate(R.layout.movie_card_view, this);
        mainImage = (ImageView) findViewById(R.id.main_image);
        titleText = (TextView) findViewById(R.id.titleMovie);
        priceText = (TextView) findViewById(R.id.priceMovie);
        yearText = (TextView) findViewById(R.id.yearMovie);
        hotCard = (CardView) findViewById(R.id.hotView);
        TextView hotText = (TextView) findViewById(R.id.hotText);
        newCard = (CardView) findViewById(R.id.newView);
        TextView newText = (TextView) findViewById(R.id.newText);
        backgroundLayout = (ConstraintLayout) findViewById(R.id.backgroundText);
        CardView descriptionCard = (CardView) findViewById(R.id.descriptionCard);
        container = (CardView) findViewById(R.id.container);

        // The container gets the card's exact size so it fills the card.
        container.setLayoutParams(new LayoutParams(cardWidth, cardHeight));
        setFocusable(true);
        initFocusListener();

    }

    /**
     * The suppression covers the display text built by concatenation, such as the year line below.
     */
    @SuppressLint("SetTextI18n")
    public void bind(MovieEntity entity) {

        // Resetting the background on each bind gives a reused card the standard card_bg again.
        setBackground(getContext().getResources().getDrawable(R.drawable.card_bg));
        titleText.setText(entity.getTitle());

        ImageLoader.loadBitmap(getContext(), entity.getPoster(), mainImage, R.drawable.ic_movie_default, new ImageLoader.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                posterBitmap = bitmap;
            }
        });

        String priceRate;
        // Any price above 0 shows the number, a space and the SyrianPound string in white, so 300
        // becomes "300 " plus that string; 0 or below shows the free string in freeColor.
        if (entity.getPrice() > 0) {
            priceRate = entity.getPrice() + " " + getResources().getString(R.string.SyrianPound);
            priceText.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceRate = getResources().getString(R.string.free);
            priceText.setTextColor(getResources().getColor(R.color.freeColor));
        }

        priceText.setText(priceRate);
        // Appending "" makes the year a string; an int passed to setText would be taken as a
        // resource id.
        yearText.setText(entity.getReleaseYear() + "");

        // Both badges are set on every bind so a recycled card drops flags from its previous
        // movie.
        newCard.setVisibility(entity.isNew() ? VISIBLE : View.GONE);
        hotCard.setVisibility(entity.isHot() ? VISIBLE : View.GONE);
    }

    public void initFocusListener() {
        // Registered once in the constructor; bind never sets this color, so it changes only when
        // focus changes.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.default_background));
            } else {
                backgroundLayout.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));
            }
        });


    }

}
