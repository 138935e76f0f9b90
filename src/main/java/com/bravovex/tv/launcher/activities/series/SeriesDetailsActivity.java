/*
 * Shows one series on a TV screen: the series arrives as JSON in the launching intent, its id goes
 * to the series presenter, and the presenter answers through the SeriesView callbacks. showSeries
 * fills the season spinner and requests the first season. showSeason fills the header fields,
 * swaps in an episodes fragment and switches the state layout to success. The series field is
 * shared by these steps and by the spinner listener, so it must be set before a season is shown.
 * Token handling goes to a separate refresh-token presenter, and a tap-target prompt points at the
 * spinner after the first season appears.
 */
package com.bravovex.tv.launcher.activities.series;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.PeopleEnum;
import com.bravovex.tv.launcher.fragments.series.EpisodesFragment;

import ui.state.LayoutState;
import ui.refresh.RefreshListener;
import app.ui.adapters.GenreAdapter;
import app.ui.adapters.SeasonSpinnerAdapter;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.SeriesView;
import app.series.presenter.SeriesPresenterImpl;
import app.binding2.DimenUtils;
import app.binding2.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class SeriesDetailsActivity extends BaseActivity implements SeriesView {

    @BindView(R.id.seasonSpinner)
    public Spinner seasonSpinner;

    @BindView(R.id.seriesName)
    public TextView seriesName;
    @BindView(R.id.pgTextView)
    public TextView pgTextView;
    @BindView(R.id.yearTextView)
    public TextView yearTextView;
    @BindView(R.id.yearsSeparator)
    public TextView yearsSeparator;
    @BindView(R.id.ratingTextView)
    public TextView ratingTextView;
    @BindView(R.id.episodesNumberTextView)
    public TextView episodesNumberTextView;
    @BindView(R.id.actorsTextView)
    public TextView actorsTextView;
    @BindView(R.id.arDescriptionTextView)
    public TextView arDescriptionTextView;
    @BindView(R.id.enDescriptionTextView)
    public TextView enDescriptionTextView;
    @BindView(R.id.posterImage)
    public ImageView posterImage;
    @BindView(R.id.backgroundImage)
    public ImageView backgroundImage;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.ratingLayout)
    public LinearLayout ratingLayout;

    @BindView(R.id.genresRecyclerView)
    public RecyclerView genresRecyclerView;
    @BindView(R.id.pgTextViewLayout)
    public LinearLayout pgTextViewLayout;
    @BindView(R.id.actorsLayout)
    public LinearLayout actorsLayout;
    /**
     * Rebuilt on each showSeries from series.getSeasons(), so a spinner position is also an index
     * into that list.
     */
    public SeasonSpinnerAdapter seasonsAdapter;
    public SeriesEntity series;
    /**
     * Null until the first season is shown; after that, dispatchKeyEvent dismisses it on every key
     * press.
     */
    public MaterialTapTargetPrompt showcaseView;
    /**
     * Stays true until the first showSeason, so the prompt appears once per activity instance even
     * when the spinner or a refresh loads seasons again.
     */
    public boolean isFirstLoad = true;

    public SeriesPresenterImpl detailsPresenter;
    public RefreshTokenPresenter refreshTokenPresenter;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_series_details_2);
        ButterKnife.bind(this);
        // The extra key is the class simple name plus "_Tag", so "SeriesDetailsActivity_Tag". Only
        // the id of the parsed entity is used here, because showSeries replaces it with the loaded
        // series.
        String tagValue = getIntent().getStringExtra(SeriesDetailsActivity.class.getSimpleName() + "_Tag");
        series = new Gson().fromJson(tagValue, SeriesEntity.class);


        // Presenters must exist before loadSeries below and before setupListeners, whose callbacks
        // call them.
        initPresenters();
        // The waiting layout stays until showSeason, an error or an empty-state callback replaces
        // it.
        stateLayoutView.showState(LayoutState.Waitinglayout);
        detailsPresenter.loadSeries(series.getId());

        setupListeners();

        seasonSpinner.setSelected(false);
    }

    @Override
    public void showSeason(@NotNull SeasonEntity season) {
        // Placeholders overwrite the previous season's text before the new values are written.
        resetFields();
        showSeasonDetails(season);

        // replace detaches whatever fragment was in containerEpisodes, so one season's episode
        // list is attached at a time.
        EpisodesFragment episodesFragment = EpisodesFragment.newInstance(season, series);
        FragmentManager manager = getFragmentManager();
        manager.beginTransaction().replace(R.id.containerEpisodes, episodesFragment)
                .commit();

        if (isFirstLoad) {
            setupShowcase();
            isFirstLoad = false;
        }

        stateLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void showSeries(@NotNull SeriesEntity series) {
        resetFields();
        // Replaces the entity parsed from the intent; showSeasonDetails and the spinner listener
        // read this loaded copy.
        this.series = series;
        // With null or empty seasons nothing is loaded, so the screen keeps its current state,
        // which is the waiting layout right after start.
        if (series.getSeasons() != null && series.getSeasons().size() > 0) {
            seasonsAdapter = new SeasonSpinnerAdapter(this,series.getSeasons());
            seasonSpinner.setAdapter(seasonsAdapter);
            seriesName.setText(series.getTitle());
            // Loading always starts at the first season; any other season is requested by the
            // spinner listener.
            detailsPresenter.loadSeason(series.getSeasons().get(0).getId());
        }
    }

    @Override
    public void showEmptyState() {

    }

    @SuppressLint("SetTextI18n")
    public void showSeasonDetails(SeasonEntity season) {
        // A year or score of 0 counts as absent, so the view is hidden instead of showing "0".
        if (season.getReleaseYear() != 0) {
            yearTextView.setText(season.getReleaseYear() + "");
            yearsSeparator.setVisibility(View.VISIBLE);
            yearTextView.setVisibility(View.VISIBLE);
        }else {
            yearsSeparator.setVisibility(View.GONE);
            yearTextView.setVisibility(View.GONE);
        }

        if (season.getImdbScore() != 0) {
            ratingTextView.setText(season.getImdbScore() + "/10");
            ratingLayout.setVisibility(View.VISIBLE);
        } else {
            ratingLayout.setVisibility(View.GONE);
            // Without a rating the series name is capped at the _200sdp dimension.
            seriesName.setMaxWidth((int) getResources().getDimension(R.dimen._200sdp));
        }

        if (season.getEpisodes() != null)
            episodesNumberTextView.setText(season.getEpisodes().size() + " " + getResources().getString(R.string.episodes));

        if (series.getAudienceRating() != null && !series.getAudienceRating().equals("")) {
            // Underscores become hyphens and any "18" is removed, then the rating string is added
            // in parentheses: "PG_13" with rating string x becomes "PG-13 (x)".
            pgTextView.setText(series.getAudienceRating().replace('_', '-').replace("18", "") + " (" + series.getAudienceRatingString() + ")");
            pgTextViewLayout.setVisibility(View.VISIBLE);
        } else {
            pgTextViewLayout.setVisibility(View.GONE);
        }


        // Genres come from the series, so every season shows the same list.
        setGenres(series.getCategories());


        StringBuilder actors = new StringBuilder();
        StringBuilder writers = new StringBuilder();
        StringBuilder directors = new StringBuilder();
        // Only people whose type matches one of the three PeopleEnum values are collected, each
        // name followed by ", ".
        for (PeopleEntity people : season.getPeople()) {
            if (people.getPersonType().equals(PeopleEnum.Actor.value))
                actors.append(people.getName() + ", ");
            else if (people.getPersonType().equals(PeopleEnum.Writer.value))
                writers.append(people.getName()).append(", ");
            else if (people.getPersonType().equals(PeopleEnum.Director.value))
                directors.append(people.getName()).append(", ");
        }

        if (actors.length() > 0) {
            // Deletes the last comma but keeps the space after it: "A, B, " becomes "A, B ".
            actors.replace(actors.length() - 2, actors.length() - 1, "");
            actorsTextView.setText(actors);
            actorsLayout.setVisibility(View.VISIBLE);
        } else
            actorsLayout.setVisibility(View.GONE);

        if (series.getDescriptionAr() != null && !series.getDescriptionAr().isEmpty()) {
            arDescriptionTextView.setText(series.getDescriptionAr());
            arDescriptionTextView.setVisibility(View.VISIBLE);
        } else
            arDescriptionTextView.setVisibility(View.GONE);


        if (series.getDescriptionEn() != null && !series.getDescriptionEn().isEmpty()) {
            enDescriptionTextView.setText(series.getDescriptionEn());
            enDescriptionTextView.setVisibility(View.VISIBLE);
        } else
            enDescriptionTextView.setVisibility(View.GONE);

        // A non-empty season poster overrides the series poster, and the chosen URL feeds both the
        // sharp poster and the blurred background.
        String posterUrl = series.getPoster();

        if (season.getPoster() != null && !season.getPoster().equals("")) {
            posterUrl = season.getPoster();
        }
        ImageLoader.loadImage(getApplicationContext(), posterUrl, posterImage);
        ImageLoader.loadBlurredImage(getApplicationContext(), posterUrl, backgroundImage);
    }

    public final void setGenres(List<CategoryEntity> genres) {
        // Each call builds a new adapter and a new horizontal layout manager, replacing the
        // previous ones.
        GenreAdapter adapter = new GenreAdapter();
        genresRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        genresRecyclerView.setAdapter(adapter);
        adapter.setGenres(genres);
    }


    public final void setupListeners() {
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the whole series, which flows back through showSeries and then
                // showSeason for the first season.
                detailsPresenter.loadSeries(series.getId());
            }

            @Override
            public void onRetry() {

            }

        });

        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes series.getSeasons(), which is the list the current adapter
                // was built from.
                detailsPresenter.loadSeason(series.getSeasons().get(seasonSpinner.getSelectedItemPosition()).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showEmptyState(boolean hasNoData) {
        // True selects the no-data layout; false goes straight to the success layout.
        if (hasNoData) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showError(@NotNull String error) {
        // Errors use the same no-connection layout as showServerError.
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, error);
    }

    @Override
    public void showServerError(@NotNull String message) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message text is not shown; the call only starts a token refresh with no callback.
        refreshTokenPresenter.refreshToken(null);
    }

    @Override
    public void showConnectionHint(@NotNull String hint) {
        // The hint is shown as a notification toast with no title.
        createNotificationToast(null, hint).show();
    }


    @Override
    public void showEpisode(@NotNull EpisodeEntity episode) {

    }

    @Override
    public void showSeriesPage(@NotNull BasePage<SeriesEntity> seriesPage) {

    }

    @Override
    public void showRentMedia(@NotNull RentMediaEntity rentMedia) {

    }

    @Override
    public void showMessage5(@NotNull String msg) {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> onSuccess) {
        // The waiting layout carries the message while the token refreshes; onSuccess is handed to
        // the refresh presenter to run afterwards.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);
        refreshTokenPresenter.refreshToken(onSuccess);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event dismisses a visible prompt before normal dispatch. Through the listener
        // in setupShowcase, that dismissal can open the spinner.
        if (showcaseView!=null)
            showcaseView.dismiss();
        return super.dispatchKeyEvent(event);
    }

    public final void initPresenters() {
        refreshTokenPresenter = new RefreshTokenPresenter(this);
        // The activity is passed both to the constructor and as the presenter's view.
        detailsPresenter = new SeriesPresenterImpl(this);
        detailsPresenter.setView(this);
    }

    public void resetFields() {

        // Every reset field gets the noDate string as its placeholder.
        yearTextView.setText(getResources().getString(R.string.noDate));
        ratingTextView.setText(getResources().getString(R.string.noDate));
        actorsTextView.setText(getResources().getString(R.string.noDate));
        ratingTextView.setText(getResources().getString(R.string.noDate));
    }


    public void setupShowcase() {
        // Targets the spinner with empty texts, a transparent rectangular background and a
        // rectangular focal in backgroundColor.
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.seasonSpinner)
                .setPrimaryText("")
                .setSecondaryText("")
                .setPromptBackground(new RectanglePromptBackground())
                .setBackgroundColour(getResources().getColor(R.color.transparent))
                .setPromptFocal(new RectanglePromptFocal())
                .setFocalColour(getResources().getColor(R.color.backgroundColor))
                .setPromptStateChangeListener((view, state) -> {
                    // Back closes the activity; a focal press or a dismissal opens the season spinner.
                    if (state==MaterialTapTargetPrompt.STATE_BACK_BUTTON_PRESSED)
                        finish();
                    // The back-button check does not return, so this check runs on every state
                    // change, whether or not back was pressed.
                    if (state==MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state==MaterialTapTargetPrompt.STATE_DISMISSED)
                        seasonSpinner.performClick();
                });


        // show() displays the prompt and returns it; the reference is kept so dispatchKeyEvent can
        // dismiss it.
        showcaseView = builder.show();
    }


}
