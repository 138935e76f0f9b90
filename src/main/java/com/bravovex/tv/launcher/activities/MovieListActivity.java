/*
 * Lists the movies of one category. On create it decodes a CategoryEntity from the Intent, sets a
 * refresh action, injects the presenter and requests that category's movies. It also subscribes to
 * RxBus for filter events. Loaded movies are stored on the category and shown in a
 * MovieCategoriesFragment added under its tag. That tag lets requestMovieList remove the old
 * fragment and lets the bus handler find it. The subscription is disposed in onDestroy.
 */
package com.bravovex.tv.launcher.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerMovieListComponent;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.ui.MoviesContract;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.eventBus.MessageEvent;
import com.bravovex.tv.launcher.eventBus.RxBus;
import com.bravovex.tv.launcher.fragments.MovieCategoriesFragment;
import com.bravovex.tv.launcher.repositories.LoginRepository;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MovieListActivity extends BaseActivity implements MoviesContract.View {

    @Inject
    public MoviesPresenter presenter;
    @BindView(R.id.stateLayoutView)
    StatesLayoutView stateLayoutView;
    @BindView(R.id.headerContainer)
    public View headerContainer;
    @BindView(R.id.filterIcon)
    public ImageView filterIcon;
    /**
     * Its catId is sent with every request, and its movieEntityList is overwritten by each load.
     */
    public CategoryEntity categoryEntity;
    /**
     * Kept so onDestroy can dispose the bus subscription; the handler touches this activity's
     * views and fragments.
     */
    private Disposable busDisposable;
    /**
     * Intent extra key under which callers put the category as Gson JSON.
     */
    public static String PlaybackActivity_Category_Tag = "PlaybackActivity_Category_Tag";

    /**
     * Also issues the first movie request, so it must run after categoryEntity is decoded and the
     * views are bound, as onBaseCreate orders it.
     */
    private void initDI() {
        DaggerMovieListComponent.builder()
                .movieModule(new MovieModule(this))
                .build()
                .inject(this);

        presenter.attachView(this);

        requestMovieList();
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.movie_list_layout);
        ButterKnife.bind(this);

        String strCategoryEntity = getIntent().getStringExtra(PlaybackActivity_Category_Tag);
        categoryEntity = new Gson().fromJson(strCategoryEntity, CategoryEntity.class);

        stateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {

            @Override
            public void onRefresh() {

                requestMovieList();
            }

            @Override
            public void onRequestPermission() {

            }
        });

        initDI();

        // Actions other than the two handled strings fall through the switch and are ignored.
        busDisposable = RxBus.INSTANCE.listen(MessageEvent.class).subscribe(event -> {
            switch (event.getAction()) {

                case "Rent_Movie_Filtration_Action_Tag": {
                    MovieCategoriesFragment movieCategoriesFragment = getMovieCategoriesFragment();
                    if (movieCategoriesFragment != null) {
                        // The message must be an Integer year, or the cast throws; if no fragment
                        // is present yet (before a load finishes or during a refresh), the year is
                        // dropped.
                        movieCategoriesFragment.setCurrentYear((Integer) event.getMessage());
                    }
                    Log.v("", "");
                    break;
                }

                case "Rent_Movie_Filtration_Focus_Action_Tag": {
                    // Header focus is requested at once, and the filter icon is raised and focused
                    // 1000 ms later on the Looper of the thread running this callback.
                    headerContainer.requestFocus();
                    new Handler().postDelayed(() -> {
                        filterIcon.bringToFront();
                        filterIcon.requestFocusFromTouch();
                        filterIcon.requestFocus();
                    }, 1000);
                    break;
                }

            }
        });
    }

    /**
     * Removing the tagged fragment first clears the old list while the new one loads; both
     * transactions are committed asynchronously and run in commit order.
     */
    public void requestMovieList() {
        Fragment oldFragment = getFragmentManager().findFragmentByTag(MovieCategoriesFragment.MovieCategoriesFragment_Tag);
        if (oldFragment != null) {
            getFragmentManager().beginTransaction().remove(oldFragment).commit();
        }

        LoginRepository loginRepository = new LoginRepository(this);
        String UserId = loginRepository.getLoginResponse().getData().getProfile().getUserId();
        presenter.loadCategoriesMovies(categoryEntity.catId, UserId);

    }

    /**
     * Disposing before super stops bus events from reaching the activity while it is torn down.
     */
    @Override
    protected void onDestroy() {
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returns null when no fragment is under the tag, for example before the first load or right
     * after requestMovieList removed it.
     */
    public MovieCategoriesFragment getMovieCategoriesFragment() {
        Fragment oldFragment = getFragmentManager().findFragmentByTag(MovieCategoriesFragment.MovieCategoriesFragment_Tag);
        if (oldFragment != null) {
            return ((MovieCategoriesFragment) oldFragment);
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back goes straight to onBackPressed, and returning false reports the key event as
            // not consumed.
            case KeyEvent.KEYCODE_BACK: {
                onBackPressed();
                return false;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showEmptyView(boolean show) {
        if (show) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Nodatalayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showLoadErrorMessage(boolean show) {
        if (show) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Noconnectionlayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void onMoviesDetailsLoaded(@NotNull MovieEntity movieEntity) {

    }

    /**
     * Mutates the shared categoryEntity and passes it to a new fragment; the tag on replace is
     * what later lookups by tag rely on.
     */
    @Override
    public void onCategoriesMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

        categoryEntity.movieEntityList = movieEntityList;
        getFragmentManager().beginTransaction()
                .replace(R.id.container, MovieCategoriesFragment.getNewInstance(categoryEntity), MovieCategoriesFragment.MovieCategoriesFragment_Tag)
                .commit();

    }

    @Override
    public void onNoEnoughMoneyToPurchase() {

    }

    @Override
    public void onPurchaseRentedSuccessfully() {

    }

    @Override
    public void onPurchaseRentedFailed() {

    }

    @Override
    public void onPurchaseMovieAlreadyRented() {

    }

    @Override
    public void onTopCategoriesMoviesLoaded(@NotNull List<CategoryEntity> categoryEntityList) {

    }

    @Override
    public void onMyMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }

}
