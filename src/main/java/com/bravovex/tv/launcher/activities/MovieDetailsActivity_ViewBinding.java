/*
 * Looks up the activity's stateLayoutView under the given root view and assigns it, and unbind
 * later clears that field. One binding object serves one activity, and unbinding twice is
 * rejected.
 */
package com.bravovex.tv.launcher.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  private MovieDetailsActivity target;

  @UiThread
  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsActivity target = this.target;
    // target is nulled on the first unbind, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayoutView = null;
  }
}
