/*
 * Shows the full details of one movie. On create it decodes a MovieEntity from a JSON Intent
 * extra, injects and attaches the presenter, then requests details using the stored user id and
 * the movie's video id. The presenter answers through the MoviesContract.View callbacks. The three
 * state callbacks switch the StatesLayoutView, and a loaded movie replaces the content container
 * with a MovieDetailsFragment. The state layout's refresh action reruns the same request.
 */
package com.bravovex.tv.launcher.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerMovieDetailsActivityComponent;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.ui.MoviesContract;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.fragments.MovieDetailsFragment;
import com.bravovex.tv.launcher.repositories.LoginRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsActivity extends BaseActivity implements MoviesContract.View {

    public static final String SHARED_ELEMENT_NAME = "hero";
    public static final String NOTIFICATION_ID = "NotificationId";
    @Inject
    public MoviesPresenter presenter;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    /**
     * Starts as the entity decoded from the Intent and is replaced by the full entity in
     * onMoviesDetailsLoaded; its video id drives every reload.
     */
    public MovieEntity movieEntity;
    /**
     * Intent extra key under which the caller must put the movie as a Gson JSON string; without
     * it, fromJson(null) yields null and loadMovieDetails fails on getVideo_ID.
     */
    public static String MovieDetailsActivity_Tag = "MovieDetailsActivity_Tag";

    /**
     * Attaching the view after injection is what lets presenter callbacks reach this activity, so
     * this must run before any presenter call.
     */
    public void initDI() {
        DaggerMovieDetailsActivityComponent.builder()
                .movieModule(new MovieModule(this))
                .build()
                .inject(this);

        presenter.attachView(this);
    }

    /**
     * Re-reads the user id from the stored login response on each call, so a refresh always uses
     * the current login.
     */
    public void loadMovieDetails() {
        LoginRepository loginRepository = new LoginRepository(this);
        String UserId = loginRepository.getLoginResponse().getData().getProfile().getUserId();
        presenter.loadMovieDetails(UserId, movieEntity.getVideo_ID());

    }


    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.movie_details_layout);
        // Binding must follow setContentView so stateLayoutView can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        String strMovieEntity = getIntent().getStringExtra(MovieDetailsActivity_Tag);
        movieEntity = new Gson().fromJson(strMovieEntity, MovieEntity.class);
        // Injection precedes loadMovieDetails because that call uses presenter, and it follows
        // decoding because the request needs movieEntity.
        initDI();
        loadMovieDetails();

        // Refresh reruns the same details request with the current movieEntity.
        stateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {

            @Override
            public void onRefresh() {

                loadMovieDetails();
            }

            @Override
            public void onRequestPermission() {

            }
        });
    }


    /**
     * Each successful load, including one triggered by refresh, replaces the container and adds
     * one more back stack entry.
     */
    public void replaceFragment(MovieEntity movieEntity) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MovieDetailsFragment movieDetailsFragment = MovieDetailsFragment.getNewInstance(movieEntity);
        fragmentTransaction.replace(R.id.content_container, movieDetailsFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Back finishes the activity directly, so the fragment back stack entries added by
     * replaceFragment are never popped one by one.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * All three state callbacks map false to SuccessLayout, so hiding any one state shows the
     * content layout.
     */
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
     * The purchase and list callbacks of the contract do nothing on this screen.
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

    /**
     * Storing the loaded entity first means a later refresh requests details with this entity's
     * video id.
     */
    @Override
    public void onMoviesDetailsLoaded(@NotNull MovieEntity movieEntity) {
        this.movieEntity = movieEntity;
        replaceFragment(movieEntity);
    }

    @Override
    public void onCategoriesMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }

    @Override
    public void onTopCategoriesMoviesLoaded(@NotNull List<CategoryEntity> categoryEntityList) {

    }

    @Override
    public void onMyMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }
}
