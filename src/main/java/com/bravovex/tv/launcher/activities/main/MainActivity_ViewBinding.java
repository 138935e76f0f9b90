/*
 * Fills thirteen view fields of MainActivity from the given source view, each looked up by id and
 * cast to its declared type. No listeners are attached.
 */
package com.bravovex.tv.launcher.activities.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing or the view has another class, so the
    // layout ids and view types must match these field declarations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HorizontalGridView.class);
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TextView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecyclerView, "field 'newsRecyclerView'", RecyclerView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", ConstraintLayout.class);
    target.loginImageStateLayoutView = Utils.findRequiredViewAsType(source, R.id.loginImageStateLayoutView, "field 'loginImageStateLayoutView'", StatesLayoutView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    // The Lottie animation views and the GIF view come from third-party libraries, so the layout
    // must declare those exact classes for the casts to succeed.
    target.bravovexAnimation = Utils.findRequiredViewAsType(source, R.id.bravovexAnimation, "field 'bravovexAnimation'", LottieAnimationView.class);
    target.protvAnimation = Utils.findRequiredViewAsType(source, R.id.protvAnimation, "field 'protvAnimation'", LottieAnimationView.class);
    target.layoutBravovexLogo = Utils.findRequiredViewAsType(source, R.id.layoutBravovexLogo, "field 'layoutBravovexLogo'", ConstraintLayout.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
    target.loginImage = Utils.findRequiredViewAsType(source, R.id.loginImage, "field 'loginImage'", GifImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", RelativeLayout.class);
  }

  /**
   * Fields keep their views after unbind, so MainActivity must not rely on them being cleared.
   */
  @Override
  public void unbind() {
    // Nothing to release.
  }
}
