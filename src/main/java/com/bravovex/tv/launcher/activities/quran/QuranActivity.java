/*
 * Shows a paged, searchable list of Quran reciters. initActivity binds the views, wires a
 * debounced search box, creates the presenters and asks QuranListPresenter for the default
 * RecitatorFilter. Results come back through the QuranView callbacks: page 1 replaces the
 * RecitatorListFragment and later pages are appended to it. Search, pull-to-refresh and pagination
 * messages all edit the one shared filter in place before reloading. An EventBus subscription
 * handles background-image and next-page messages, and key dispatch moves focus from the top of
 * the list to the search box.
 */
package com.bravovex.tv.launcher.activities.quran;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.RecitatorFilter;
import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity;
import com.bravovex.tv.launcher.entities.pojo.SurahEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.fragments.quran.RecitatorListFragment;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.QuranListPresenter;
import app.series.presenter.QuranView;
import app.series.presenter.RefreshTokenPresenter;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import org.jetbrains.annotations.NotNull;

public class QuranActivity extends BaseActivity implements QuranView {



    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;

    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;

    @BindView(R.id.container)
    public ConstraintLayout containerFragment;

    @BindView(R.id.searchEditText)
    public EditText searchEditText;

    /**
     * Created in initPresenters, which must run before the first loadRecitators call; the search
     * runnable also uses it, but only when it fires.
     */
    public QuranListPresenter recitatorPresenter;
    /**
     * Null until the first page-1 result arrives; later pages are appended to this same instance.
     */
    public RecitatorListFragment recitatorListFragment;
    /**
     * Search edits name and page, refresh and pagination edit only page, so a searched name stays
     * in effect for later pages and refreshes.
     */
    public RecitatorFilter recitatorFilter;
    public RefreshTokenPresenter retryPresenter;
    /**
     * Armed by the first DPAD_UP near the top of the list and cleared only when the second one
     * moves focus to the search box.
     */
    public boolean   searchFocusPending = false ;
    /**
     * Kept so onDestroy can drop a search that is still waiting to fire.
     */
    private Handler searchHandler;


    public Disposable searchSubscription ;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_quran);
        ButterKnife.bind(this);

        // initSearch can run before the filter and presenter exist because its runnable reads them
        // only when it fires, 2000 ms after an edit.
        initSearch();

        initPresenters();

        recitatorFilter = RecitatorFilter.Companion.getDefault();
        recitatorPresenter.loadRecitators(recitatorFilter);

        searchSubscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(messageEvent -> {

            String action = messageEvent.getAction();
            // c keeps this value for any action other than the two tags below, so the second
            // switch does nothing for such messages.
            char c = 65535;

            // The hash case only narrows the choice; the equals check confirms the exact tag
            // before c is set.
            switch (action.hashCode()) {
                case -1375938722:
                    if (action.equals("Download_Recitator_Quran_Pagination_Tag")) {
                        c = 1;
                        break;
                    }
                    break;
                case 357939203:
                    if (action.equals("Update_Quran_Background_Tag")) {
                        c = 0;
                        break;
                    }
                    break;
            }

            switch (c) {
                case 0:
                    // The message is an image string, such as the first reciter's poster that
                    // showRecitators posts.
                    ImageLoader.loadImage(getApplicationContext(), (String) messageEvent.getMessage() , imageViewBg);
                    break;
                case 1:

                    // The message is the page number to fetch; the name is kept, so paging stays
                    // within the current search, and a result whose current page is not 1 is
                    // appended.
                    recitatorFilter.setPage((Integer) messageEvent.getMessage());
                    recitatorPresenter.loadRecitators(recitatorFilter);

                    break;


            }
        });


        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRetry() {
            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes showRecitators rebuild the fragment rather than
                // append to the old list.
                recitatorFilter.setPage(1);
                recitatorPresenter.loadRecitators(recitatorFilter);
            }
        });


    }

    @Override
    public void showSurahs(@NotNull BasePage<SurahEntity> page) {

    }

    @Override
    public void showRecitators(@NotNull BasePage<RecitatorEntity> page) {

        // A current page of 1 marks a fresh query from start, search or refresh, so the fragment
        // is recreated instead of extended.
        if (page.getCurrentPage() == 1) {
            //  New List
            recitatorListFragment = RecitatorListFragment.newInstance(page);
            // commitAllowingStateLoss lets the replacement go through even when a result lands
            // after the activity state was saved.
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, recitatorListFragment, RecitatorListFragment.TAG)
                    .commitAllowingStateLoss();

            // A page with no results makes get(0) throw; the catch leaves the background as it
            // was.
            try {
                EventBus.INSTANCE.post(
                        new MessageEvent("Update_Quran_Background_Tag" , page.getResult().get(0).getPoster()));


            } catch (Exception ignored) {
            }



        } else {
            //  Add Result
            recitatorListFragment.addPage(page);
        }
    }

    public void initPresenters() {
        retryPresenter = new  RefreshTokenPresenter(this);
        recitatorPresenter = new QuranListPresenter(this);
        recitatorPresenter.setView(this);
    }


    /**
     * Debounces the search box. Each edit cancels the pending search and posts it again 2000 ms
     * later. For example, typing a and then b 500 ms apart cancels the first post and searches
     * once, 2000 ms after b.
     */
    public  void initSearch(){

        Handler handler = new Handler();
        searchHandler = handler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Clears the old list views at once so they are not shown while the new page 1
                // loads.
                containerFragment.removeAllViewsInLayout();
                recitatorFilter.setPage(1);
                recitatorFilter.setName(searchEditText.getText().toString());
                System.out.println(" loadArtists from Search text");
                recitatorPresenter.loadRecitators(recitatorFilter);
            }
        };


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                System.out.println("beforeTextChanged     " + searchEditText.getText().toString());

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling here and posting in afterTextChanged leaves at most one search
                // pending.
                handler.removeCallbacks(runnable);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("afterTextChanged     " + searchEditText.getText().toString());
                handler.postDelayed(runnable, 2000);

            }
        });

    }



    /**
     * Any plain presenter message triggers a token refresh with no retry action; the text is not
     * shown.
     */
    @Override
    public void showMessage(@NotNull String message) {
        retryPresenter.refreshToken(null);
    }

    @Override
    public void showServerError(@NotNull String message) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
        retryPresenter.refreshToken(null);
    }

    @Override
    public void showError(@NotNull String message) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        Toast notificationToast = createNotificationToast(null, message);
        notificationToast.show();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading)
            stateLayoutView.showState(LayoutState.Waitinglayout);
        else
            stateLayoutView.showState(LayoutState.SuccessLayout);
    }

    /**
     * Only hides the list fragment's progress, and does nothing before the first page has built
     * the fragment.
     */
    @Override
    public void showEmptySurahs() {
        if (recitatorListFragment != null)
            recitatorListFragment.hideProgress();
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        if (isEmpty)
            stateLayoutView.showState(LayoutState.Nodatalayout);
        else
            stateLayoutView.showState(LayoutState.SuccessLayout);
    }


    // At the top of the list, the first DPAD_UP (19) arms the search focus and the second moves focus to it.
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

      // Only key-down events count, so each press is seen once; nearTop is checked for null before
      // it is unboxed.
      if (event.getAction() == KeyEvent.ACTION_DOWN && recitatorListFragment != null && recitatorListFragment.nearTop != null) {

        if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) && searchFocusPending && recitatorListFragment.nearTop) {
                searchEditText.requestFocus();
                searchFocusPending = false;
            return true;
        } else if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) && recitatorListFragment.nearTop) {
            searchFocusPending = true;
            return true;
        }
    }
       // Other keys, and DPAD_UP away from the top, use the normal dispatch and leave the armed
       // flag as it is.
       return super.dispatchKeyEvent(event) ;
    }



    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);
        retryPresenter.refreshToken(retry);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes a search still waiting out its 2000 ms delay so it cannot fire after
        // destruction.
        if (searchHandler != null)
            searchHandler.removeCallbacksAndMessages(null);

        // Stops this activity from receiving EventBus messages after it is destroyed.
        if (!searchSubscription.isDisposed())
            searchSubscription.dispose();
    }
}
