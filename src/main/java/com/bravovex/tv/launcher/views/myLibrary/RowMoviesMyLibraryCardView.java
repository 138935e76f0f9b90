/*
 * Leanback card for a movie in a library row. It either shows the movie's title, year, price and
 * poster or, when the entity is flagged isMore, becomes a "more" tile with only the title and a
 * fixed image. The constructor inflates the layout, keeps the child views in public fields and
 * sets a focus listener that only recolours the background layout. bind does the per-item work and
 * ignores anything that is not a MovieEntity.
 */
package com.bravovex.tv.launcher.views.myLibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;

import app.binding2.ImageLoader;

public class RowMoviesMyLibraryCardView extends BaseCardView {
    public ImageView posterImage;
    public TextView titleText;
    public TextView yearText;
    public TextView priceText;
    public ConstraintLayout backgroundLayout;

    public RowMoviesMyLibraryCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);

        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.row_movies_mylibrary_card_view, this);
        posterImage = findViewById(R.id.main_image);
        titleText = findViewById(R.id.titleMovie);
        yearText = findViewById(R.id.yearMovie);
        priceText = findViewById(R.id.priceMovie);
        backgroundLayout=findViewById(R.id.backgroundText);
        setFocusable(true);
        // The highlight depends only on focus, not on which variant was bound.
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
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

    public void bind(Object object) {

        if(object instanceof MovieEntity) {
            MovieEntity movie = (MovieEntity) object;
            if (!movie.isMore) {
                titleText.setText(movie.getTitle());
                yearText.setText(movie.getReleaseYear());
                // Year and price are made visible again because the isMore branch hides them and
                // the same card can be rebound.
                yearText.setVisibility(VISIBLE);
                priceText.setVisibility(VISIBLE);
                String price;
                // Positive prices get the SyrianPound suffix in white, so 500 becomes "500 "
                // followed by that string. Zero or negative prices show the free string in
                // freeColor.
                if (movie.getPrice() > 0) {
                    price = movie.getPrice() + " " + getResources().getString(R.string.SyrianPound);
                    priceText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    price = getResources().getString(R.string.free);
                    priceText.setTextColor(getResources().getColor(R.color.freeColor));
                }
                priceText.setText(price);
                ImageLoader.loadImageWithPlaceholder(getContext(), movie.getPoster(), posterImage, R.drawable.ic_movie_default);
            }else {
                titleText.setText(movie.getTitle());
                yearText.setVisibility(GONE);
                priceText.setVisibility(GONE);
                posterImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
                setBackgroundColor(getResources().getColor(R.color.transparent));
                posterImage.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
    }
}
