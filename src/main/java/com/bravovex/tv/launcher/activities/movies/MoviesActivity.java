/*
 * Shows a filterable, paged list of movies or plays. initActivity binds the views, picks the media
 * type from the intent, creates the presenters and asks them for filter options and the first
 * page; the presenters answer through the FilterView and MoviesView callbacks, which fill the
 * spinners and create or extend a MovieListFragment. Spinner changes, a pause in search typing and
 * pagination events on the EventBus go through loadMoviesPage, which rebuilds the shared
 * movieFilter from the current widget values before requesting a page. The refresh listener
 * reloads page 1 with the filter as it stands. A page-1 result replaces the list fragment; higher
 * pages are appended to it.
 */
package com.bravovex.tv.launcher.activities.movies;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.CategoryFilter;
import com.bravovex.tv.launcher.entities.filter.MovieFilter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.MoviesTypeEnum;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.SortMovieEnum;
import com.bravovex.tv.launcher.fragments.movie.MovieListFragment;
import com.bravovex.tv.launcher.repositories.FiltersRepository;

import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.FilterPresenterImpl;
import app.series.presenter.FilterView;
import app.series.presenter.MediaPresenter;
import app.series.presenter.MoviesView;
import app.series.presenter.RefreshTokenPresenter;
import app.ui.adapters.CategorySpinnerAdapter;
import app.ui.adapters.CultureSpinnerAdapter;
import app.ui.adapters.OrderSpinnerAdapter;
import app.ui.adapters.SortSpinnerAdapter;
import app.ui.adapters.YearSpinnerAdapter;
import app.binding2.Logger;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class MoviesActivity extends BaseActivity implements FilterView, MoviesView {
    public FilterPresenterImpl filtersPresenter;
    public MediaPresenter moviesPresenter;
    public RefreshTokenPresenter retryPresenter;
    /**
     * Intent extra key under which callers pass a MoviesTypeEnum; when it is absent the screen
     * defaults to Movies.
     */
    public static String moviesTypeTag = "MoviesType_Tag";
    @BindView(R.id.categorySpinner)
    public Spinner categorySpinner;
    @BindView(R.id.sortBySpinner)
    public Spinner sortBySpinner;
    @BindView(R.id.orderSpinner)
    public Spinner orderBySpinner;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.cultureSpinner)
    public Spinner cultureSpinner;
    @BindView(R.id.yearSpinner)
    public Spinner yearSpinner;
    @BindView(R.id.stateLayoutView)
    public
    StatesLayoutView stateLayoutView;
    /**
     * Null until the first page-1 result arrives in showMovies; several callbacks check for null
     * before using it.
     */
    public MovieListFragment movieListFragment;
    /**
     * Single filter object reused for every request: loadMoviesPage overwrites its fields from the
     * widgets and onRefresh only resets its page.
     */
    public MovieFilter movieFilter;
    public CategoryFilter categoryFilter;
    /**
     * True until the first page-1 result has been shown; it is passed to the first
     * MovieListFragment and then cleared.
     */
    public boolean firstLoad = true;
    public MoviesTypeEnum moviesType;
    public FiltersRepository filtersRepository;
    /**
     * Set by a first up press at the top of the list, so the next such press moves focus to the
     * search field; see dispatchKeyEvent.
     */
    public boolean searchFocusPending = false;
    /**
     * EventBus subscription for pagination requests, disposed in onDestroy.
     */
    public Disposable searchSubscription;

    /**
     * Static entry point used by the spinner listeners, which forwards to loadMoviesPage.
     */
    public static void reloadMovies(MoviesActivity activity, int page) {
        activity.loadMoviesPage(page);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated fields in
        // it; every later step uses those fields.
        setContentView(R.layout.activity_movies);

        ButterKnife.bind(this);

        filtersRepository = new FiltersRepository(this);
        // getSerializableExtra returns null when the extra is missing, hence the fallback below.
        moviesType = (MoviesTypeEnum) getIntent().getSerializableExtra(moviesTypeTag);
        if (moviesType == null)
            moviesType = MoviesTypeEnum.Movies;


        if (moviesType == MoviesTypeEnum.Movies) {
            searchEditText.setHint(getResources().getString(R.string.searchAboutMovie));
        } else {
            searchEditText.setHint(getResources().getString(R.string.searchAboutPlays));
        }
        // Presenters are created before loadInitialData, which calls them at once; spinner
        // listeners are attached only after the initial requests are sent.
        setPopupHeights();
        createPresenters();
        loadInitialData();
        setupOrderSpinner();
        setupSpinnerListeners();

    }

    public final void setupSpinnerListeners() {
        // The first selection event comes from setting the adapter and is ignored
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each listener has its own flag, so only its own spinner's first event is ignored;
            // after that any selection reloads from page 1.
            public boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (firstSelection)
                    firstSelection = false;
                else
                    reloadMovies(MoviesActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        orderBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (firstSelection)
                    firstSelection = false;
                else
                    reloadMovies(MoviesActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (firstSelection)
                    firstSelection = false;
                else
                    reloadMovies(MoviesActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (firstSelection)
                    firstSelection = false;
                else
                    reloadMovies(MoviesActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        cultureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (firstSelection)
                    firstSelection = false;
                else
                    reloadMovies(MoviesActivity.this, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Search is run two seconds after the last text change
        Handler handler = new Handler();
        // One shared runnable lets each keystroke cancel the pending search: typing three
        // characters half a second apart cancels twice and runs a single search two seconds after
        // the last character.
        Runnable runnable = () -> loadMoviesPage(1);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(runnable, 2000);
            }
        });
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses movieFilter as it stands, only rewinding the page, so widget
                // changes not yet applied through loadMoviesPage are not picked up.
                movieFilter.setPage(1);
                switch (moviesType) {
                    case Movies:
                        moviesPresenter.loadMovies(movieFilter);
                        break;
                    case Plays:
                        moviesPresenter.loadPlays(movieFilter);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRetry() {
            }
        });
        // Any MessageEvent with this action is treated as a page request whose message must be an
        // Integer page number; other actions are ignored.
        searchSubscription = EventBus.INSTANCE.observe(MessageEvent.class)
                .subscribe(messageEvent -> {
                    if (messageEvent.getAction().equals("Download_Movie_Pagination_Tag")) {
                        int page = (Integer) messageEvent.getMessage();
                        loadMoviesPage(page);
                    }
                });
    }

    /**
     * Desc is added first, so it is the order shown before the user picks one.
     */
    public final void setupOrderSpinner() {
        List<OrderEnum> orderList = new ArrayList<>();
        orderList.add(OrderEnum.Desc);
        orderList.add(OrderEnum.Asc);
        OrderSpinnerAdapter orderSpinnerAdapter = new OrderSpinnerAdapter(this, orderList);
        orderBySpinner.setAdapter(orderSpinnerAdapter);
    }

    @Override
    public void showLanguages(@NotNull List<LanguageEntity> data) {
        CultureSpinnerAdapter languageAdapter = new CultureSpinnerAdapter(this, data);
        cultureSpinner.setAdapter(languageAdapter);

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showEmptyState(boolean visible) {
        if (visible) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    public final void createPresenters() {
        retryPresenter = new RefreshTokenPresenter(this);
        filtersPresenter = new FilterPresenterImpl(this);
        moviesPresenter = new MediaPresenter(this);
        // Both presenters are attached to this activity as their view, so their results come back
        // through the callbacks below.
        filtersPresenter.attachView(this);
        moviesPresenter.setView(this);
    }

    @Override
    public void showSortOptions(@NotNull List<SortMovieEnum> data) {
        SortSpinnerAdapter sortSpinnerAdapter = new SortSpinnerAdapter(this, data);
        sortBySpinner.setAdapter(sortSpinnerAdapter);
    }

    /**
     * Reaches Spinner's private mPopup by reflection to cap the category and year dropdown lists
     * at 500 pixels; if the field is missing, inaccessible or not a ListPopupWindow, as in dialog
     * mode, the error is swallowed and the default heights stay.
     */
    public void setPopupHeights() {
        try {
            Field field = Spinner.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow1 = (ListPopupWindow) field.get(categorySpinner);
            ListPopupWindow popupWindow2 = (ListPopupWindow) field.get(yearSpinner);
            //Set height
            popupWindow1.setHeight(500);
            popupWindow2.setHeight(500);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }
    }

    public final void loadInitialData() {
        filtersPresenter.loadLanguages();
        filtersPresenter.loadSortOptions();
        filtersPresenter.loadYears();
        // The first request below uses this default filter as is, without reading the widgets.
        movieFilter = MovieFilter.Companion.getDefault();
        BasePage<CategoryEntity> categories;
        if (moviesType.equals(MoviesTypeEnum.Movies)) {
            categoryFilter = CategoryFilter.Companion.getDefaultMovies();
            categories = filtersRepository.getMoviesCategories();
        } else {
            categoryFilter = CategoryFilter.Companion.getDefaultPlays();
            categories = filtersRepository.getPlaysCategories();
        }
        // Categories are cached per type in filtersRepository; only when nothing is cached is a
        // request made, otherwise the cached page goes straight to showCategories.
        if (categories == null) {
            filtersPresenter.loadCategories(categoryFilter);
        } else {
            showCategories(categories);
        }
        switch (moviesType) {
            case Movies:
                moviesPresenter.loadMovies(movieFilter);
                break;
            case Plays:
                moviesPresenter.loadPlays(movieFilter);
                break;
            default:
                break;
        }
    }

    public final void loadMoviesPage(int page) {
        try {
            // A page-1 load drops the current list fragment so showMovies can add a fresh one; any
            // exception from the removal is ignored and loading goes on.
            if (page == 1 && !isDestroyed()) {
                getFragmentManager().beginTransaction().remove(movieListFragment).commit();
            }
        } catch (Exception ignored) {

        }

        try {
            // An English name of All clears the language filter; a null selection throws on
            // getNameEn and lands in the catch, which also clears it.
            LanguageEntity languageEntity = (LanguageEntity) cultureSpinner.getSelectedItem();
            if (languageEntity.getNameEn().equals("All")) {
                movieFilter.setLanguage(null);
            } else {
                movieFilter.setLanguage(languageEntity);
            }
        } catch (Exception e) {
            movieFilter.setLanguage(null);
        }
        try {
            CategoryEntity categoryEntity = (CategoryEntity) categorySpinner.getSelectedItem();
            // Id -1 is the All entry that showCategories puts at position 0, so it and an empty
            // selection both mean no category filter.
            if (categoryEntity == null || categoryEntity.getId() == -1) {
                movieFilter.setCategoryId(null);
            } else {
                movieFilter.setCategoryId(categoryEntity.getId());
            }
        } catch (Exception e) {
            movieFilter.setCategoryId(null);
        }
        // Line separators are stripped, so a search text of star, newline, wars is sent as
        // starwars; requireNonNull makes a missing line.separator property throw here.
        String searchKey = searchEditText.getText().toString().replaceAll(Objects.requireNonNull(System.getProperty("line.separator")), "");

        movieFilter.setName(searchKey);
        String status = (String) yearSpinner.getSelectedItem();
        // The blank first entry added by showStatuses means no year; any other entry is parsed as
        // a number, such as 2019.
        if (status == null || status.isEmpty()) {
            movieFilter.setYear(null);
        } else {
            movieFilter.setYear(Integer.parseInt(status));
        }
        SortMovieEnum sortEnum = (SortMovieEnum) sortBySpinner.getSelectedItem();
        // With nothing selected the sort falls back to ActivateDate, and the order below falls
        // back to Desc.
        if (sortEnum == null) {
            movieFilter.setSort(SortEnum.ActivateDate.getValue());
        } else {
            movieFilter.setSort(sortEnum.getValue());
        }
        OrderEnum orderEnum = (OrderEnum) orderBySpinner.getSelectedItem();
        if (orderEnum == null) {
            movieFilter.setOrder(OrderEnum.Desc.getValue());
        } else {
            movieFilter.setOrder(orderEnum.getValue());
        }
        // The page is set last, after all criteria, and the media type picks which presenter call
        // sends it.
        movieFilter.setPage(page);

        switch (moviesType) {
            case Movies:
                moviesPresenter.loadMovies(movieFilter);
                break;
            case Plays:
                moviesPresenter.loadPlays(movieFilter);
                break;
            default:
                break;
        }
    }

    @Override
    public void showServerError(@NotNull String errorMessage) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showConnectionHint(@NotNull String errorMessage) {
        createNotificationToast(null, errorMessage).show();
    }

    // Pressing up at the top of the list takes a second press to move focus to the search field
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only handled once the fragment exists and nearTop has a value; otherwise every key goes
        // to the default dispatch.
        if (movieListFragment != null && movieListFragment.nearTop != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only key-down events are counted, so one press counts once. Key-up events are
            // passed on as usual.
            if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) && searchFocusPending && movieListFragment.nearTop) {
                searchEditText.requestFocus();
                searchFocusPending = false;
                return true;
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) && movieListFragment.nearTop) {
                searchFocusPending = true;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    public void showRetryDialog(@NotNull String errorMessage, Function0<Unit> refreshAction) {
        // Before any list exists the whole screen shows the waiting state with the message;
        // afterwards only the fragment's progress indicator is shown, and the token refresh is
        // handed refreshAction.
        if (movieListFragment == null) {
            stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, errorMessage);
        } else {
            movieListFragment.showProgress();
        }
        retryPresenter.refreshToken(refreshAction);
    }

    @Override
    public void showStatuses(@NotNull List<String> data) {
        // The empty string inserted at position 0 of the caller's list is the no-year choice that
        // loadMoviesPage maps to null.
        data.add(0, "");
        YearSpinnerAdapter yearAdapter = new YearSpinnerAdapter(this, data);
        yearSpinner.setAdapter(yearAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the pagination subscription so events after destruction no longer reach
        // loadMoviesPage.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
    }

    @Override
    public void showError(@NotNull String errorMessage) {
        // Errors are shown full-screen only while the list is on page 1; on later pages the loaded
        // items stay visible, and with no fragment yet nothing is shown.
        if (movieListFragment != null) {
            if (movieListFragment.getCurrentPage() == 1) {
                stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);
            }
        }
    }

    @Override
    public void onMoviesWithPaginationFailed() {
        Logger.Companion.log("onMoviesWithPaginationFailed called out");
        if (movieListFragment != null) {
            Logger.Companion.log("onMoviesWithPaginationFailed called int");
            movieListFragment.hideProgress();
        }
    }

    @Override
    public void showMovies(@NotNull BasePage<MovieEntity> data) {
        // Page 1 builds a new fragment that replaces whatever is in the container; later pages are
        // appended to the current one, which needs a page-1 result to have arrived first.
        if (data.getCurrentPage() == 1) {
            movieListFragment = MovieListFragment.newInstance(data, firstLoad,moviesType);
            getFragmentManager().beginTransaction().replace(R.id.container, movieListFragment, MovieListFragment.TAG).commit();
            firstLoad = false;
        } else {
            movieListFragment.appendPage(data);
        }
    }

    @Override
    public void showMovie(@NotNull MovieEntity data) {
    }

    @Override
    public void showCategories(@NotNull BasePage<CategoryEntity> data) {
        // The page is cached before the All entry is inserted, and the insertion changes data's
        // own result list.
        if (moviesType.equals(MoviesTypeEnum.Movies)) {
            filtersRepository.saveMoviesCategories(data);
        } else {
            filtersRepository.savePlaysCategories(data);
        }
        data.getResult().add(0, new CategoryEntity(-1, "الكل", "All"));
        CategorySpinnerAdapter categoryAdapter = new CategorySpinnerAdapter(this, data);
        categorySpinner.setAdapter(categoryAdapter);
    }


    @Override
    public void showRentedMedia(@NotNull RentMediaEntity data) {

    }

    @Override
    public void showMessage(@NotNull String message) {
        // Any message triggers a token refresh with no follow-up action; the message text itself
        // is not shown.
        retryPresenter.refreshToken((Function0<Unit>) null);
    }

    @Override
    public void showMessage3(@NotNull String message) {

    }

    @Override
    public void showEmpty() {

    }
}
