/*
 * Binds MoviesActivity's required views from source into its fields by id, failing with the quoted
 * field name if any id is missing or has a different widget type; no listeners are attached here,
 * since the activity registers its own in setupSpinnerListeners.
 */
package com.bravovex.tv.launcher.activities.movies;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MoviesActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoviesActivity_ViewBinding(MoviesActivity target, View source) {
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView,
                "field 'stateLayoutView'", StatesLayoutView.class);
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner,
                "field 'categorySpinner'", Spinner.class);
        target.sortBySpinner = Utils.findRequiredViewAsType(source, R.id.sortBySpinner,
                "field 'sortBySpinner'", Spinner.class);
        // The orderBySpinner field is bound to the view with id orderSpinner, so renaming either
        // side must keep this pairing.
        target.orderBySpinner = Utils.findRequiredViewAsType(source, R.id.orderSpinner,
                "field 'orderBySpinner'", Spinner.class);
        target.cultureSpinner = Utils.findRequiredViewAsType(source, R.id.cultureSpinner,
                "field 'cultureSpinner'", Spinner.class);
        target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.yearSpinner,
                "field 'yearSpinner'", Spinner.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText,
                "field 'searchEditText'", EditText.class);
    }

    /**
     * unbind has no body, so the bound fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
