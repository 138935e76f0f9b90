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

import c.b.b_2;
import c.b.c_2;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomMusicPlayer;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  @UiThread
  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    View view;
    target.stateLayoutView = c_2.c(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.imageViewBg = c_2.c(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
    target.imageAlbum = c_2.c(source, R.id.imageAlbum, "field 'imageAlbum'", ImageView.class);
    target.albumName = c_2.c(source, R.id.albumName, "field 'albumName'", TextView.class);
    target.imageSongs = c_2.c(source, R.id.imageSongs, "field 'imageSongs'", ImageView.class);
    target.albumCountSongs = c_2.c(source, R.id.albumCountSongs, "field 'albumCountSongs'", TextView.class);
    target.imageYear = c_2.c(source, R.id.imageYear, "field 'imageYear'", ImageView.class);
    target.albumYear = c_2.c(source, R.id.albumYear, "field 'albumYear'", TextView.class);
    target.imageSearch = c_2.c(source, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    target.searchEditText = c_2.c(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    // For clickable views, the view is fetched once, stored in the field and given the listener.
    // The field and the click target are therefore the same object.
    view = c_2.b(source, R.id.editImage, "field 'editImage' and method 'onRenamePlayList'");
    target.editImage = c_2.a(view, R.id.editImage, "field 'editImage'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // The rename and remove handlers receive the clicked view.
        target.onRenamePlayList(v);
      }
    });
    view = c_2.b(source, R.id.deleteImage, "field 'deleteImage' and method 'onRemovePlayList'");
    target.deleteImage = c_2.a(view, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onRemovePlayList(v);
      }
    });
    target.customMusicPlayer = c_2.c(source, R.id.playerViewMusic, "field 'customMusicPlayer'", CustomMusicPlayer.class);
    target.progress = c_2.c(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.songName = c_2.c(source, R.id.songName, "field 'songName'", TextView.class);
    target.songImage = c_2.c(source, R.id.songImage, "field 'songImage'", ImageView.class);
    target.containerFragment = c_2.c(source, R.id.container, "field 'containerFragment'", ConstraintLayout.class);
    // The previous, next, repeat and shuffle handlers take no argument, so the clicked view is
    // dropped.
    view = c_2.b(source, R.id.previous, "field 'previous' and method 'onPreviousButtonClicked'");
    target.previous = c_2.a(view, R.id.previous, "field 'previous'", ImageButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onPreviousButtonClicked();
      }
    });
    view = c_2.b(source, R.id.next, "field 'next' and method 'onNextButtonClicked'");
    target.next = c_2.a(view, R.id.next, "field 'next'", ImageButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onNextButtonClicked();
      }
    });
    // The id repeat_toggle differs from the field name repeatToggle. The message string names both
    // the field and the method, not the id.
    view = c_2.b(source, R.id.repeat_toggle, "field 'repeatToggle' and method 'onRepeatButtonClicked'");
    target.repeatToggle = c_2.a(view, R.id.repeat_toggle, "field 'repeatToggle'", ImageButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onRepeatButtonClicked();
      }
    });
    // The id is shuffle while the field is shuffleToggle. Renaming either one must keep this
    // lookup in step.
    view = c_2.b(source, R.id.shuffle, "field 'shuffleToggle' and method 'onShuffleButtonClicked'");
    target.shuffleToggle = c_2.a(view, R.id.shuffle, "field 'shuffleToggle'", ImageButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onShuffleButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
