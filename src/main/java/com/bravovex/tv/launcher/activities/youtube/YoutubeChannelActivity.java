/*
 * Channel detail screen that reads a channel passed as JSON in the launching intent, asks a
 * presenter for full details, and then shows the name, subscriber count, avatar, a subscribe
 * toggle and a playlists fragment. The presenter answers through the YoutubeView callbacks; those
 * for lists, counts, history and home are left empty here. Loading, empty and error states all go
 * to one StatesLayoutView, and the retry and message callbacks also call the
 * RefreshTokenPresenter's refreshToken. The channelEntity field is shared by the click handler,
 * bindChannel and showChannelDetails, and it is replaced when details arrive.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.state.LayoutState;
import app.event.EventBus;
import app.event.MessageEvent;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.YoutubeView;
import app.youtube.browse.PlaylistsRowsFragment;
import app.binding2.ImageLoader;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubeChannelActivity extends BaseActivity implements YoutubeView {

    @BindView(R.id.channelImage)
    public CircleImageView channelImage;
    @BindView(R.id.channelName)
    public TextView channelName;
    public YoutubePresenter channelPresenter;
    /**
     * Starts as the channel parsed from the intent and is replaced by the presenter's detailed
     * copy; the subscribe button reads and flips its subscribed flag.
     */
    public ChannelYoutubeEntity channelEntity;
    public RefreshTokenPresenter loadingHelper;
    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.subsButton)
    public Button subsButton;
    @BindView(R.id.subsNum)
    public TextView subsNum;
    public Disposable disposable;
    /**
     * Intent extra key under which callers must put the channel as JSON; initActivity reads it
     * with no fallback.
     */
    public static String channelTag = "YoutubeChannelsActivity_Tag";

    @Override // com.bravovex.tv.launcher.activities.BaseActivity
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_youtube_channel);
        ButterKnife.bind(this);
        // The presenters must exist before the channel load below uses channelPresenter.
        initPresenters();
        String stringExtra = getIntent().getStringExtra(channelTag);
        // The extra is required: it is parsed into a ChannelYoutubeEntity, and that entity's id
        // drives the details request.
        this.channelEntity = new Gson().fromJson(stringExtra, ChannelYoutubeEntity.class);
        this.channelPresenter.loadChannelDetails(this.channelEntity.getId());
        this.disposable = EventBus.instance.observe(MessageEvent.class).subscribe(this::onChannelEvent);
        // Each press sends the subscribe call for this channel, flips the local subscribed flag
        // and relabels the button from the new flag. The label therefore names the next action, so
        // a subscribed channel shows unsubscribe.
        this.subsButton.setOnClickListener(view -> {
            YoutubeChannelActivity.this.channelPresenter.subscribeChannel(YoutubeChannelActivity.this.channelEntity.getId());
            YoutubeChannelActivity.this.channelEntity.setSubscribed(!YoutubeChannelActivity.this.channelEntity.isSubscribed());
            if (YoutubeChannelActivity.this.channelEntity.isSubscribed()) {
                YoutubeChannelActivity.this.subsButton.setText(YoutubeChannelActivity.this.getResources().getString(R.string.unsubscribe));
            } else {
                YoutubeChannelActivity.this.subsButton.setText(YoutubeChannelActivity.this.getResources().getString(R.string.subscribe));
            }
        });
    }

    private void onChannelEvent(MessageEvent event) {
        switch (event.getAction()) {
            case "Update_Channel_Image_Background_Tag":
                // Received but not handled on this screen.
                break;
        }
    }

    /**
     * Fills the header from the given channel and loads its playlists. The count line joins the
     * number and a localized word, so 1200 subscribers becomes "1200 " followed by the Subscribers
     * string. The avatar shows the default artist drawable until the poster is loaded.
     */
    @SuppressLint({"SetTextI18n"})
    public void bindChannel(ChannelYoutubeEntity channel) {
        this.channelName.setText(channel.getName());
        this.subsNum.setText(channel.getSubscribeCount() + " " + getResources().getString(R.string.Subscribers));
        ImageLoader.loadImageWithPlaceholder(getApplicationContext(), channel.getPoster(), this.channelImage, R.drawable.default_artist);
        // The fragment is built from the channelEntity field, not from the argument;
        // showChannelDetails sets the field first, so both refer to the same channel.
        PlaylistsRowsFragment newInstance = PlaylistsRowsFragment.newInstance(this.channelEntity, true);
        // Replace, not add, so a repeated details callback swaps the playlists fragment instead of
        // stacking another one. Allowing state loss avoids the exception a commit throws after the
        // activity's state is saved, at the risk of losing the transaction on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, newInstance, PlaylistsRowsFragment.TAG).commitAllowingStateLoss();
        if (channel.isSubscribed()) {
            this.subsButton.setText(getResources().getString(R.string.unsubscribe));
        } else {
            this.subsButton.setText(getResources().getString(R.string.subscribe));
        }
    }

    /**
     * Both helpers take this activity, and attachView registers it as the presenter's view for the
     * YoutubeView callbacks.
     */
    public final void initPresenters() {
        this.loadingHelper = new RefreshTokenPresenter(this);
        this.channelPresenter = new YoutubePresenter(this);
        this.channelPresenter.attachView(this);
    }

    @Override // app.series.presenter.YoutubeView
    public void showCount(int anInt) {

    }

    @Override // app.series.presenter.YoutubeView
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channelYoutubeEntityBasePage) {

    }

    /**
     * Stores the detailed channel before binding, so later subscribe presses and the playlists
     * fragment use the fresh data.
     */
    @Override // app.series.presenter.YoutubeView
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channelYoutubeEntity) {
        this.channelEntity = channelYoutubeEntity;
        bindChannel(channelYoutubeEntity);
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

    @Override // app.series.presenter.YoutubeView
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> youtubeEntityBasePage) {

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

    /**
     * Server errors and general errors share the no-connection layout, and the message text is
     * shown on it.
     */
    @Override // app.series.presenter.YoutubeView
    public void showServerError(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, x);
    }

    /**
     * Ending a load always switches to the success layout, even if an empty or error state was
     * shown just before.
     */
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
     * Shows the waiting layout with the message, then passes the retry callback to the loading
     * helper's refreshToken.
     */
    @Override // app.series.presenter.YoutubeView
    public void showRetryDialog(@NotNull String x, Function0<Unit> retry) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, x);
        this.loadingHelper.refreshToken(retry);
    }

    @Override // com.bravovex.tv.launcher.activities.BaseActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * A focused subscribe button is tinted with the accent color and an unfocused one with dark
     * gray. On Lollipop and later the tint recolors the existing background drawable. Older
     * versions have no background tint, so there the background is replaced by a plain color.
     */
    @OnFocusChange(R.id.subsButton)
    public void onFocusChange(View view, boolean z) {
        if (z) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.subsButton.setBackgroundTintList(getResources().getColorStateList(R.color.youtube_color));
                return;
            } else {
                this.subsButton.setBackgroundColor(getResources().getColor(R.color.youtube_color));
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.subsButton.setBackgroundTintList(getResources().getColorStateList(android.R.color.darker_gray));
        } else {
            this.subsButton.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    @Override // app.series.presenter.YoutubeView
    public void showError(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, x);
    }

    /**
     * Handled like a retry without a callback: the waiting layout shows the message, then
     * refreshToken is called with null.
     */
    @Override // app.series.presenter.YoutubeView
    public void showMessage(@NotNull String x) {
        this.stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, x);
        this.loadingHelper.refreshToken(null);
    }
}
