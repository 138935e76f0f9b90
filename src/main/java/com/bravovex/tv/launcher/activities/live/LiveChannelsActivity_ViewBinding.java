/*
 * Wires nine views of the live-channels layout onto LiveChannelsActivity: the status view, the
 * player container, five GIF views at the corners and centre, and the marquee text with its
 * layout. Each lookup goes through findRequiredViewAsType, which fails at bind time if the id is
 * missing or the view has another type. unbind does nothing, so the fields stay assigned after it
 * is called.
 */
package com.bravovex.tv.launcher.activities.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveChannelsActivity_ViewBinding implements Unbinder {

  @UiThread
  public LiveChannelsActivity_ViewBinding(
      LiveChannelsActivity target,
      View source) {
    // The quoted strings only name the field in ButterKnife's error message. The ids, not these
    // names, decide which views are picked.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayout'", StatesLayoutView.class);
    target.containerPlayerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerPlayerLayout'", FrameLayout.class);
    target.topLeftAdd = Utils.findRequiredViewAsType(source, R.id.gif_top_left, "field 'topLeftAdd'", GifImageView.class);
    target.topRightAdd = Utils.findRequiredViewAsType(source, R.id.gif_top_right, "field 'topRightAdd'", GifImageView.class);
    target.bottomLeftAdd = Utils.findRequiredViewAsType(source, R.id.gif_bottom_left, "field 'bottomLeftAdd'", GifImageView.class);
    target.bottomRightAdd = Utils.findRequiredViewAsType(source, R.id.gif_bottom_right, "field 'bottomRightAdd'", GifImageView.class);
    target.centerAdd = Utils.findRequiredViewAsType(source, R.id.gif_center, "field 'centerAdd'", GifImageView.class);
    target.marqueeText = Utils.findRequiredViewAsType(source, R.id.marquee_text, "field 'marqueeText'", TextView.class);
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
