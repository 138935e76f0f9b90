/*
 * Binds YoutubeSearchActivity's background image, state layout, search box and fragment container
 * from the root view. No listeners are attached here, because the activity sets up its own text
 * watcher and refresh listener.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class YoutubeSearchActivity_ViewBinding implements Unbinder {
    @UiThread
    public YoutubeSearchActivity_ViewBinding(YoutubeSearchActivity youtubeSearchActivity, View view) {
        youtubeSearchActivity.imageViewBg = Utils.findRequiredViewAsType(view, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        youtubeSearchActivity.stateLayoutView = Utils.findRequiredViewAsType(view, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
        youtubeSearchActivity.searchEditText = Utils.findRequiredViewAsType(view, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        // The search results fragment is placed into the view with this id, and the debounced
        // search clears that view's children.
        youtubeSearchActivity.containerFragment = Utils.findRequiredViewAsType(view, R.id.container, "field 'containerFragment'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
