/*
 * Binds MusicPlayerActivity's views and wires six of them to click handlers when ButterKnife.bind
 * locates this class by name. Plain fields use findRequiredViewAsType; views that also take clicks
 * are fetched with findRequiredView into the shared local, cast into their field with castView,
 * then given a DebouncingOnClickListener that calls the activity method. The listeners capture
 * target, hence the final parameter. An absent id or wrong view class throws IllegalStateException
 * naming the field, and unbind is empty, so fields and listeners stay attached.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomMusicPlayer;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  @UiThread
  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    // Reused for each clickable view; it must hold the current view when setOnClickListener runs
    // just after castView.
    View view;
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
    target.imageAlbum = Utils.findRequiredViewAsType(source, R.id.imageAlbum, "field 'imageAlbum'", ImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
    target.imageSongs = Utils.findRequiredViewAsType(source, R.id.imageSongs, "field 'imageSongs'", ImageView.class);
    target.albumCountSongs = Utils.findRequiredViewAsType(source, R.id.albumCountSongs, "field 'albumCountSongs'", TextView.class);
    target.imageYear = Utils.findRequiredViewAsType(source, R.id.imageYear, "field 'imageYear'", ImageView.class);
    target.albumYear = Utils.findRequiredViewAsType(source, R.id.albumYear, "field 'albumYear'", TextView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editImage, "field 'editImage' and method 'onRenamePlayList'");
    target.editImage = Utils.castView(view, R.id.editImage, "field 'editImage'", ImageView.class);
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread, so a fast double press calls onRenamePlayList once; the clicked view is passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRenamePlayList(v);
      }
    });
    // onRemovePlayList also receives the clicked view; the four transport buttons below call
    // handlers that take no argument.
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'onRemovePlayList'");
    target.deleteImage = Utils.castView(view, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemovePlayList(v);
      }
    });
    // R.id.playerViewMusic fills customMusicPlayer and R.id.container fills containerFragment; ids
    // and field names need not match, since the quoted text only labels the error.
    target.customMusicPlayer = Utils.findRequiredViewAsType(source, R.id.playerViewMusic, "field 'customMusicPlayer'", CustomMusicPlayer.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.songImage = Utils.findRequiredViewAsType(source, R.id.songImage, "field 'songImage'", ImageView.class);
    target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFragment'", ConstraintLayout.class);
    // previous and next forward to onPreviousButtonClicked and onNextButtonClicked, passing
    // nothing from the click.
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousButtonClicked'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextButtonClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonClicked();
      }
    });
    // The id repeat_toggle is bound to repeatToggle and shuffle to shuffleToggle, each through the
    // same find, cast and listener sequence.
    view = Utils.findRequiredView(source, R.id.repeat_toggle, "field 'repeatToggle' and method 'onRepeatButtonClicked'");
    target.repeatToggle = Utils.castView(view, R.id.repeat_toggle, "field 'repeatToggle'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRepeatButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffleToggle' and method 'onShuffleButtonClicked'");
    target.shuffleToggle = Utils.castView(view, R.id.shuffle, "field 'shuffleToggle'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShuffleButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
