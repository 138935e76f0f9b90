/*
 * Shows the details screen for one movie or play that arrives as JSON in the launching intent,
 * then fills it from a detail request and lets the user watch, rent, view the trailer or toggle
 * favorite. initActivity binds the views and builds the presenters, then loads the poster. It
 * requests details only after the poster load succeeds or fails, or at once when there is no
 * poster. The detail request ends in showMovie, which replaces the movie field and rebuilds the
 * UI. The movie field is shared state: event-bus messages, favorite callbacks, renting and
 * playback all read or change it. Playback goes through playMovie, which picks between the plain
 * player and startPlayback, the path that may show an advert first.
 */
package com.bravovex.tv.launcher.activities.movies;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;
import com.bravovex.tv.launcher.entities.models.HistoryMediaModel;
import com.bravovex.tv.launcher.entities.models.WatchMediaModel;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.AdvertType;
import com.bravovex.tv.launcher.enums.AfterAdvertMediaType;
import com.bravovex.tv.launcher.enums.CosTypeEnum;
import com.bravovex.tv.launcher.enums.MoviesTypeEnum;
import com.bravovex.tv.launcher.orm.AppDatabase;

import app.ui.adapters.GenreAdapter;
import app.series.presenter.MoviesView;
import app.series.presenter.MovieFavoriteCallback;
import app.series.presenter.MediaPresenter;
import app.series.presenter.MovieFavoritePresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.listeners.ControlsListener;
import app.channel.db.StatusPlayer;
import app.data.repository.AccountRepository;
import app.server.ServerConfig;
import app.binding2.ImageLoader;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.event.EventBus;
import app.event.MessageEvent;
import app.util.date.DateUtils;
import ui.state.LayoutState;
import ui.refresh.RefreshListener;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsActivity extends BaseActivity implements MoviesView, MovieFavoriteCallback, ControlsListener {

    /**
     * Intent extra keys: the movie JSON, a list position and the MoviesTypeEnum; TAG_EXTRA also
     * serves as the debug log tag in loadDetails.
     */
    public static String TAG_EXTRA = "MovieDetailsV2Activity_Tag";
    public static String POSITION_EXTRA = "MovieDetailsV2Activity_Position_Tag";
    public static String TYPE_EXTRA = "MovieDetailsV2Activity_Type_Tag";

    public AccountRepository accountRepository;

    public RefreshTokenPresenter retryPresenter;
    public MediaPresenter presenter;
    public MovieFavoritePresenter favoritePresenter;

    /**
     * Selects movie or play endpoints and labels; it defaults to Movies when the extra is absent.
     */
    public MoviesTypeEnum type;

    public String posterPath;
    /**
     * Parsed from the intent first, then replaced by the server copy in showMovie, so rent, cost
     * and favorite reflect the latest details.
     */
    public MovieEntity movie;

    @BindView(R.id.genres_recycler_view)
    public RecyclerView genresRecyclerView;
    @BindView(R.id.favorite_button)
    public ImageButton favoriteButton;
    @BindView(R.id.movie_name)
    public TextView movieName;
    @BindView(R.id.year_text_view)
    public TextView yearTextView;
    @BindView(R.id.price_text_view)
    public TextView priceTextView;
    @BindView(R.id.minute_text_view)
    public TextView minuteTextView;
    @BindView(R.id.minute_separator)
    public TextView minuteSeparator;
    @BindView(R.id.rating_text_view)
    public TextView ratingTextView;
    @BindView(R.id.actors_text_view)
    public TextView actorsTextView;
    @BindView(R.id.actors_layout)
    public LinearLayout actorsLayout;
    @BindView(R.id.rating_layout)
    public LinearLayout ratingLayout;
    @BindView(R.id.country_text_view)
    public TextView countryTextView;
    @BindView(R.id.country_separator)
    public TextView countrySeparator;
    @BindView(R.id.pg_text_view)
    public TextView pgTextView;
    @BindView(R.id.ar_description_text_view)
    public TextView arDescriptionTextView;
    @BindView(R.id.en_description_text_view)
    public TextView enDescriptionTextView;
    @BindView(R.id.image_poster)
    public ImageView posterImage;
    @BindView(R.id.buttons_layout)
    public LinearLayout buttonsLayout;
    @BindView(R.id.watch_or_rent_button)
    public Button watchOrRentButton;
    @BindView(R.id.watchTrailerButton)
    public Button watchTrailerButton;
    @BindView(R.id.containerView)
    public ConstraintLayout container;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.contentLayout)
    public LinearLayout contentLayout;
    @BindView(R.id.descriptionScrollView)
    public ScrollView descriptionScrollView;
    @BindView(R.id.background_image)
    public ImageView backgroundImage;

    /**
     * Event-bus subscription made in bindEvents and disposed in onDestroy.
     */
    public Disposable subscription;
    /**
     * The poster loaded by Glide, kept so showMovie can pass it to ImageLoader instead of the
     * default placeholder.
     */
    public Drawable posterDrawable;


    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.activity_movie_details_2);

        ButterKnife.bind(this);

        // These stay hidden until showMovie has data to put in them, so empty views never show.
        contentLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);

        accountRepository = new AccountRepository(this);

        String movieJson = getIntent().getStringExtra(TAG_EXTRA);
        getIntent().getIntExtra(POSITION_EXTRA, -1);

        movie = new Gson().fromJson(movieJson, MovieEntity.class);

        type = (MoviesTypeEnum) getIntent().getSerializableExtra(TYPE_EXTRA);

        if (type == null) {
            type = MoviesTypeEnum.Movies;
        }

        // Only Plays get their own trailer label; every other type keeps the layout text.
        if (type.equals(MoviesTypeEnum.Plays)) {
            watchTrailerButton.setText(getResources().getString(R.string.play_trailer));
        }

        // This must run before any loadDetails call, because loadDetails uses presenter and the
        // no-poster branch below calls it synchronously.
        initPresenters();
        posterPath = movie.getPoster();


        if (posterPath != null) {

            String baseUrl = ServerConfig.getApiBaseUrl();

            // Both listener callbacks call loadDetails, so details are requested once the poster
            // settles either way; returning false lets Glide still put the result into
            // posterImage.
            Glide.with(this).load(baseUrl + posterPath).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadDetails();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    posterDrawable = resource;

                    // Palette needs a Bitmap, so the resource is read as a BitmapDrawable. The
                    // vibrant color tints the focused button state, and loginColor is the fallback
                    // when no vibrant swatch exists.
                    Palette palette = Palette.from(((BitmapDrawable)resource).getBitmap()).generate();

                    StateListDrawable stateListDrawable = new StateListDrawable();
                    Drawable focusedDrawable = getApplicationContext().getResources().getDrawable(R.drawable.focused_btn);
                    int defaultPaletteColor = getApplicationContext().getResources().getColor(R.color.loginColor);
                    // setTint exists only from Lollipop, so older devices keep the untinted
                    // focused drawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        focusedDrawable.setTint(palette.getVibrantColor(defaultPaletteColor));
                    }
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateListDrawable.addState(new int[]{-android.R.attr.state_focused},
                            getApplicationContext().getResources().getDrawable(R.drawable.unfocused_btn));

                    // Each button gets its own StateListDrawable and drawables rather than sharing
                    // one background.
                    StateListDrawable watchStateListDrawable = new StateListDrawable();
                    Drawable watchFocusedDrawable = getApplicationContext().getResources().getDrawable(R.drawable.focused_btn);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        watchFocusedDrawable.setTint(palette.getVibrantColor(defaultPaletteColor));
                    }
                    watchStateListDrawable.addState(new int[]{android.R.attr.state_focused}, watchFocusedDrawable);
                    watchStateListDrawable.addState(new int[]{-android.R.attr.state_focused},
                            getApplicationContext().getResources().getDrawable(R.drawable.unfocused_btn));


                    watchTrailerButton.setBackground(stateListDrawable);
                    watchOrRentButton.setBackground(watchStateListDrawable);

                    loadDetails();
                    return false;
                }
            }).into(posterImage);


            // The blurred backdrop uses the relative poster path, unlike the Glide call above,
            // which prefixes the API base URL.
            ImageLoader.loadBlurredImage(getApplicationContext(), movie.getPoster(), backgroundImage);

        } else {

            loadDetails();
        }
        bindEvents();
        updateFavoriteIcon();

    }

    public void playMovie() {
        // With no movie URL there is nothing to play, so the user only gets a toast worded for a
        // play or a movie.
        if (movie.getMovieUrl() != null) {

            // get the current playback position
            StatusPlayer player = AppDatabase.Companion.getDatabase(getApplicationContext()).getStatusPlayerDao().getStatus(String.valueOf(movie.getId()), true);

            // With no saved status or an empty watch date there is nothing to compare, so normal
            // playback, with a possible advert, starts.
            if (player != null && !player.getWatchDate().isEmpty()) {


                // check the last player date modified with current date
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
                    Date playerDateModified = formatter.parse(player.getWatchDate());
                    // Formatting then parsing the current time gives it the same second-level
                    // precision as the stored date.
                    Date currentDate = formatter.parse(formatter.format(new Date()));

                    // A negative hoursBetween result opens the player directly and skips
                    // startPlayback's advert path; any other result goes through startPlayback.
                    if (DateUtils.Companion.hoursBetween(currentDate, playerDateModified) < 0) {
                        IntentLauncher.openMoviePlayer(this, movie);
                    } else {

                        startPlayback();
                    }

                } catch (ParseException e) {
                    // An unparsable stored date only logs the stack trace, so nothing plays for
                    // that click.
                    e.printStackTrace();
                }

            } else {
                startPlayback();
            }

        } else {
            int message = 0;

            if (type.equals(MoviesTypeEnum.Plays)) {
                message = R.string.CantPlayThisPlay;
            } else {
                message = R.string.CantPlayThisMovie;
            }

            Toast.makeText(getApplicationContext(), getResources().getString(message), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showEmptyState() {
    }

    @Override
    public void showEmptyState(boolean isAllMovies) {


        // true shows the no-data layout and false shows the normal content layout.
        if (isAllMovies)
            stateLayoutView.showState(LayoutState.Nodatalayout);
        else
            stateLayoutView.showState(LayoutState.SuccessLayout);

    }

    public void startPlayback() {

        AppDatabase db = AppDatabase.Companion.getDatabase(getApplicationContext());


        // When a pre-roll advert is attached, the advert player opens with the movie JSON so
        // playback can go on after it. Video adverts are marked as watched first, using the
        // advert's status id.
        if (movie.getBeforStartVODAd() != null) {

            if (movie.getBeforStartVODAd().getAdType().equals(AdvertType.Video)) {
                db.getStatusPlayerDao().setWatched(movie.getBeforStartVODAd().getStatusId(), true);
            }

            // AfterAdvertMediaType.Movie is passed for plays as well as movies.
            IntentLauncher.openAdvertisementPlayer(this, AfterAdvertMediaType.Movie, new Gson().toJson(movie), null);
        } else {

            IntentLauncher.openMoviePlayer(this, movie);

        }

    }

    public final void bindGenres(List<CategoryEntity> categories) {

        // A null list returns early and leaves the recycler view as it is.
        if (categories == null) {
            return;
        }

        GenreAdapter adapter = new GenreAdapter();

        genresRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        genresRecyclerView.setAdapter(adapter);
        adapter.setGenres(categories);
    }

    public final void bindEvents() {

        // Each MessageEvent is matched by its action string, and actions not listed are ignored.
        subscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(event -> {

            switch (event.getAction()) {

                case "SEND_WATCH_MOVIE_TO_SERVER":
                    if (type == MoviesTypeEnum.Movies) {
                        // The message is the watched amount cast to int, sent as 0 when absent.
                        // Movies report through watchMovie and every other type through watchPlay.
                        presenter.watchMovie(new WatchMediaModel(movie.getId(), event.getMessage() != null ? (int) event.getMessage() : 0));
                    } else {
                        presenter.watchPlay(new WatchMediaModel(movie.getId(), event.getMessage() != null ? (int) event.getMessage() : 0));
                    }
                    break;
                case "SEND_WATCH_ADVERT_TO_SERVER":
                    // The advert message must be a String, and it is recorded in history under the
                    // "Ads" kind.
                    presenter.addToHistory(new HistoryMediaModel("Ads" , (String) event.getMessage()));
                    break;
                case "UPDATE_MOVIE_ITEM_FAVORITE_IN_MOVIE_DETAILS":
                    // The message must be a Boolean; the icon then follows the new favorite value.
                    movie.setFavorite((Boolean) event.getMessage());
                    updateFavoriteIcon();
                    break;

            }
        });

        // Pulling to refresh repeats the detail request, and retry does nothing.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onRefresh() {
                loadDetails();
            }
        });

    }

    public final void initPresenters() {

        retryPresenter = new RefreshTokenPresenter(this);
        favoritePresenter = new MovieFavoritePresenter(this, accountRepository);

        presenter = new MediaPresenter(this);
        // Registers this activity as the presenter's MoviesView, so detail, rent and error results
        // arrive through the callbacks below.
        presenter.setView(this);
    }

    public final void loadDetails() {

        Logger.Companion.debug(TAG_EXTRA, "the details type is " + type.value);

        // Only Movies use the movie-details request; Plays and any other type use the play-details
        // request.
        if (type == MoviesTypeEnum.Movies) {
            presenter.loadMovieDetails(movie.getId());
        } else {
            presenter.loadPlayDetails(movie.getId());
        }
    }

    public void updateFavoriteIcon() {
        // The icon always mirrors movie.isFavorite, so callers change that flag first and then
        // call this.
        if (movie.isFavorite()) {

            favoriteButton.setImageResource(R.drawable.favorite);
        } else {
            favoriteButton.setImageResource(R.drawable.unfavorite);
        }
    }


    @Override
    public void showServerError(@NotNull String s) {
        // Server errors and showError both switch to the no-connection layout with the given
        // message.
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, s);

    }

    @Override
    public void setLoading(boolean isLoading) {


        // false switches to the content layout and does not restore an earlier error state.
        if (isLoading)
            stateLayoutView.showState(LayoutState.Waitinglayout);
        else
            stateLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void onControlsShown() {
        try {
            // Dismisses the rent dialog if one is showing under its tag; a null dialog or
            // getDialog result means there is nothing to close. Any exception, such as a wrong
            // fragment type under that tag, is swallowed.
            AskRentAlertDialog dialog = (AskRentAlertDialog) getFragmentManager().findFragmentByTag(AskRentAlertDialog.TAG);
            if (!(dialog == null || dialog.getDialog() == null)) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onControlsHidden() {
        // The rent dialog confirms through this callback, so the presenter rents this movie.
        presenter.rentMovie(movie.getId());
    }

    @Override
    public void onFavoriteChanged(boolean favorite) {
        // Favorite result from favoritePresenter; it overwrites the optimistic value set in
        // onFavoriteButtonClicked.
        movie.setFavorite(favorite);
        updateFavoriteIcon();
    }

    @Override
    public void showConnectionHint(@NotNull String error) {
        createNotificationToast(null, error).show();
    }

    @Override
    public void showMovies(@NotNull BasePage<MovieEntity> page) {
    }

    @Override
    public void showMovie(@NotNull MovieEntity details) {

        // The rest of the screen reads only from this server copy.
        movie = details;

        // Rented or free media can be watched, so the watch button takes focus. Otherwise the
        // button offers renting and focus goes to the trailer.
        if (movie.getRent() != null || this.movie.getMediaCost().equals(CosTypeEnum.Free.value)) {

            watchOrRentButton.requestFocus();

            if (type == MoviesTypeEnum.Movies) {
                watchOrRentButton.setText(getResources().getString(R.string.watch_movie_1));

            } else {
                watchOrRentButton.setText(getResources().getString(R.string.watch_play_1));
            }

        } else {
            watchOrRentButton.setText(getResources().getString(R.string.rent_1));
            watchTrailerButton.requestFocus();
        }

        if (!this.movie.hasTrailer()) {
            // Without a trailer the button is disabled and unfocusable, so D-pad focus skips it
            // and it is shown in gray.
            watchTrailerButton.setEnabled(false);
            watchTrailerButton.setFocusable(false);
            watchTrailerButton.setTextColor(getResources().getColor(R.color.grayLight));
        } else {
            watchTrailerButton.setEnabled(true);
            watchTrailerButton.setFocusable(true);

            watchTrailerButton.setTextColor(getResources().getColor(R.color.white));

        }


        movieName.setText(this.movie.getTitle());


        // A zero year leaves the year view with its layout text.
        if (this.movie.getReleaseYear() != 0) {
            yearTextView.setText(this.movie.getReleaseYear() + "");
        }


        // Only the Paid cost value shows a numeric price; any other value shows the free label in
        // green.
        if (this.movie.getMediaCost().equals(CosTypeEnum.Paid.value)) {

            priceTextView.setText(this.movie.getPrice() + "");
            priceTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceTextView.setText(getResources().getString(R.string.free));
            priceTextView.setTextColor(getResources().getColor(R.color.av_green));
        }


        // The duration text is always set, and hasDuration decides whether it and its separator
        // are visible.
        minuteTextView.setText(this.movie.getDuration() + " " + getResources().getString(R.string.minute));

        if (this.movie.hasDuration()) {
            minuteTextView.setVisibility(View.VISIBLE);
            minuteSeparator.setVisibility(View.VISIBLE);
        } else {
            minuteTextView.setVisibility(View.GONE);
            minuteSeparator.setVisibility(View.GONE);
        }

        // rating ui
        if (this.movie.hasImdbScore()) {
            ratingTextView.setText(this.movie.getImdbScore() + "/10");
            ratingLayout.setVisibility(View.VISIBLE);
        } else {
            ratingLayout.setVisibility(View.GONE);
        }

        // actors ui

        StringBuilder actors = movie.getActors();
        StringBuilder writers = movie.getWriters();
        StringBuilder directors = movie.getDirectors();

        if (actors.length() > 0) {
            // Deletes the character just before the last one; for "A, B, " that is the final
            // comma, giving "A, B ". It needs a length of at least 2, or replace throws.
            actors.replace(actors.length() - 2, actors.length() - 1, "");
            actorsTextView.setText(actors);
            actorsLayout.setVisibility(View.VISIBLE);
        } else {
            actorsLayout.setVisibility(View.GONE);
        }


        if (directors.length() > 0) {
            directors.replace(directors.length() - 2, directors.length() - 1, "");
        }

        if (writers.length() > 0) {
            writers.replace(writers.length() - 2, writers.length() - 1, "");
        }

        // An empty country hides only the separator, and the country view keeps its layout text.
        if (!movie.getCountry().isEmpty()) {
            countryTextView.setText(this.movie.getCountry());
        } else {
            countrySeparator.setVisibility(View.GONE);
        }

        bindGenres(movie.getCategories());

        // Each plot language is hidden on its own when null or empty.
        if (this.movie.getPlotEn() == null || this.movie.getPlotEn().equals("")) {
            enDescriptionTextView.setVisibility(View.GONE);
        } else {
            enDescriptionTextView.setText(movie.getPlotEn());
        }


        if (this.movie.getPlotAr() == null || this.movie.getPlotAr().equals("")) {
            arDescriptionTextView.setVisibility(View.GONE);
        } else {
            arDescriptionTextView.setText(movie.getPlotAr());
        }


        if (this.movie.getAudienceRating() != null && !this.movie.getAudienceRating().equals("")) {
            // Underscores become dashes, "18" is removed and the rating string follows in
            // parentheses; for example "PG_13" with "Teens" shows "PG-13 (Teens)".
            pgTextView.setText(movie.getAudienceRating().replace('_', '-').replace("18", "") + " (" + movie.getAudienceRatingString() + ")");
        }


        if (posterDrawable != null) {
            ImageLoader.loadImageWithDrawable(this.getApplicationContext(),
                    movie.getPoster(), posterImage, posterDrawable);
        } else {
            ImageLoader.loadImageWithPlaceholder(this.getApplicationContext(),
                    movie.getPoster(), posterImage, R.drawable.ic_movie_default);
        }

        // Content and buttons appear only now, after every field has been filled.
        contentLayout.setVisibility(View.VISIBLE);
        buttonsLayout.setVisibility(View.VISIBLE);

        updateFavoriteIcon();
    }

    @Override
    public void showError(@NotNull String s) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, s);
    }

    @Override
    public void showMessage(@NotNull String s) {
        // Shows a waiting state with the message and asks retryPresenter for a new token with no
        // follow-up callback.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, s);
        retryPresenter.refreshToken(null);
    }

    @Override
    public void onMoviesWithPaginationFailed() {
    }

    @Override
    public void showMessage3(@NotNull String message) {

        // Focus returns to the watch or rent button before the toast, so the D-pad stays on the
        // main action.
        watchOrRentButton.requestFocus();

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRetryDialog(@NotNull String s, Function0<Unit> function0) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, s);
        // Same as showMessage, except the given callback is handed to refreshToken.
        retryPresenter.refreshToken(function0);
    }

    @Override
    public void showRentedMedia(@NotNull RentMediaEntity rentMediaEntity) {
        // Storing the rent makes later clicks on the watch or rent button play directly instead of
        // asking again.
        movie.setRent(rentMediaEntity);

        watchOrRentButton.requestFocus();

        if (type == MoviesTypeEnum.Movies) {
            watchOrRentButton.setText(getResources().getString(R.string.watch_movie_1));
        } else {
            watchOrRentButton.setText(getResources().getString(R.string.watch_play_1));
        }

        // A successful rent starts playback at once.
        playMovie();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.favorite_button)
    public void onFavoriteButtonClicked(View view) {
        // Flipped locally before the request so the icon updates immediately; onFavoriteChanged
        // later sets the value the presenter reports.
        movie.setFavorite(!movie.isFavorite());
        updateFavoriteIcon();
        favoritePresenter.toggleMovieFavorite(movie);
    }

    @OnClick(R.id.watch_or_rent_button)
    public void onWatchOrRentButton(View view) {

        // Unrented paid media opens the rent dialog with this activity as its listener, and its
        // tag lets onControlsShown find it. Everything else goes straight to playMovie.
        if (movie.getRent() == null && !movie.getMediaCost().equals(CosTypeEnum.Free.value)) {

            AskRentAlertDialog.newInstance(movie, this).show(getFragmentManager(), AskRentAlertDialog.TAG);

        } else {
            playMovie();
        }

    }

    @OnClick(R.id.watchTrailerButton)
    public void onWatchTrailerButton(View view) {
        IntentLauncher.openTrailerPlayer(this, movie);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against disposing twice. bindEvents always runs in initActivity, so the
        // subscription is set.
        if (!subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // D-pad down jumps the description to the bottom of its first child, and up jumps to
            // the top. Both consume the key; other keys go to the superclass.
            descriptionScrollView.scrollTo(0, descriptionScrollView.getChildAt(0).getBottom());
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            descriptionScrollView.scrollTo(0, 0);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
