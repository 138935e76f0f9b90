/*
 * Binds DownloadVersionActivity's progress bar and three buttons by id and wires each button's
 * clicks to the activity's matching handler. Views are looked up in the source view, which
 * defaults to the window's decor view, and a missing or mistyped view makes the binding fail. Each
 * button view is also kept in a field so unbind can remove its click listener after clearing the
 * activity's fields. A second unbind throws.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.bravovex.tv.launcher.R;

public final class DownloadVersionActivity_ViewBinding implements Unbinder {
  private DownloadVersionActivity target;

  private View startBtnView;

  private View pauseBtnView;

  private View resumeBtnView;

  @UiThread
  public DownloadVersionActivity_ViewBinding(DownloadVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadVersionActivity_ViewBinding(final DownloadVersionActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", BootstrapProgressBar.class);
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", BootstrapButton.class);
    // Kept so that unbind can detach this button's listener later.
    startBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseBtn, "field 'pauseBtn'");
    target.pauseBtn = Utils.castView(view, R.id.pauseBtn, "field 'pauseBtn'", BootstrapButton.class);
    pauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPauseButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resumeBtn, "field 'resumeBtn'");
    target.resumeBtn = Utils.castView(view, R.id.resumeBtn, "field 'resumeBtn'", BootstrapButton.class);
    resumeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResumeButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.startBtn = null;
    target.pauseBtn = null;
    target.resumeBtn = null;

    // Each listener holds the target, so removing the listeners stops clicks from reaching the
    // activity after unbind.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    pauseBtnView.setOnClickListener(null);
    pauseBtnView = null;
    resumeBtnView.setOnClickListener(null);
    resumeBtnView = null;
  }
}
