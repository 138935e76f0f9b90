/*
 * Shows a YouTube channel as a square 120 by 120 dp card, with the channel's name as title and its
 * poster in the main image. The constructor sets the size, and bind fills the card for one
 * channel.
 */
package com.bravovex.tv.launcher.views.youtube;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;

import app.binding2.DimenUtils;
import app.binding2.ImageLoader;

/**
 * Card of a YouTube channel.
 */
public class YoutubeChannelCardView extends ImageCardView {
    public ImageView imageView;

    public YoutubeChannelCardView(Context context) {
        super(context);
        imageView = getMainImageView();
        setMainImageDimensions((int) DimenUtils.dpToPx(120, context), (int) DimenUtils.dpToPx(120, context));
    }

    public void bind(ChannelYoutubeEntity item) {
        setTitleText(item.getName());
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getPoster(), imageView, R.drawable.ic_movie_default);
    }
}
