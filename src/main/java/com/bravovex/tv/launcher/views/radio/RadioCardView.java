/*
 * Shows a radio station as a square 160 by 160 dp card, with a title chosen by the current locale
 * and the station's logo in the main image. The constructor sizes the image, and bind fills the
 * card for one station.
 */
package com.bravovex.tv.launcher.views.radio;

import android.content.Context;
import android.widget.ImageView;

import androidx.leanback.widget.ImageCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

import app.binding2.DimenUtils;
import app.binding2.ImageLoader;
import app.binding2.LocaleHelper;

/**
 * Logo card of a radio station.
 */
public class RadioCardView extends ImageCardView {
    public ImageView imageView;

    public RadioCardView(Context context) {
        super(context);
        imageView = getMainImageView();
        setMainImageDimensions((int) DimenUtils.dpToPx(160, context), (int) DimenUtils.dpToPx(160, context));
    }

    public void bind(ChannelEntity item) {
        // The Arabic title is used only when LocaleHelper reports an Arabic locale; every other
        // locale shows the English title.
        setTitleText(LocaleHelper.Companion.isArabicLocale() ? item.getTitleAr() : item.getTitleEn());
        // The placeholder drawable shows until the logo loads, or stays if the load does not
        // succeed.
        ImageLoader.loadImageWithPlaceholder(getContext(), item.getLogo(), imageView, R.drawable.ic_movie_default);
    }
}
