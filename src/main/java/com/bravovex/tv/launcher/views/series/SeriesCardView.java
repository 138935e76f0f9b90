/*
 * Shows a series as a portrait 120 by 180 dp card, with its title and its poster in the main
 * image. The constructor sets the size, and bind fills the card for one series.
 */
package com.bravovex.tv.launcher.views.series;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;

import app.binding2.DimenUtils;
import app.binding2.ImageLoader;

/**
 * Poster card of a series.
 */
public class SeriesCardView extends ImageCardView {
    public ImageView imageView;

    public SeriesCardView(Context context) {
        super(context);
        imageView = getMainImageView();
        // A width of 120 dp and height of 180 dp give a 2:3 portrait frame. At density 2, for
        // example, this is 240 by 360 px.
        setMainImageDimensions((int) DimenUtils.dpToPx(120, context), (int) DimenUtils.dpToPx(180, context));
    }

    public void bind(SeriesEntity item) {
        setTitleText(item.getTitle());
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getPoster(), imageView, R.drawable.ic_movie_default);
    }
}
