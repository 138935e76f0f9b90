/*
 * Video search screen. Typed text is debounced for two seconds, then a shared filter is reset to
 * page 1 with the text as its name and sent to a presenter. Results come back through
 * showLatestVideos: page 1 creates a new list fragment, and later pages, requested through bus
 * pagination events, are appended to it. The state layout's refresh action reloads page 1 with the
 * same filter, and two DPAD_UP presses at the top row move focus back to the search box. onDestroy
 * stops the bus subscription and any pending search.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;
import com.bravovex.tv.launcher.fragments.youtube.YoutubeListFragment;

import ui.refresh.RefreshListener;
import ui.state.LayoutState;
import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubeSearchActivity extends BaseActivity implements YoutubeView {
    /**
     * A single filter changed by search, refresh and pagination. Each sets the page (search also
     * sets the name) before loading, so a later page keeps the last searched text.
     */
    public YoutubeVideoFilter filter;
    @BindView(R.id.container)
    public ConstraintLayout containerFragment;
    /**
     * Set only when page 1 arrives; appending later pages and key handling both read it.
     */
    public YoutubeListFragment listFragment;
    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    public YoutubePresenter searchPresenter;
    public RefreshTokenPresenter stateHelper;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    /**
     * Set by the first DPAD_UP while the list's top row is shown, and cleared when the second
     * press moves focus to the search box.
     */
    public boolean backKeyPressed = false;
    private Disposable paginationSubscription;
    private Handler searchHandler;

    @Override // com.bravovex.tv.launcher.activities.BaseActivity
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_youtube_search);
        ButterKnife.bind(this);
        // The text watcher only schedules work. The runnable reads filter and presenter two
        // seconds later, after the rest of this method has set them.
        setupSearch();
        initPresenter();
        // Only the page and the name are changed afterwards in this activity.
        this.filter = new YoutubeVideoFilter(1, 25, false, false, false, null, null, "", StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        this.paginationSubscription = EventBus.instance.observe(MessageEvent.class).subscribe(this::onPaginationEvent);
        this.stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override // ui.refresh.RefreshListener
            public void onRetry() {
            }

            // Reloads from page 1 and keeps the current name, so a refresh repeats the last
            // search.
            @Override // ui.refresh.RefreshListener
            public void onRefresh() {
                YoutubeSearchActivity.this.filter.setPage(1);
                YoutubeSearchActivity.this.searchPresenter.loadVideos(YoutubeSearchActivity.this.filter);
            }
        });
    }

    /**
     * Only the search pagination action is handled, and its message must be an Integer page
     * number. For example, a message of 3 sets page 3 and loads it with the current name, and
     * showLatestVideos appends the result.
     */
    private void onPaginationEvent(MessageEvent messageEvent) {
        String action = messageEvent.getAction();
        if (action.equals("Download_Video_Search_Music_Pagination_Tag")) {
            this.filter.setPage((Integer) messageEvent.getMessage());
            this.searchPresenter.loadVideos(this.filter);
        }
    }

    public final void initPresenter() {
        this.stateHelper = new RefreshTokenPresenter(this);
        this.searchPresenter = new YoutubePresenter(this);
        this.searchPresenter.attachView(this);
    }

    /**
     * Debounces typing: onTextChanged cancels any pending search and afterTextChanged schedules it
     * again 2000 ms out, so a search starts only after a two-second pause. For example, typing c,
     * a and t half a second apart runs one search for cat, two seconds after the t.
     */
    public void setupSearch() {
        // Created without a looper argument, so it posts to the looper of the thread that runs
        // initActivity; it is kept so onDestroy can clear it.
        final Handler handler = new Handler();
        this.searchHandler = handler;
        final Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Clears the list's views and restarts at page 1, so the new search replaces the
                // old results instead of extending them.
                YoutubeSearchActivity.this.containerFragment.removeAllViewsInLayout();
                YoutubeSearchActivity.this.filter.setPage(1);
                YoutubeSearchActivity.this.filter.setName(YoutubeSearchActivity.this.searchEditText.getText().toString());
                YoutubeSearchActivity.this.searchPresenter.loadVideos(YoutubeSearchActivity.this.filter);
            }
        };
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                System.out.println("beforeTextChanged     " + YoutubeSearchActivity.this.searchEditText.getText().toString());
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                handler.removeCallbacks(runnable);
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                System.out.println("afterTextChanged     " + YoutubeSearchActivity.this.searchEditText.getText().toString());
                handler.postDelayed(runnable, 2000L);
            }
        });
    }

    @Override // app.series.presenter.YoutubeView
    public void showCount(int anInt) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channelYoutubeEntityBasePage) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channelYoutubeEntity) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showVideos(@NotNull BasePage<YoutubeEntity> youtubeEntityBasePage) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> playlistYoutubeEntityBasePage) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> youtubeEntityBasePage, @NotNull BasePage<ChannelYoutubeEntity> channelYoutubeEntityBasePage) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> historyYoutubeEntityBasePage) {

    }

    /**
     * Page 1 builds a fresh list fragment that replaces whatever the container held. Any other
     * page is appended to the existing fragment, which must already exist from an earlier page 1.
     */
    @Override // app.series.presenter.YoutubeView
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> youtubeEntityBasePage) {
        if (youtubeEntityBasePage.getCurrentPage() == 1) {
            this.listFragment = YoutubeListFragment.newInstance(youtubeEntityBasePage);
            getFragmentManager().beginTransaction().replace(R.id.container, this.listFragment, YoutubeListFragment.TAG).commitAllowingStateLoss();
            return;
        }
        // The old size is read before the append because it gives the adapter's insert position.
        // With 25 items shown and 25 more on page 2, size is 25 and the list grows to 50.
        int size = this.listFragment.page.getResult().size();
        this.listFragment.page.getResult().addAll(youtubeEntityBasePage.getResult());
        this.listFragment.adapter.addAll(size, youtubeEntityBasePage.getResult());
        // After the rows are added, this copies the response's current page and page count onto
        // the fragment's page, then hides its progress bar and clears its loading flag.
        this.listFragment.page.setCurrentPage(youtubeEntityBasePage.getCurrentPage());
        this.listFragment.page.setPageCount(youtubeEntityBasePage.getPageCount());
        this.listFragment.progressBar.setVisibility(View.GONE);
        this.listFragment.loading = false;
    }

    @Override // app.series.presenter.YoutubeView
    public void showHome(@NotNull YoutubeHome youtubeHome) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showEmptyState(boolean x) {
        if (x) {
            this.stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            this.stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override // app.series.presenter.YoutubeView
    public void showServerError(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, x);
    }

    @Override // app.series.presenter.YoutubeView
    public void setLoading(boolean x) {
        if (x) {
            this.stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            this.stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override // app.series.presenter.YoutubeView
    public void hideProgress() {

    }

    @Override // app.series.presenter.YoutubeView
    public void showConnectionHint(@NotNull String x) {
        createNotificationToast(null, x).show();
    }

    /**
     * Shows the waiting layout with the message, then hands the retry callback to the state
     * helper's token refresh.
     */
    @Override // app.series.presenter.YoutubeView
    public void showRetryDialog(@NotNull String x, Function0<Unit> retry) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, x);
        this.stateHelper.refreshToken(retry);
    }

    @Override // android.app.Activity
    @SuppressLint({"RestrictedApi"})
    public boolean dispatchKeyEvent(KeyEvent event) {
        // topRowShown is a Boolean object, so the null check guards its unboxing below. Only
        // key-down events are intercepted; key-up events and any other key go to the default
        // dispatch.
        YoutubeListFragment youtubeListFragment = this.listFragment;
        if (youtubeListFragment != null && youtubeListFragment.topRowShown != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Key code 19 is DPAD_UP. With the top row shown, the first press only arms the flag,
            // and the next one moves focus to the search box.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && this.backKeyPressed && this.listFragment.topRowShown) {
                this.searchEditText.requestFocus();
                this.backKeyPressed = false;
                // Returning true consumes the press, so the list does not also move focus.
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && this.listFragment.topRowShown) {
                this.backKeyPressed = true;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override // app.series.presenter.YoutubeView
    public void showError(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, x);
    }

    /**
     * Handled like a retry with no callback: the waiting layout is shown, then a token refresh is
     * made with null.
     */
    @Override // app.series.presenter.YoutubeView
    public void showMessage(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, x);
        this.stateHelper.refreshToken(null);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Stops pagination events and removes every pending debounced search, since a null token
        // removes all callbacks and messages. Both steps happen before super.onDestroy.
        if (this.paginationSubscription != null) {
            this.paginationSubscription.dispose();
        }
        if (this.searchHandler != null) {
            this.searchHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
