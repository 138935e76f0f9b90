/*
 * Shows an episode as a wide 200 by 112 dp card, close to 16:9, with the episode's title and its
 * poster in the main image. The constructor sets the size, and bind fills the card for one
 * episode.
 */
package com.bravovex.tv.launcher.views.series;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;

import app.binding2.DimenUtils;
import app.binding2.ImageLoader;

/**
 * Still card of an episode.
 */
public class EpisodeCardView extends ImageCardView {
    public ImageView imageView;

    public EpisodeCardView(Context context) {
        super(context);
        imageView = getMainImageView();
        // The int casts truncate the converted pixel sizes, so any fractional pixel is dropped.
        setMainImageDimensions((int) DimenUtils.dpToPx(200, context), (int) DimenUtils.dpToPx(112, context));
    }

    public void bind(EpisodeEntity item) {
        setTitleText(item.getTitle());
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getPoster(), imageView, R.drawable.ic_movie_default);
    }
}
