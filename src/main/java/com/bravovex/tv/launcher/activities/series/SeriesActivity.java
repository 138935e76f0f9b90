/*
 * Shows a paged list of series or shows that can be filtered by category, language, sort field,
 * order and search text. initActivity binds the views, builds the presenters and default filters,
 * and fills the spinners from presenter callbacks or cached categories. It then requests the first
 * page. Spinner changes after the initial selection, debounced typing and bus pagination events
 * all go through loadPage, which copies the current selections into the shared seriesFilter and
 * asks the series presenter for a page. Results come back through showSeriesPage, which builds a
 * new list fragment for page 1 and appends any later page to it.
 */
package com.bravovex.tv.launcher.activities.series;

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
import com.bravovex.tv.launcher.entities.filter.SeriesFilter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity;
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SeriesTypeEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.SortMovieEnum;
import com.bravovex.tv.launcher.fragments.series.SeriesListFragment;
import com.bravovex.tv.launcher.repositories.FiltersRepository;

import app.ui.adapters.CategorySpinnerAdapter;
import app.ui.adapters.CultureSpinnerAdapter;
import app.ui.adapters.OrderSpinnerAdapter;
import app.ui.adapters.SortSpinnerAdapter;
import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.FilterPresenterImpl;
import app.series.presenter.FilterView;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.SeriesPresenterImpl;
import app.series.presenter.SeriesView;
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

public class SeriesActivity extends BaseActivity implements SeriesView, FilterView {

    /**
     * Intent extra key whose Serializable value is read as SeriesTypeEnum; that value selects the
     * search hint, the default filters and which category cache is used.
     */
    public static String seriesTypeTag="SeriesType_Tag";
    @BindView(R.id.categorySpinner)
    public Spinner categorySpinner;
    @BindView(R.id.cultureSpinner)
    public Spinner cultureSpinner;
    @BindView(R.id.sortBySpinner)
    public Spinner sortBySpinner;
    @BindView(R.id.orderSpinner)
    public Spinner orderBySpinner;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    /**
     * Created only when a page-1 result arrives, so it stays null until then; several callbacks
     * check for null before using it.
     */
    public SeriesListFragment seriesListFragment;
    public RefreshTokenPresenter retryPresenter;
    public SeriesPresenterImpl seriesPresenter;
    public FilterPresenterImpl filterPresenter;
    /**
     * Shared request state: loadPage overwrites language, category, name, sort, order and page on
     * every call, while the refresh listener changes only the page and so resends the last
     * selections.
     */
    public SeriesFilter seriesFilter;
    public CategoryFilter categoryFilter;
    public SeriesTypeEnum seriesType;
    public FiltersRepository filtersRepository = null;
    public Disposable searchSubscription;
    /**
     * Passed to SeriesListFragment.newInstance and then cleared, so only the first fragment built
     * receives true.
     */
    public boolean firstPage = true;

    /**
     * Set by a first DPAD_UP while the list's top row is shown; the next DPAD_UP then moves focus
     * to the search field.
     */
    public boolean upKeyPending = false;

    public static void reloadFromSpinner(SeriesActivity activity, int page) {
        activity.loadPage(page);
    }

    @Override
    public void initActivity(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_series);
        ButterKnife.bind(SeriesActivity.this);
        filtersRepository = new FiltersRepository(this);
        seriesType = (SeriesTypeEnum) getIntent().getSerializableExtra(seriesTypeTag);
        if(seriesType== SeriesTypeEnum.Series){
            searchEditText.setHint(getResources().getString(R.string.searchAboutSeries));
        }else{
            searchEditText.setHint(getResources().getString(R.string.searchAboutShows));
        }
        // Runs before any adapter is set and only resizes the popup object the spinner already
        // holds.
        limitCategoryPopupHeight();
        initPresenters();
        initFilters();
        loadInitialData();
        setupOrderSpinner();
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Android delivers one onItemSelected for the initial selection rather than for a user
            // choice; this flag swallows that first call so only later selections reload from page
            // 1.
            public boolean skipInitialSelection = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (skipInitialSelection) {
                    skipInitialSelection = false;
                    return;
                }
                reloadFromSpinner(SeriesActivity.this, 1);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Uses the same one-shot skip as the category listener, so only a real change of order
        // reloads.
        orderBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean skipInitialSelection = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (skipInitialSelection) {
                    skipInitialSelection = false;
                    return;
                }
                reloadFromSpinner(SeriesActivity.this, 1);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean skipInitialSelection = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                if (skipInitialSelection) {
                    skipInitialSelection = false;
                    return;
                }
                reloadFromSpinner(SeriesActivity.this, 1);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        cultureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public boolean skipInitialSelection = true;
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (skipInitialSelection) {
                    skipInitialSelection = false;
                    return;
                }
                reloadFromSpinner(SeriesActivity.this, 1);
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });


        // Debounce for typing: onTextChanged cancels any pending load and afterTextChanged
        // schedules a new one, so loadPage(1) runs only 2 seconds after the last edit. For edits
        // at 0 s, 1 s and 1.5 s, one load runs at 3.5 s.
        Handler handler = new Handler();
        Runnable runnable = () -> loadPage(1);

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                handler.postDelayed(runnable, 2000); //2s - set the delay time for typing finished
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                handler.removeCallbacks(runnable);
            }

        });

        // Refresh goes straight to the presenter with page 1 and skips loadPage, so the spinners
        // are not reread and the old fragment is not removed first.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                seriesFilter.setPage(1);
                seriesPresenter.loadSeriesList(seriesFilter);
            }

            @Override
            public void onRetry() {

            }
        });
        // Disposed in onDestroy; the message of a pagination event is cast to int, so it must
        // carry an Integer, and any other action is ignored.
        searchSubscription =
                EventBus.INSTANCE.observe(MessageEvent.class).subscribe(event -> {
                    switch (event.getAction()) {
                        case "Download_Series_Pagination_Tag":
                            int page =(int)event.getMessage();
                            loadPage(page);
                            break;
                        default:break;
                    }
                });
    }


    @Override
    public void showEmptyState() {
        // Only hides the fragment's progress indicator; it does nothing before the first page has
        // built a fragment.
        if(seriesListFragment!=null)
            seriesListFragment.hideProgress();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only key-down events are handled, and only after a fragment exists that reports
        // topRowShown. The first DPAD_UP on the top row is consumed and arms upKeyPending; the
        // second moves focus to the search field and disarms it. All other keys go to the default
        // dispatch.
        if (seriesListFragment!=null && seriesListFragment.topRowShown!=null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second DPAD_UP on the top row moves focus to the search field.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && (upKeyPending &&seriesListFragment.topRowShown)) {
                searchEditText.requestFocus();
                upKeyPending = false;
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && seriesListFragment.topRowShown) {
                upKeyPending = true;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);

    }

    public final void initFilters() {
        // Any seriesType other than Series, including null when the extra is missing, gets the
        // shows defaults.
        categoryFilter=seriesType==SeriesTypeEnum.Series?CategoryFilter.Companion.getDefaultSeries():CategoryFilter.Companion.getDefaultShows();
        seriesFilter=seriesType==SeriesTypeEnum.Series?SeriesFilter.Companion.getDefaultSeries():SeriesFilter.Companion.getDefaultShows();
    }

    public final void setupOrderSpinner(){
        // Desc is added first, so it is the initial selection and matches the Desc fallback in
        // loadPage.
        List<OrderEnum> orderEnums = new ArrayList<>();
        orderEnums.add(OrderEnum.Desc);
        orderEnums.add(OrderEnum.Asc);
        OrderSpinnerAdapter orderSpinnerAdapter = new OrderSpinnerAdapter(SeriesActivity.this, orderEnums);
        orderBySpinner.setAdapter(orderSpinnerAdapter);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // true shows the no-data layout; false shows the normal content layout.
        if (isEmpty) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    public final void initPresenters() {
        retryPresenter=new RefreshTokenPresenter(this);
        seriesPresenter = new SeriesPresenterImpl(this);
        filterPresenter = new FilterPresenterImpl(this);
        // Registers this activity as the target for the presenters' result callbacks.
        seriesPresenter.setView(this);
        filterPresenter.attachView(this);
    }

    @Override public void showCategories(@NotNull BasePage<CategoryEntity> categories) {
        // The page is saved to the repository before the sentinel entry is inserted at index 0.
        if (seriesType==SeriesTypeEnum.Series)filtersRepository.saveSeriesCategories(categories);
        else filtersRepository.saveShowsCategories(categories);
        // The id -1 marks the entry that loadPage turns into "no category filter"; its English
        // name is All.
        categories.getResult().add(0, new CategoryEntity(-1,"\u0627\u0644\u0643\u0644","All"));
        CategorySpinnerAdapter categorySpinnerAdapter = new CategorySpinnerAdapter(this,categories );
        categorySpinner.setAdapter(categorySpinnerAdapter);
    }

    @Override
    public void showSeries(@NotNull SeriesEntity series) {

    }

    @Override
    public void showSeason(@NotNull SeasonEntity season) {

    }

    @Override
    public void showEpisode(@NotNull EpisodeEntity episode) {

    }

    @Override public void showEmpty() {
    }

    @Override
    public void showRentMedia(@NotNull RentMediaEntity rentMedia) {
    }

    @Override
    public void showStatuses(@NotNull List<String> list) {
    }

    @Override
    public void showMessage5(@NotNull String s) {
    }

    @Override
    public void showSeriesPage(@NotNull BasePage<SeriesEntity> seriesPage) {
            // A page-1 result replaces the container with a new fragment, while any other page is
            // appended to the existing one, so page 1 must arrive before any later page does.
            if(seriesPage.getCurrentPage()==1){
                seriesListFragment=SeriesListFragment.newInstance(seriesPage,firstPage);
                getFragmentManager().beginTransaction().replace(R.id.container, seriesListFragment, SeriesListFragment.TAG).commitAllowingStateLoss();
                firstPage=false;
            }
            else
                seriesListFragment.appendPage(seriesPage);

    }

    @Override
    public void showRetryDialog(@NotNull String s, Function0<Unit> function0) {
        // Shows waiting feedback (a full-screen waiting state before any list exists, the
        // fragment's progress otherwise) and then hands the callback to the token refresh.
        if(seriesListFragment==null)
            stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout,s);
        else seriesListFragment.showProgress();
        retryPresenter.refreshToken(function0);
    }

    @Override public void showSortOptions(@NotNull List<SortMovieEnum> list) {
        SortSpinnerAdapter sortSpinnerAdapter = new SortSpinnerAdapter(this, list);
        sortBySpinner.setAdapter(sortSpinnerAdapter);
    }

    @Override
    public void showLanguages(@NotNull List<LanguageEntity> list) {
        CultureSpinnerAdapter cultureSpinnerAdapter = new CultureSpinnerAdapter(this, list);
        cultureSpinner.setAdapter(cultureSpinnerAdapter);

    }

    @Override public void setLoading(boolean b) {
        // true shows the waiting layout; false shows the content layout.
        if (b){
            stateLayoutView.showState(LayoutState.Waitinglayout);
        }else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus pagination events from calling loadPage once the activity is gone.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
    }

    @Override
    public void showMessage(@NotNull String s) {
        // The message text is ignored; only a token refresh with no callback is started.
        retryPresenter.refreshToken(null);
    }

    @Override
    public void showError(@NotNull String s) {
         // Shows the no-connection layout with the given message; showServerError below does the
         // same.
         stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,s);
    }

    @Override
    public void showServerError(@NotNull String s) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,s);
    }

    @Override
    public void showConnectionHint(@NotNull String s) {
        // Shows the text as a notification toast and leaves the current layout unchanged.
        createNotificationToast(null,s).show();
    }

    public void limitCategoryPopupHeight() {
        // Reads Spinner's private mPopup field by reflection and caps its height at 500 pixels.
        // Only a dropdown-mode spinner holds a ListPopupWindow there; a dialog-mode spinner or a
        // missing field ends in the catch.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(categorySpinner);
            popupWindow.setHeight(500);
        }catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // The popup keeps its default height.
        }
    }

    public final void loadPage(int page){
        // For page 1 the current fragment is removed first, so a fresh one is built when
        // showSeriesPage receives page 1; isDestroyed prevents a transaction on a dead activity.
        if (page == 1 && !isDestroyed() && seriesListFragment != null) {
            getFragmentManager().beginTransaction().remove(seriesListFragment).commitAllowingStateLoss();
        }


        LanguageEntity language = (LanguageEntity) cultureSpinner.getSelectedItem();
        // No selection, or the entry whose English name is All, clears the language filter.
        if (language == null || language.getNameEn().equals("All"))
            seriesFilter.setLanguage(null);
        else
            seriesFilter.setLanguage(language);

        CategoryEntity category = (CategoryEntity) categorySpinner.getSelectedItem();

        // A null selection or the -1 sentinel clears the category filter.
        if (category!=null&&category.getId()!=-1)
            seriesFilter.setCategoryId(category.getId());
        else
            seriesFilter.setCategoryId(null);

        // Removes the platform line separator, used as a regex pattern, from the search text; with
        // "\n", "ab\ncd" becomes "abcd".
        String name = searchEditText.getText().toString().replaceAll(Objects.requireNonNull(System.getProperty("line.separator")), "");
        seriesFilter.setName(name);

        SortMovieEnum sortMovieEnum = (SortMovieEnum) sortBySpinner.getSelectedItem();
        // Until the spinners have adapters their selection is null, so sort falls back to
        // ActivateDate and order to Desc.
        if (sortMovieEnum == null)
            seriesFilter.setSort(SortEnum.ActivateDate.getValue());
        else
            seriesFilter.setSort(sortMovieEnum.getValue());

        OrderEnum orderEnum = (OrderEnum) orderBySpinner.getSelectedItem();
        if (orderEnum == null)
            seriesFilter.setOrder(OrderEnum.Desc.getValue());
        else
            seriesFilter.setOrder(orderEnum.getValue());

        // The page number is written last, so the presenter receives a filter with every field set
        // for this request.
        seriesFilter.setPage(page);
        seriesPresenter.loadSeriesList(seriesFilter);
    }

    public final void loadInitialData() {
                // Sort options and languages are always requested; categories come from the
                // repository cache when present and are fetched otherwise. The first page is then
                // loaded with the default filter, before any user selection.
                filterPresenter.loadSortOptions();

                filterPresenter.loadLanguages();
                BasePage<CategoryEntity> categoryBasePage;
                if (seriesType==SeriesTypeEnum.Series)categoryBasePage= filtersRepository.getSeriesCategories();
                else categoryBasePage= filtersRepository.getShowsCategories();
                if (categoryBasePage==null)  filterPresenter.loadCategories(categoryFilter);
                else showCategories(categoryBasePage);

                seriesPresenter.loadSeriesList(seriesFilter);

    }
}
