/*
 * Assigns each annotated view field of a SongPlayerCardView by finding its id under a source view
 * and checking its type. ButterKnife.bind in the card's constructor finds this class by name and
 * calls its constructor, so the ids here must match the annotations on the fields.
 */
package com.bravovex.tv.launcher.views.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.like.LikeButton;
import com.bravovex.tv.launcher.R;

import pl.droidsonroids.gif.GifImageView;

public class SongPlayerCardView_ViewBinding implements Unbinder {
  @UiThread
  public SongPlayerCardView_ViewBinding(SongPlayerCardView target, View source) {
    // Throws if the id is missing or the view has another type; the quoted field name is only used
    // in that error message.
    target.songDuration = Utils.findRequiredViewAsType(source, R.id.songDuration, "field 'songDuration'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", ConstraintLayout.class);
    target.addToListButton = Utils.findRequiredViewAsType(source, R.id.addToListButton, "field 'addToListButton'", ImageView.class);
    // The field name differs from its id: deleteButton is bound from R.id.deleteImage.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteButton'", ImageView.class);
    target.watchClipButton = Utils.findRequiredViewAsType(source, R.id.watchClipButton, "field 'watchClipButton'", ImageView.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.favoriteButton, "field 'favoriteButton'", LikeButton.class);
    target.imagePlay = Utils.findRequiredViewAsType(source, R.id.imagePlay, "field 'imagePlay'", GifImageView.class);
  }

  // No target reference is kept, so there is nothing to release
  @Override
  public void unbind() {
  }
}
