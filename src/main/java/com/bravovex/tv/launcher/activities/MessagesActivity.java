/*
 * Shows the signed-in user's messages as a list beside a detail pane. initActivity binds the
 * views, installs the list's layout manager, creates the presenter and requests messages for the
 * account's e-mail. The presenter answers through the view callbacks, which switch the states
 * layout between waiting, content, empty and no-connection screens. onSeek and onVolumeChanged set
 * or clear a message's selected flag by list position, and onSeek also fills the title, HTML body
 * and date. Key presses move focus and the highlighted border between the list and the detail
 * pane.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.pojo.MessageEntity;
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller;

import app.data.repository.AccountRepository;
import app.binding2.LocaleHelper;
import app.listeners.EventDispatcher;
import app.listeners.PlaybackListener;
import app.series.presenter.ProfileSettingsPresenterImpl;
import app.series.presenter.SocialsView;
import app.ui.adapters.MessageAdapter;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import kotlin.jvm.functions.Function0;

public class MessagesActivity extends BaseActivity implements SocialsView, PlaybackListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.messageDetailsTextView)
    public HtmlTextView messageDetailsTextView;
    @BindView(R.id.messageDateTextView)
    public TextView messageDateTextView;
    @BindView(R.id.messageTitleTextView)
    public TextView messageTitleTextView;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.detailsContainer)
    public View detailsContainer;
    @BindView(R.id.listContainer)
    public View listContainer;
    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;

    /**
     * Created in initPresenter and attached with this activity as its view; loadUserMessages calls
     * it, so initPresenter must run first.
     */
    public ProfileSettingsPresenterImpl presenter;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // The order is required: the layout must exist before binding, binding must happen before
        // setupLayoutManager touches recyclerView, and the presenter must exist before the first
        // load.
        setContentView(R.layout.messages_layout);
        ButterKnife.bind(this);
        setupLayoutManager();
        initPresenter();
        loadUserMessages();
        // Pulling to refresh repeats the load for the current account; the retry callback does
        // nothing here.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                loadUserMessages();
            }

            @Override
            public void onRetry() {

            }
        });

    }

    /**
     * Returns null while recyclerView has no adapter, and the cast assumes any attached adapter is
     * a MessageAdapter. onSeek and onVolumeChanged check for null, so calls made before the list
     * exists are ignored.
     */
    public final MessageAdapter getMessagesAdapter() {
        if (recyclerView.getAdapter() != null) {
            return (MessageAdapter) recyclerView.getAdapter();
        }
        return null;
    }

    public final void initPresenter() {
        presenter = new ProfileSettingsPresenterImpl(this);
        presenter.attachView(this);
    }

    public final void setupLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getBaseContext()));
    }

    public final void loadUserMessages() {
        // A new AccountRepository is built on each load, and the profile e-mail is used as the
        // user id for the message request.
        String userId = new AccountRepository(this.getBaseContext()).getAccountInfo().getProfile().getEmail();
        presenter.loadMessages(userId);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        ValidateUserDialog.Companion.newInstance().showDialog(this.getSupportFragmentManager());
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        createNotificationToast(null, message).show();
    }

    @Override
    public void showError(@NotNull String message) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        if (isEmpty)
            stateLayoutView.showState(LayoutState.Nodatalayout);
        else
            stateLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retryListener) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
        ValidateUserDialog.Companion.newInstance().showDialog(getSupportFragmentManager());
    }

    @Override
    public void showServerError(@NotNull String message) {

        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);

    }

    @Override
    public void onSeek(int position) {
        // The message at the given position is flagged selected, which notifies the list. Its
        // subject, HTML body and date are then copied into the detail views, and images in the
        // HTML are fetched through HtmlHttpImageGetter.
        MessageAdapter adapter = getMessagesAdapter();
        if (adapter != null) {
            final MessageEntity message = adapter.getMessages().get(position);
            message.setSelectedItemWithNotify(true);
            messageTitleTextView.setText(message.getMsgSubject());
            messageDetailsTextView.setHtml(message.getMsgtext(), new HtmlHttpImageGetter(messageDetailsTextView));
            messageDateTextView.setText(message.getRealMessageDate());
        }
    }

    @Override
    public void onVolumeChanged(int position) {
        // Only the selected flag is cleared; the detail pane keeps its text until the next onSeek.
        MessageAdapter adapter = getMessagesAdapter();
        if (adapter != null) {
            adapter.getMessages().get(position).setSelectedItemWithNotify(false);
        }
    }

    @Override
    public void onEnded() {
        EventDispatcher.onPlaybackStarted(this);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStart2() {
        EventDispatcher.onPlaybackStopped(this);
    }

    @Override
    public void onStop2() {
        EventDispatcher.onPlaybackPaused(this);
    }

    @Override
    public void onPause2() {
        EventDispatcher.onPlaybackEnded(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Both key codes come from LocaleHelper. The end code moves focus into the detail scroll
        // view and gives detailsContainer the border background; the start code does the reverse.
        // The event always goes on to super.
        if (keyCode == LocaleHelper.Companion.getEndAlignment()) {
            scrollView.requestFocus();
            listContainer.setBackground(getBaseContext().getResources().getDrawable(R.drawable.web_expand_dialog_bg));
            detailsContainer.setBackground(getBaseContext().getResources().getDrawable(R.drawable.web_expand_dialog_border_bg));
        } else if (keyCode == LocaleHelper.Companion.getStartAlignment()) {
            recyclerView.requestFocus();
            detailsContainer.setBackground(getBaseContext().getResources().getDrawable(R.drawable.web_expand_dialog_bg));
            listContainer.setBackground(getBaseContext().getResources().getDrawable(R.drawable.web_expand_dialog_border_bg));
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reuses the drawable held by MainActivity's shared logo view when both the view and its
        // drawable exist; otherwise the layout's own image stays.
        if (MainActivity.sharedLoginImage != null) {
            if (MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.getDrawable() != null)
                logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());
        }
    }
}
