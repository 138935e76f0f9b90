/*
 * Shows a playlist as a 200 by 112 dp card, with the playlist title and poster. Whether the info
 * area stays shown or appears only on selection is fixed once, in the constructor, by the expanded
 * flag. bind can then fill the card for any playlist item.
 */
package com.bravovex.tv.launcher.views.youtube;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;

import app.binding2.DimenUtils;
import app.binding2.ImageLoader;

/**
 * Card of a playlist. An expanded card shows its title at all times, otherwise only while selected.
 */
public class YoutubePlayListCardView extends ImageCardView {
    public ImageView imageView;

    public YoutubePlayListCardView(Context context, boolean expanded) {
        super(context);
        imageView = getMainImageView();
        setMainImageDimensions((int) DimenUtils.dpToPx(200, context), (int) DimenUtils.dpToPx(112, context));
        // With CARD_REGION_VISIBLE_SELECTED, the info area is hidden until the card is selected,
        // so a row of collapsed cards shows pictures only.
        setInfoVisibility(expanded ? CARD_REGION_VISIBLE_ALWAYS : CARD_REGION_VISIBLE_SELECTED);
    }

    public void bind(YoutubeEntity item) {
        setTitleText(item.getPlaylistTitle());
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getPoster(), imageView, R.drawable.ic_movie_default);
    }
}
