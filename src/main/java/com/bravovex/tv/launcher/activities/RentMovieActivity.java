/*
 * Screen for renting movies that shows top movie categories for the logged-in user. onBaseCreate
 * inflates and binds the layout, installs a retry listener, then injects the presenter and
 * requests categories using the user id from the saved login response. The loaded categories
 * replace the container's content with a CategoryListFragment. The list, purchase and details
 * callbacks do nothing here, and the back key finishes the activity.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerRentMovieComponent;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.ui.MoviesContract;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.fragments.CategoryListFragment;
import com.bravovex.tv.launcher.repositories.LoginRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RentMovieActivity extends BaseActivity implements MoviesContract.View {
    @Inject
    public MoviesPresenter presenter;

    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;

    private void initDI() {
        DaggerRentMovieComponent.builder().movieModule(new MovieModule(this)).build().inject(this);
        presenter.attachView(this);
        // The user id is read from the saved login response each time a load starts.
        String userId = new LoginRepository(RentMovieActivity.this).getLoginResponse().getData().getProfile().getUserId();
        presenter.loadTopCategoriesMovies(userId);
    }

    @Override
    public void onBaseCreate(Bundle onBaseCreate) {
        setContentView(R.layout.rent_movie_layout);
        ButterKnife.bind(this);

        // Retry repeats the startup load and reads the user id again.
        stateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {
            @Override
            public void onRequestPermission() {

            }

            @Override
            public void onRefresh() {
                String userId = new LoginRepository(RentMovieActivity.this).getLoginResponse().getData().getProfile().getUserId();
                presenter.loadTopCategoriesMovies(userId);
            }
        });
        // Runs after bind and after the listener is set, so presenter callbacks can flip
        // stateLayoutView.
        initDI();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onBackPressed, and false is returned for it. Other keys get the
        // default handling and its result.
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows the default back handling to make sure the screen closes.
        finish();
    }


    @Override
    public void showProgress(boolean isLoading) {
        // true shows the waiting layout and false shows the content. The same pattern holds for
        // the empty and error methods below.
        if (isLoading) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Nodatalayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showLoadErrorMessage(boolean isError) {
        if (isError) {
            stateLayoutView.FlipLayout(LayoutStatesEnum.Noconnectionlayout);
        } else {
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    /**
     * The movie list, purchase and details callbacks are left empty on this screen.
     */
    @Override
    public void onMyMoviesLoaded(@NotNull List<MovieEntity> myDevices) {

    }

    @Override
    public void onCategoriesMoviesLoaded(@NotNull List<MovieEntity> myDevices) {

    }

    @Override
    public void onTopCategoriesMoviesLoaded(@NotNull List<CategoryEntity> myDevices) {
        // Each load, including each retry, replaces the container with a new fragment for the
        // given categories.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, CategoryListFragment.getNewInstance(myDevices)).commit();
    }

    @Override
    public void onNoEnoughMoneyToPurchase() {

    }

    @Override
    public void onPurchaseMovieAlreadyRented() {

    }

    @Override
    public void onPurchaseRentedSuccessfully() {

    }

    @Override
    public void onMoviesDetailsLoaded(@NotNull MovieEntity movieEntity) {

    }

    @Override
    public void onPurchaseRentedFailed() {

    }
}
