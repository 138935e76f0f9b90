/*
 * Finds each of the six views bound in SeriesActivity by resource id and assigns it to the
 * matching public field; a missing view or a view of another type fails with the quoted field
 * name.
 */
package com.bravovex.tv.launcher.activities.series;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class SeriesActivity_ViewBinding implements Unbinder {

    @UiThread
    public SeriesActivity_ViewBinding(SeriesActivity target, View source) {

        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'",
                Spinner.class);
        target.sortBySpinner = Utils.findRequiredViewAsType(source, R.id.sortBySpinner, "field 'sortBySpinner'",
                Spinner.class);
        // The orderSpinner id is assigned to the orderBySpinner field.
        target.orderBySpinner = Utils.findRequiredViewAsType(source, R.id.orderSpinner, "field 'orderBySpinner'",
                Spinner.class);
        target.cultureSpinner = Utils.findRequiredViewAsType(source, R.id.cultureSpinner, "field 'cultureSpinner'",
                Spinner.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'",
                EditText.class);
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'",
                StatesLayoutView.class);
    }

    @Override
    public void unbind() {
    }
}
