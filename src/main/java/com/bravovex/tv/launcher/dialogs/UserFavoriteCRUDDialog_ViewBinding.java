/*
 * Connects the five favorite-management buttons of a UserFavoriteCRUDDialog to its click handlers
 * and later detaches them. The constructor looks up each button in the given source view. Only a
 * button that is found gets a debounced listener, which forwards the clicked view to the matching
 * target method, and that button is kept in a field. unbind() may run at most once: it drops the
 * target, then clears the listener and the field of every button that was bound.
 */
package com.bravovex.tv.launcher.dialogs;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovex.tv.launcher.R;

public final class UserFavoriteCRUDDialog_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), which uses null here to detect a second
   * call.
   */
  private UserFavoriteCRUDDialog target;

  private View chooseFavoritesBtnView;

  private View editFavoritesBtnView;

  private View createFavoritesBtnView;

  private View deleteFavoritesBtnView;

  private View cancelFavoritesBtnView;

  @UiThread
  public UserFavoriteCRUDDialog_ViewBinding(final UserFavoriteCRUDDialog target, View source) {
    this.target = target;

    // A missing id leaves its field null, so unbind() skips that button instead of failing.
    View view;
    view = source.findViewById(R.id.chooseFavoritesBtn);
    if (view != null) {
      chooseFavoritesBtnView = view;
      // Butter Knife's debouncing listener briefly ignores repeat clicks, so a quick double press
      // calls the handler only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.chooseFavoritesBtnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.editFavoritesBtn);
    if (view != null) {
      editFavoritesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.editFavoritesBtnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.createFavoritesBtn);
    if (view != null) {
      createFavoritesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.createFavoritesBtnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.deleteFavoritesBtn);
    if (view != null) {
      deleteFavoritesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.deleteFavoritesBtnClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.cancelFavoritesBtn);
    if (view != null) {
      cancelFavoritesBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.cancelFavoritesBtnClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind() throws IllegalStateException here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (chooseFavoritesBtnView != null) {
      // Removing the listener releases the anonymous class that captured the target, so the
      // listener no longer keeps the dialog reachable.
      chooseFavoritesBtnView.setOnClickListener(null);
      chooseFavoritesBtnView = null;
    }
    if (editFavoritesBtnView != null) {
      editFavoritesBtnView.setOnClickListener(null);
      editFavoritesBtnView = null;
    }
    if (createFavoritesBtnView != null) {
      createFavoritesBtnView.setOnClickListener(null);
      createFavoritesBtnView = null;
    }
    if (deleteFavoritesBtnView != null) {
      deleteFavoritesBtnView.setOnClickListener(null);
      deleteFavoritesBtnView = null;
    }
    if (cancelFavoritesBtnView != null) {
      cancelFavoritesBtnView.setOnClickListener(null);
      cancelFavoritesBtnView = null;
    }
  }
}
