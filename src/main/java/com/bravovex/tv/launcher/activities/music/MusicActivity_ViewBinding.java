/*
 * ButterKnife binding for MusicActivity. The constructor finds each @BindView view in source by
 * id, casts it to the field's type and stores it on the target. It then links the five tab buttons
 * to the activity's click handlers.
 */
package com.bravovex.tv.launcher.activities.music;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MusicActivity_ViewBinding implements Unbinder {
  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    // findRequiredViewAsType fails with an error naming the field in quotes if the id is missing
    // or the view has another type.
    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
    target.cultureSpinner = Utils.findRequiredViewAsType(source, R.id.cultureSpinner, "field 'cultureSpinner'", Spinner.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFragment'", ConstraintLayout.class);
    // One local variable is reused for each button, and each gets its own listener that calls the
    // matching handler on target.
    View view;
    view = Utils.findRequiredView(source, R.id.myListButton, "method 'onMyListButtonClick'");
    // DebouncingOnClickListener drops repeated rapid taps, so the handler runs once for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyListButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.artistsButton, "method 'onArtistsButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onArtistsButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.songsButton, "method 'onSongsButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSongsButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumsButton, "method 'onAlbumsButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlbumsButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.genresButton, "method 'onGenresButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGenresButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
