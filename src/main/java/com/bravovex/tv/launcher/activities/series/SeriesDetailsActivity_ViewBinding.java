/*
 * Connects SeriesDetailsActivity's annotated fields to views in its inflated layout.
 * ButterKnife.bind in the activity creates this binding, and the constructor looks up each id
 * under the source view and assigns it to the matching public field. Each field name is passed
 * along so the error for a missing or mistyped view names the field.
 */
package com.bravovex.tv.launcher.activities.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

/**
 * The binding keeps no reference to the target or the source after construction.
 */
public class SeriesDetailsActivity_ViewBinding implements Unbinder {
  @UiThread
  public SeriesDetailsActivity_ViewBinding(SeriesDetailsActivity target, View source) {
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.seasonSpinner, "field 'seasonSpinner'", Spinner.class);
    target.seriesName = Utils.findRequiredViewAsType(source, R.id.seriesName, "field 'seriesName'", TextView.class);
    target.pgTextView = Utils.findRequiredViewAsType(source, R.id.pgTextView, "field 'pgTextView'", TextView.class);
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.yearTextView, "field 'yearTextView'", TextView.class);
    target.yearsSeparator = Utils.findRequiredViewAsType(source, R.id.yearsSeparator, "field 'yearsSeparator'", TextView.class);
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.ratingTextView, "field 'ratingTextView'", TextView.class);
    target.episodesNumberTextView = Utils.findRequiredViewAsType(source, R.id.episodesNumberTextView, "field 'episodesNumberTextView'", TextView.class);
    target.actorsTextView = Utils.findRequiredViewAsType(source, R.id.actorsTextView, "field 'actorsTextView'", TextView.class);
    target.arDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.arDescriptionTextView, "field 'arDescriptionTextView'", TextView.class);
    target.enDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.enDescriptionTextView, "field 'enDescriptionTextView'", TextView.class);
    target.posterImage = Utils.findRequiredViewAsType(source, R.id.posterImage, "field 'posterImage'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    target.genresRecyclerView = Utils.findRequiredViewAsType(source, R.id.genresRecyclerView, "field 'genresRecyclerView'", RecyclerView.class);
    target.pgTextViewLayout = Utils.findRequiredViewAsType(source, R.id.pgTextViewLayout, "field 'pgTextViewLayout'", LinearLayout.class);
    target.actorsLayout = Utils.findRequiredViewAsType(source, R.id.actorsLayout, "field 'actorsLayout'", LinearLayout.class);
  }

  /**
   * Does nothing, so every field stays assigned after unbinding.
   */
  @Override
  public void unbind() {
  }
}
