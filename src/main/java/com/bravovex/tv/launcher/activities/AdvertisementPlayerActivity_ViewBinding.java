/*
 * Binds AdvertisementPlayerActivity's views with Butter Knife. The constructor looks up each view
 * by id in source, casts it to the field's type and stores it on target; a missing or wrongly
 * typed view makes the lookup throw. The skip button is both stored and given a click listener
 * that forwards to onSkipClicked. unbind is empty, so the fields and the listener stay in place
 * after it is called.
 */
package com.bravovex.tv.launcher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomMoviePlayer;

public final class AdvertisementPlayerActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdvertisementPlayerActivity_ViewBinding(final AdvertisementPlayerActivity target,
      View source) {
    target.imageAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advertisement_image, "field 'imageAdvert'", ImageView.class);
    target.videoAdvert = Utils.findRequiredViewAsType(source, R.id.advert_player, "field 'videoAdvert'", CustomMoviePlayer.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressWheel.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", ConstraintLayout.class);
    target.counterText = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'counterText'", TextView.class);
    target.skipLinear = Utils.findRequiredViewAsType(source, R.id.lin_skip, "field 'skipLinear'", LinearLayout.class);
    View view;
    // The skip view is looked up once and reused, both for the field cast and for attaching the
    // click listener.
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipContainer' and method 'onSkipClicked'");
    target.skipContainer = Utils.castView(view, R.id.skipButton, "field 'skipContainer'", LinearLayout.class);
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double press calls
    // onSkipClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
