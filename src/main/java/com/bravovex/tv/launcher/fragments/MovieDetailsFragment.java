/*
 * Shows the details screen for one movie entity: a full-width overview row with its poster,
 * description and actions, over a screen-sized background image loaded with Glide. onCreate sets
 * up the background manager, the row adapter and the overview row. It then injects and subscribes
 * the movie and account presenters, and the fragment serves as the view for both. Renting runs as
 * a chain of callbacks. The rent action opens a confirm dialog; accepting it signs in again with
 * the stored credentials; a successful sign-in sends the purchase; a rented or already-rented
 * result marks the entity as owned and rebuilds the row, so watch-movie replaces rent. Presenter
 * errors appear as toasts, and the progress callbacks from both presenters show or close one
 * progress dialog.
 */
package com.bravovex.tv.launcher.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.app.BackgroundManager;
import android.support.v17.leanback.app.DetailsFragment;
import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.CursorObjectAdapter;
import android.support.v17.leanback.widget.DetailsOverviewLogoPresenter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewSharedElementHelper;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.SparseArrayObjectAdapter;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.configrations.GlideApp;
import com.bravovex.tv.launcher.di.component.DaggerMovieDetailsComponent;
import com.bravovex.tv.launcher.di.module.AccountModule;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.ui.AccountContract;
import com.bravovex.tv.launcher.di.ui.AccountPresenter;
import com.bravovex.tv.launcher.di.ui.MoviesContract;
import com.bravovex.tv.launcher.di.ui.MoviesPresenter;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;
import com.bravovex.tv.launcher.dialogs.ProgressBasicDialog;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.entities.models.LoginModel;
import com.bravovex.tv.launcher.entities.models.PurchaseModel;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.enums.PlayEnum;
import com.bravovex.tv.launcher.listeners.OnAskRentListener;
import com.bravovex.tv.launcher.presenters.DetailsDescriptionPresenter;
import com.bravovex.tv.launcher.repositories.LoginRepository;
import com.bravovex.tv.launcher.utilities.IntentHelper;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/*
 * Details fragment showing the poster and description of a movie, with actions to watch its
 * trailer, watch the movie or rent it.
 */
public class MovieDetailsFragment extends DetailsFragment implements OnAskRentListener, MoviesContract.View, AccountContract.View {
    /**
     * Action ids double as keys in the row's SparseArrayObjectAdapter, which lists items in key
     * order, so the trailer action (1) always comes before watch-movie (2) or rent (3).
     */
    private static final int ACTION_WATCH_TRAILER = 1;
    private static final int ACTION_WATCH_MOVIE = 2;
    private static final int ACTION_RENT = 3;
    private static final int ACTION_BUY = 4;
    private static final int ACTION_PRICE = 5;
    /**
     * Default for a missing NotificationId extra; removeNotification cancels nothing when it sees
     * this value.
     */
    private static final int NO_NOTIFICATION = -1;


    /**
     * The entity shown on screen, set only by getNewInstance as a plain field. A fragment rebuilt
     * from saved state therefore has it null, and onCreate skips the detail setup. Its isFavorite
     * flag is set to true after a rent succeeds.
     */
    private MovieEntity mSelectedVideo;
    private Drawable mDefaultBackground;
    private BackgroundManager mBackgroundManager;
    private DisplayMetrics mMetrics;
    /**
     * Top-level row list; mPresenterSelector picks the details presenter for a DetailsOverviewRow
     * and a ListRowPresenter for a ListRow.
     */
    private ArrayObjectAdapter mAdapter;
    private ClassPresenterSelector mPresenterSelector;
    private FullWidthDetailsOverviewSharedElementHelper mHelper;
    private CursorObjectAdapter mVideoCursorAdapter;
    List<MovieEntity> movieEntityList;
    /**
     * Package-visible so the members injector can assign it directly; null until initDI runs.
     */
    @Inject
    MoviesPresenter presenter;
    @Inject
    AccountPresenter accountPresenter;

    /**
     * Builds the Dagger component with the host activity, injects both presenters, then attaches
     * this fragment as each presenter's view and subscribes it. It needs an attached activity,
     * because both modules receive getActivity().
     */
    public void initDI() {
        DaggerMovieDetailsComponent.builder().movieModule(new MovieModule(getActivity())).accountModule(new AccountModule(getActivity()))
                .build().inject(this);
        presenter.attachView(this);
        presenter.subscribe();
        accountPresenter.attachView(this);
        accountPresenter.subscribe();
    }

    public static MovieDetailsFragment getNewInstance(MovieEntity selectedVideo) {
        MovieDetailsFragment fragment = new MovieDetailsFragment();
        fragment.mSelectedVideo = selectedVideo;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareBackgroundManager();

        // hasGlobalSearchIntent always returns false, so this setup depends only on an entity
        // being present. setupAdapter must run before setupDetailsOverviewRow, which clears and
        // fills mAdapter.
        if (mSelectedVideo != null && !hasGlobalSearchIntent()) {
            // Reads the host activity's NotificationId extra, so a notification that launched this
            // screen is cancelled.
            removeNotification(getActivity().getIntent().getIntExtra(
                    "NotificationId", NO_NOTIFICATION));
            setupAdapter();
            setupDetailsOverviewRow();
            setupMovieListRow();
            // The entity's poster path is appended to a fixed server prefix to form the full image
            // URL; the same prefix is used in onResume and for the overview row.
            updateBackground("http://203.0.113.10/cms" + mSelectedVideo.getPoster());
            setOnItemViewClickedListener(new ItemViewClickedListener());
        }
        // Runs even when no entity was set, so both presenters are attached in every case.
        initDI();
    }

    private void removeNotification(int notificationId) {
        if (notificationId != NO_NOTIFICATION) {
            NotificationManager notificationManager = (NotificationManager)
                    getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSelectedVideo != null) {
            // Reloads the background on every resume, because onStop releases the background
            // manager.
            updateBackground("http://203.0.113.10/cms" + mSelectedVideo.getPoster());
        }
    }

    @Override
    public void onStop() {
        mBackgroundManager.release();
        super.onStop();
    }

    private boolean hasGlobalSearchIntent() {
        return false;
    }

    /**
     * Must run before updateBackground, which reads mMetrics for the target size and
     * mDefaultBackground for the error image.
     */
    private void prepareBackgroundManager() {
        mBackgroundManager = BackgroundManager.getInstance(getActivity());
        mBackgroundManager.attach(getActivity().getWindow());
        mDefaultBackground = getResources().getDrawable(R.drawable.default_background);
        mMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    /**
     * Loads the image as a bitmap into a target sized to the screen's pixel width and height, then
     * hands it to the background manager. requestListener handles a failed load.
     */
    private void updateBackground(String uri) {
        int width = mMetrics.widthPixels;
        int height = mMetrics.heightPixels;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_movie_default)
                .error(R.drawable.ic_movie_default)
                .error(mDefaultBackground);

        GlideApp.with(getActivity())
                .asBitmap()
                .load(uri)
                .apply(options)
                .listener(requestListener)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        mBackgroundManager.setBitmap(resource);

                    }
                });
    }

    private void setupAdapter() {
        // Set detail background and style.
        FullWidthDetailsOverviewRowPresenter detailsPresenter =
                new FullWidthDetailsOverviewRowPresenter(new DetailsDescriptionPresenter(),
                        new MovieDetailsOverviewLogoPresenter());
        detailsPresenter.setActionsBackgroundColor(ContextCompat.getColor(getActivity(),
                R.color.movieDetailsTableColor));
        // STATE_HALF starts the overview row partly shown rather than filling the screen.
        detailsPresenter.setInitialState(FullWidthDetailsOverviewRowPresenter.STATE_HALF);

        // Hook up transition element.
        mHelper = new FullWidthDetailsOverviewSharedElementHelper();
        // Registers the entering shared-element transition named hero. The helper is then set as
        // the presenter's listener, so it learns when the logo is bound.
        mHelper.setSharedElementEnterTransition(getActivity(),
                "hero");
        detailsPresenter.setListener(mHelper);
        detailsPresenter.setParticipatingEntranceTransition(false);
        // Holds back the entrance transition until the poster load in setupDetailsOverviewRow
        // calls startEntranceTransition, which it does on both success and failure.
        prepareEntranceTransition();

        // Dispatches on action id. Trailer and movie open the player with the matching PlayEnum.
        // Rent opens the confirm dialog with this fragment as its listener. Any other id shows a
        // toast with the action's text.
        detailsPresenter.setOnActionClickedListener(new OnActionClickedListener() {
            @Override
            public void onActionClicked(Action action) {
                if (action.getId() == ACTION_WATCH_TRAILER) {
                    IntentHelper.startPlayerActivity(getActivity(), mSelectedVideo, PlayEnum.TRAILER);

                } else if (action.getId() == ACTION_RENT) {
                    AskRentAlertDialog.getNewInstance(mSelectedVideo, MovieDetailsFragment.this)
                            .show(getChildFragmentManager(), AskRentAlertDialog.AskRentAlertDialog_Tag);
                } else if (action.getId() == ACTION_WATCH_MOVIE) {
                    IntentHelper.startPlayerActivity(getActivity(), mSelectedVideo, PlayEnum.MOVIE);
                } else
                    Toast.makeText(getActivity(), action.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        mPresenterSelector = new ClassPresenterSelector();
        // Attach your media item details presenter to the row presenter:
        mPresenterSelector.addClassPresenter(DetailsOverviewRow.class, detailsPresenter);
        mPresenterSelector.addClassPresenter(ListRow.class, new ListRowPresenter());


        mAdapter = new ArrayObjectAdapter(mPresenterSelector);
        setAdapter(mAdapter);
    }

    private void setupMovieListRow() {

    }

    /**
     * Signs in again with the user name and password from the stored login response instead of
     * purchasing directly. The purchase is sent from onSignInSuccessfully with the fresh token.
     */
    public void generateRentRequest() {
        prepareEntranceTransition();
        LoginResponse loginResponse = new LoginRepository(getActivity()).getLoginResponse();
        String userName = loginResponse.getData().getProfile().getFullUserName();
        String password = loginResponse.getData().getProfile().getPassword();
        accountPresenter.signIn(new LoginModel(userName, password));
    }

    /**
     * Builds the single overview row. It clears mAdapter first, so calling it again after a rent
     * replaces the row instead of adding a second one.
     */
    private void setupDetailsOverviewRow() {
        final DetailsOverviewRow row = new DetailsOverviewRow(mSelectedVideo);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_movie_default)
                .error(R.drawable.ic_movie_default)
                .dontAnimate();

        // Shows the default image until the poster load finishes or fails.
        row.setImageDrawable(getActivity().getDrawable(R.drawable.ic_movie_default));

        GlideApp.with(getActivity())
                .asBitmap()
                .load("http://203.0.113.10/cms" + mSelectedVideo.getPoster())
                .apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        row.setImageDrawable(getResources().getDrawable(R.drawable.ic_movie_default));
                        startEntranceTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide deliver the bitmap to the target below.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Placing the bitmap on the row and starting the entrance transition
                        // releases the hold set in setupAdapter.
                        row.setImageBitmap(getActivity(), resource);
                        startEntranceTransition();
                    }
                });

        SparseArrayObjectAdapter adapter = new SparseArrayObjectAdapter();
        mAdapter.clear();
        adapter.set(ACTION_WATCH_TRAILER, new Action(ACTION_WATCH_TRAILER, getResources()
                .getString(R.string.watch_trailer_1)));
        // isFavorite is a nullable Boolean and counts as owned only when exactly true. True adds
        // watch-movie; null or false adds rent. The row therefore always has the trailer plus
        // exactly one of these two.
        if (mSelectedVideo.isFavorite != null && mSelectedVideo.isFavorite)
            adapter.set(ACTION_WATCH_MOVIE, new Action(ACTION_WATCH_MOVIE, getResources()
                    .getString(R.string.watch_movie_1)));
        if (mSelectedVideo.isFavorite == null || !mSelectedVideo.isFavorite)
            adapter.set(ACTION_RENT, new Action(ACTION_RENT, getResources()
                    .getString(R.string.rent_1)));

        row.setActionsAdapter(adapter);
        mAdapter.add(row);
    }

    @Override
    public void onAcceptRent() {
        generateRentRequest();
    }

    @Override
    public void onCancelRent() {
        try {
            // Looks up the rent dialog by its tag and dismisses it only while it still has a live
            // dialog.
            AskRentAlertDialog fragmentById = (AskRentAlertDialog) getChildFragmentManager().findFragmentByTag(AskRentAlertDialog.AskRentAlertDialog_Tag);
            if (fragmentById != null && fragmentById.getDialog() != null)
                fragmentById.dismiss();
        } catch (Exception e) {

        }
        Log.v("", "");
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            ProgressBasicDialog.Companion.newInstance()
                    .showDialog(getChildFragmentManager());
        } else {
            ProgressBasicDialog.Companion.closeDialog(getChildFragmentManager());
        }
    }

    @Override
    public void showLoadErrorMessage(boolean show) {
        if (show) {
            try {
                Toast.makeText(getActivity(), R.string.NoInternetConnection, Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
            Log.v("", "");
        }
    }

    @Override
    public void onPurchaseRentedSuccessfully() {
        // Marking the entity owned before rebuilding the row swaps the rent action for
        // watch-movie.
        this.mSelectedVideo.isFavorite=true;
        startEntranceTransition();
        setupDetailsOverviewRow();
        Toast.makeText(getActivity(), R.string.movieRentSuccessfully, Toast.LENGTH_LONG).show();
        Log.v("", "");
    }

    @Override
    public void onPurchaseMovieAlreadyRented() {
        // Handled like a new rent: the entity becomes owned and the row is rebuilt with
        // watch-movie.
        this.mSelectedVideo.isFavorite=true;
        startEntranceTransition();
        setupDetailsOverviewRow();
        Toast.makeText(getActivity(), R.string.ThisMovieAlreadyRented, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchaseRentedFailed() {
        try {
            Toast.makeText(getActivity(), R.string.movieRentFailed, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        Log.v("", "");
    }

    @Override
    public void onNoEnoughMoneyToPurchase() {
        try {
            Toast.makeText(getActivity(), R.string.notEnoughMoneyToPurchase, Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
        Log.v("", "");
    }

    @Override
    public void accountShowProgress(boolean show) {
        if (show) {
            ProgressBasicDialog.Companion.newInstance()
                    .showDialog(getChildFragmentManager());
        } else {
            ProgressBasicDialog.Companion.closeDialog(getChildFragmentManager());
        }
    }

    @Override
    public void accountShowLoadErrorMessage(boolean show) {
        if (show) {
            Toast.makeText(getActivity(), R.string.PleaseCheckInternetConnection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showEmptyView(boolean show) {

    }

    @Override
    public void onAccountNotActive() {

    }

    @Override
    public void onAccountDeleted() {

    }

    @Override
    public void onSignInSuccessfully(@NotNull LoginResponse loginResponse) {
        // Saves the new response first, so later rent requests read the latest credentials. It
        // then purchases using the response's token and user id plus the entity's video id and
        // title. The result arrives through the onPurchase and onNoEnoughMoney callbacks.
        new LoginRepository(getActivity()).setLoginResponse(loginResponse);
        String token = loginResponse.getToken();
        String userId = loginResponse.getData().getProfile().getUserId();
        presenter.purchaseMovie(new PurchaseModel(token, userId,mSelectedVideo.getVideo_ID() ,mSelectedVideo.getTitle()));
    }

    @Override
    public void onAccountInfoLoadedSuccessfully() {

    }

    @Override
    public void onUserNameOrPasswordInCorrect() {
        Toast.makeText(getActivity(), R.string.UserNameOrPasswordIncorrect, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPackageNullOrEmpty() {
        Toast.makeText(getActivity(), R.string.ThereIsNoPackageForThisAccount, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCategoriesMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }

    @Override
    public void onTopCategoriesMoviesLoaded(@NotNull List<CategoryEntity> movieEntityList) {

    }

    @Override
    public void onMoviesDetailsLoaded(@NotNull MovieEntity movieEntityList) {

    }

    @Override
    public void onMyMoviesLoaded(@NotNull List<MovieEntity> movieEntityList) {

    }

    /**
     * Background load listener. On failure it sets the default movie drawable on the background
     * manager. Returning false in both callbacks leaves Glide's normal handling of the target
     * unchanged.
     */
    private RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            mBackgroundManager.setDrawable(getResources().getDrawable(R.drawable.ic_movie_default));
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof MovieEntity) {

            }
        }
    }

    /**
     * Logo presenter for the overview row: it shows the row's image at a fixed size taken from
     * dimension resources, stretched with FIT_XY.
     */
    static class MovieDetailsOverviewLogoPresenter extends DetailsOverviewLogoPresenter {

        /**
         * Exposes the parent presenter and view holder that leanback keeps in protected fields, so
         * onBindViewHolder can report the logo as bound.
         */
        static class ViewHolder extends DetailsOverviewLogoPresenter.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }

            public FullWidthDetailsOverviewRowPresenter getParentPresenter() {
                return mParentPresenter;
            }

            public FullWidthDetailsOverviewRowPresenter.ViewHolder getParentViewHolder() {
                return mParentViewHolder;
            }
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ImageView imageView = (ImageView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lb_fullwidth_details_overview_logo, parent, false);

            Resources res = parent.getResources();
            int width = res.getDimensionPixelSize(R.dimen.detail_thumb_width);
            int height = res.getDimensionPixelSize(R.dimen.detail_thumb_height);
            imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            return new ViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            DetailsOverviewRow row = (DetailsOverviewRow) item;
            ImageView imageView = (ImageView) viewHolder.view;
            imageView.setImageDrawable(row.getImageDrawable());
            // Once the row has an image, tells the parent presenter the logo is bound; the
            // shared-element helper set as that presenter's listener relies on this to go on with
            // the transition.
            if (isBoundToImage((ViewHolder) viewHolder, row)) {
                MovieDetailsOverviewLogoPresenter.ViewHolder vh =
                        (MovieDetailsOverviewLogoPresenter.ViewHolder) viewHolder;
                vh.getParentPresenter().notifyOnBindLogo(vh.getParentViewHolder());
            }
        }
    }
}
