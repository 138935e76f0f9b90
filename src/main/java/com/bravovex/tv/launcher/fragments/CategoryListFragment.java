/*
 * Shows a Leanback browse screen with one row per category: the category's movie cards followed by
 * a "more" card. The category list travels as JSON in the fragment arguments and is decoded in
 * onCreate. onActivityCreated then sets up the background, the branding, the rows and the
 * listeners, in that order. Clicking a movie opens its details, and clicking the more card opens
 * the category's full list. Selecting a movie stores a poster URI, which a one-shot timer task can
 * load as the window background on the handler's thread.
 */
package com.bravovex.tv.launcher.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.app.BackgroundManager;
import android.support.v17.leanback.app.BrowseSupportFragment;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ImageCardView;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.MainActivity;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.MoreEntity;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.presenters.CardPresenter;
import com.bravovex.tv.launcher.utilities.IntentHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class CategoryListFragment extends BrowseSupportFragment {
    /**
     * getNewInstance puts it (as JSON) into the fragment arguments, and onCreate reads it back,
     * also when the system recreates the fragment. Each category's movieEntityList must be
     * non-null.
     */
    public List<CategoryEntity> categoryEntityList ;
    /**
     * Delay, in milliseconds, before the scheduled background task runs its single time.
     */
    private static final int BACKGROUND_UPDATE_DELAY = 300;
    /**
     * The Handler is bound to the thread that builds the fragment, and the timer task uses it to
     * get back onto that thread from the Timer's own thread.
     */
    private final Handler mHandler = new Handler();
    private Drawable mDefaultBackground;
    private DisplayMetrics mMetrics;
    /**
     * startBackgroundTimer creates a new timer each time; updateBackground and onDestroy cancel
     * it.
     */
    private Timer mBackgroundTimer;
    /**
     * Holds the URI of the most recently selected poster; the timer task reads it and does nothing
     * while it is null.
     */
    private Uri mBackgroundURI;
    private BackgroundManager mBackgroundManager;

    private ArrayObjectAdapter mCategoryRowAdapter;


    /**
     * Gson turns the list into a string for the arguments bundle, so the list survives the system
     * recreating the fragment.
     */
    public static CategoryListFragment getNewInstance(List<CategoryEntity> categoryEntityList){
        CategoryListFragment categoryListFragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putString("categoryEntityList", new Gson().toJson(categoryEntityList));
        categoryListFragment.setArguments(args);
        return categoryListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TypeToken keeps the generic List<CategoryEntity> type for Gson. A fragment built
        // without getNewInstance has no arguments, and this line fails.
        categoryEntityList = new Gson().fromJson(getArguments().getString("categoryEntityList"),
                new TypeToken<List<CategoryEntity>>() {}.getType());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Prepare the manager that maintains the same background image between activities.
        prepareBackgroundManager();

        setupUIElements();

        // Rows are built after the badge and title are set and before the click and select
        // listeners are attached.
        loadRows();

        setupEventListeners();
    }

    private void loadRows() {
        mCategoryRowAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        final CardPresenter cardPresenter = new CardPresenter();

        // i runs from 1 to size so it can also serve as the header id, and the list index is i-1.
        // For example, three categories give header ids 1, 2 and 3 from indices 0, 1 and 2.
        for (int i = 1; i <= categoryEntityList.size(); i++) {
            CategoryEntity categoryEntity = categoryEntityList.get(i-1);
            ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);
            for (int j = 0; j < categoryEntity.movieEntityList.size(); j++) {
                listRowAdapter.add(categoryEntity.movieEntityList.get(j));
            }

            // The trailing card carries the whole category, so a click on it can open that
            // category's full movie list.
            MoreEntity moreEntity = new MoreEntity(categoryEntity);
            moreEntity.setTitle(getActivity().getString(R.string.MoreMovies));
            listRowAdapter.add(moreEntity);

            // The range covers the movies plus the more card: a row of 5 movies notifies items 0
            // to 5, a count of 6.
            listRowAdapter.notifyArrayItemRangeChanged(0, categoryEntity.movieEntityList.size()+1);
            HeaderItem header = new HeaderItem(i, categoryEntityList.get(i-1).getCategoryName());
            mCategoryRowAdapter.add(new ListRow(header, listRowAdapter));

        }
        setAdapter(mCategoryRowAdapter);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops a pending background task from running after the fragment is
        // destroyed.
        if (mBackgroundTimer != null) {
            mBackgroundTimer.cancel();
            mBackgroundTimer = null;
        }
        mBackgroundManager = null;
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the background goes back to the default drawable, replacing any poster
        // bitmap shown before.
        mDefaultBackground = getResources().getDrawable(R.drawable.web_main_bg);
        mBackgroundManager.setDrawable(mDefaultBackground);
    }

    private void prepareBackgroundManager() {
        mBackgroundManager = BackgroundManager.getInstance(getActivity());
        // Attaching to the activity window lets later setDrawable and setBitmap calls change the
        // window background.
        mBackgroundManager.attach(getActivity().getWindow());
        mDefaultBackground = getResources().getDrawable(R.drawable.web_main_bg);
        mBackgroundManager.setDrawable(mDefaultBackground);
        mMetrics = new DisplayMetrics();
        // The screen metrics are read once here and later set the size of the Glide target in
        // updateBackground.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
    }

    private void setupUIElements() {
        // The logo is used as the badge only when its drawable has been loaded.
        if(MainActivity.logoProvider.getDrawable()!=null)
            setBadgeDrawable(MainActivity.logoProvider.getDrawable());

        setTitle(getString(R.string.Rent_a_movie));
        // HEADERS_ENABLED shows the category header column, and the back transition lets the back
        // key return to those headers.
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setBrandColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        setSearchAffordanceColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    private void updateBackground(String uri) {
        int width = mMetrics.widthPixels;
        int height = mMetrics.heightPixels;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(mDefaultBackground);

        // Loads the URI as a bitmap sized to the screen and center-cropped, with the default
        // background set as the error drawable. The bitmap reaches BackgroundManager later, in
        // onResourceReady.
        Glide.with(this)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        mBackgroundManager.setBitmap(resource);
                    }
                });
        // Ends the timer whose task started this load, which releases that timer's thread.
        mBackgroundTimer.cancel();
    }

    private void startBackgroundTimer() {
        // Cancelling the earlier timer means only the latest selection's load is scheduled.
        if (null != mBackgroundTimer) {
            mBackgroundTimer.cancel();
        }
        mBackgroundTimer = new Timer();
        // Runs UpdateBackgroundTask once, after BACKGROUND_UPDATE_DELAY milliseconds.
        mBackgroundTimer.schedule(new UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY);
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            Log.v("","");

            // The more card opens the category's movie list. A movie card opens the details screen
            // and passes the card's main image view; the cast requires the card view to be an
            // ImageCardView.
            if (item instanceof MoreEntity){
                MoreEntity moreEntity = (MoreEntity) item;
                IntentHelper.startMovieListActivity(getActivity(),moreEntity.categoryEntity);
                Log.v("","");
            }
            else if (item instanceof MovieEntity) {
                MovieEntity movieEntity = (MovieEntity) item;
                IntentHelper.startMovieDetailsActivity(getActivity(), movieEntity, ((ImageCardView) itemViewHolder.view).getMainImageView());
            }
        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof MovieEntity) {
                // Builds the poster URI by putting a fixed server path in front of the poster
                // value. The background is reset to the default here, and the poster itself loads
                // only when the timer task runs.
                mBackgroundURI = Uri.parse("http://203.0.113.10/PROTVCMS" + ((MovieEntity) item).getPoster());
                mBackgroundManager.setDrawable(mDefaultBackground);
            }
        }
    }

    private class UpdateBackgroundTask extends TimerTask {

        @Override
        public void run() {
            // The TimerTask runs on the Timer's own thread, so the Glide load and the
            // BackgroundManager update are posted to mHandler's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mBackgroundURI != null) {
                        updateBackground(mBackgroundURI.toString());
                    }
                }
            });

        }
    }
}
