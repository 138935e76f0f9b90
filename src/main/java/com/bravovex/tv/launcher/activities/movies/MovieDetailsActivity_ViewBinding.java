/*
 * Wires the movie details screen's layout into MovieDetailsActivity: the constructor looks up each
 * required view in source by id, casts it to its widget type and stores it in a field of the
 * target, and hooks the three buttons to the activity's click handlers. Every lookup is required,
 * so a layout lacking any of these ids makes construction fail instead of leaving a null field.
 * The constructor must run on the UI thread after the layout is inflated, before the activity
 * reads any of these fields.
 */
package com.bravovex.tv.launcher.activities.movies;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
    @UiThread
    public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
        // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
        // description when the id is missing or the view has another type, which is why each call
        // carries a field name.
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView,
                "field 'stateLayoutView'", StatesLayoutView.class);
        // One local is reused for the three clickable views, each found once and then both cast
        // into its field and given a listener.
        View view;
        // Buttons are found untyped first because the same view object receives both the typed
        // field and the click listener; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.watchTrailerButton,
                "field 'watchTrailerButton' and method 'onWatchTrailerButton'");
        target.watchTrailerButton = Utils.castView(view, R.id.watchTrailerButton,
                "field 'watchTrailerButton'", Button.class);
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has been released on the main thread, so a rapid double press calls onWatchTrailerButton
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWatchTrailerButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.watchOrRentButton,
                "field 'watchOrRentButton' and method 'onWatchOrRentButton'");
        target.watchOrRentButton = Utils.castView(view, R.id.watchOrRentButton,
                "field 'watchOrRentButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWatchOrRentButton(v);
            }
        });
        // The remaining views, from the text labels to the layouts, are bound without listeners,
        // and in any order since no lookup depends on another.
        target.movieName = Utils.findRequiredViewAsType(source, R.id.movieName,
                "field 'movieName'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView,
                "field 'priceTextView'", TextView.class);
        target.yearTextView = Utils.findRequiredViewAsType(source, R.id.yearTextView,
                "field 'yearTextView'", TextView.class);
        target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.ratingTextView,
                "field 'ratingTextView'", TextView.class);
        target.minuteTextView = Utils.findRequiredViewAsType(source, R.id.minuteTextView,
                "field 'minuteTextView'", TextView.class);
        target.countryTextView = Utils.findRequiredViewAsType(source, R.id.countryTextView,
                "field 'countryTextView'", TextView.class);
        target.countrySeparator = Utils.findRequiredViewAsType(source, R.id.countrySeparator,
                "field 'countrySeparator'", TextView.class);
        target.pgTextView = Utils.findRequiredViewAsType(source, R.id.pgTextView,
                "field 'pgTextView'", TextView.class);
        target.actorsTextView = Utils.findRequiredViewAsType(source, R.id.actorsTextView,
                "field 'actorsTextView'", TextView.class);
        target.enDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.enDescriptionTextView,
                "field 'enDescriptionTextView'", TextView.class);
        target.arDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.arDescriptionTextView,
                "field 'arDescriptionTextView'", TextView.class);
        target.posterImage = Utils.findRequiredViewAsType(source, R.id.posterImage,
                "field 'posterImage'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container,
                "field 'container'", ConstraintLayout.class);
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage,
                "field 'backgroundImage'", ImageView.class);
        // favoriteButton is an ImageButton rather than a Button, so castView checks against
        // ImageButton; the same debounced routing sends its clicks to onFavoriteButtonClicked.
        view = Utils.findRequiredView(source, R.id.favoriteButton,
                "field 'favoriteButton' and method 'onFavoriteButtonClicked'");
        target.favoriteButton = Utils.castView(view, R.id.favoriteButton,
                "field 'favoriteButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavoriteButtonClicked(v);
            }
        });
        target.genresRecyclerView = Utils.findRequiredViewAsType(source, R.id.genresRecyclerView,
                "field 'genresRecyclerView'", RecyclerView.class);
        target.descriptionScrollView = Utils.findRequiredViewAsType(source, R.id.descriptionScrollView,
                "field 'descriptionScrollView'", ScrollView.class);
        target.actorsLayout = Utils.findRequiredViewAsType(source, R.id.actorsLayout,
                "field 'actorsLayout'", LinearLayout.class);
        target.minuteSeparator = Utils.findRequiredViewAsType(source, R.id.minuteSeparator,
                "field 'minuteSeparator'", TextView.class);
        target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout,
                "field 'ratingLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout,
                "field 'contentLayout'", LinearLayout.class);
        target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttonsLayout,
                "field 'buttonsLayout'", LinearLayout.class);
    }

    /**
     * unbind has no body, so the fields and listeners set in the constructor stay in place after
     * it is called.
     */
    @Override
    public void unbind() {
    }
}
