/*
 * Shows the current user's own movies. On create it binds views, sets a refresh action, injects
 * the presenter and requests the user's movies by the stored user id. Loaded movies are marked
 * favorite and wrapped in a CategoryEntity titled with the My_Movies string, then shown in a
 * MyMoviesFragment under its tag. On each resume the provider logo is copied from MainActivity's
 * static logoProvider view.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerMyMoviesComponent;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.ui.MoviesContract;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.fragments.MyMoviesFragment;
import com.bravovex.tv.launcher.repositories.LoginRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MyMoviesActivity extends BaseActivity implements MoviesContract.View {

    @Inject
    public MoviesPresenter presenter;
    @BindView(R.id.stateLayoutView)
    StatesLayoutView stateLayoutView;
    @BindView(R.id.logoProviderImageView)
    public AppCompatImageView logoProviderImageView;

    /**
     * Runs after ButterKnife.bind in onBaseCreate, so state callbacks triggered by this first
     * request find stateLayoutView bound.
     */
    private void initDI() {
        DaggerMyMoviesComponent.builder()
                .movieModule(new MovieModule(this))
                .build()
                .inject(this);

        presenter.attachView(this);

        // The repository is built on the base context here and in the refresh action, and the user
        // id is read anew from the stored login response each time.
        LoginRepository loginRepository = new LoginRepository(this.getBaseContext());
        LoginResponse loginResponse = loginRepository.getLoginResponse();
        presenter.loadMyMovies(loginResponse.getData().getProfile().getUserId());

    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.my_movies_layout);
        ButterKnife.bind(this);

        // Refresh repeats the same lookup and request as initDI rather than caching the user id.
        stateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {

            @Override
            public void onRefresh() {
                LoginRepository loginRepository = new LoginRepository(MyMoviesActivity.this.getBaseContext());
                LoginResponse loginResponse = loginRepository.getLoginResponse();
                presenter.loadMyMovies(loginResponse.getData().getProfile().getUserId());
            }

            @Override
            public void onRequestPermission() {

            }
        });

        initDI();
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

    /**
     * The purchase, details and category callbacks of the contract do nothing on this screen.
     */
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
    public void onMoviesDetailsLoaded(@NotNull MovieEntity movieEntity) {

    }

    @Override
    public void onCategoriesMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }

    @Override
    public void onTopCategoriesMoviesLoaded(@NotNull List<CategoryEntity> categoryEntityList) {

    }

    @Override
    public void onMyMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {
        // Switches to the content layout itself before the fragment is replaced.
        stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        // Every returned movie is marked favorite; the same list object is then handed to the
        // fragment through the wrapper.
        for (MovieEntity movieEntity : movieEntityList) {
            movieEntity.isFavorite = true;
        }
        CategoryEntity myMoviesEntity = new CategoryEntity();
        // Both language name fields get the same string resource, so the title does not depend on
        // which field the fragment reads.
        myMoviesEntity.CategoryNameEn = getResources().getString(R.string.My_Movies);
        myMoviesEntity.CategoryNameAr = getResources().getString(R.string.My_Movies);
        myMoviesEntity.movieEntityList = movieEntityList;
        getFragmentManager().beginTransaction()
                .replace(R.id.container, MyMoviesFragment.getNewInstance(myMoviesEntity), MyMoviesFragment.MyMoviesFragment_Tag)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads MainActivity's static logoProvider on every resume, so a logo set while this
        // screen was paused appears on return; a null drawable leaves the current image unchanged.
        if (MainActivity.logoProvider.getDrawable() != null) {
            logoProviderImageView.setImageDrawable(MainActivity.logoProvider.getDrawable());
        }
    }

}
