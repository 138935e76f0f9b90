/*
 * Lists applications in a key-navigable grid and launches the one chosen. initActivity sets a
 * GridLayoutManager of spanCount columns, creates the presenters and asks AppListPresenter to load
 * apps. showApps then installs an ApplicationAdapter whose navigation step equals spanCount. Every
 * key except back is handed to the adapter's key listener, which reports positions back through
 * onSeek (select), onVolumeChanged (deselect) and onProgress (launch). Lifecycle-style callbacks
 * are forwarded to EventDispatcher.
 */
package com.bravovex.tv.launcher.activities.applications;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity;

import ui.state.LayoutState;
import app.ui.adapters.ApplicationAdapter;
import app.tv.adapter.base.KeyNavAdapter;
import app.listeners.EventDispatcher;
import app.listeners.PlaybackListener;
import app.listeners.PlaybackObserver;
import app.series.presenter.AppListPresenter;
import app.series.presenter.AppListView;
import app.series.presenter.RefreshTokenPresenter;
import app.binding2.IntentLauncher;
import app.tv.viewholder.ApplicationViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class ApplicationsActivity extends BaseActivity implements AppListView, PlaybackObserver, PlaybackListener {

    /**
     * Shared by the grid's column count and the adapter's navigation step. It is static, so a
     * change must happen before setupLayoutManager runs to keep the two equal.
     */
    public static int spanCount = 3;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;

    public AppListPresenter applicationsPresenter;
    public RefreshTokenPresenter sessionPresenter;



    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.applications_layout);
        ButterKnife.bind(this);
        setupLayoutManager();
        initPresenters();
        // loadApps must follow initPresenters, which creates applicationsPresenter.
        applicationsPresenter.loadApps();

    }

    @Override
    public void setLoading(boolean b) {
        if (b) {
            // true shows the waiting layout and false shows the content. A false therefore reveals
            // the list even when it is empty, unless showEmptyState switches it afterwards.
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showServerError(@NotNull String s) {

    }

    @Override
    public void showEmptyState(boolean visible) {
        if (visible) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the provider logo is copied from MainActivity's static image view. Both
        // null checks skip the copy when that view or its drawable is not set.
        if (MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.getDrawable() != null)
            logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());
    }

    public ApplicationAdapter getListAdapter() {
        // Returns null until showApps has set an adapter. The cast relies on showApps only ever
        // installing an ApplicationAdapter.
        return recyclerView.getAdapter() == null ? null : ((ApplicationAdapter) recyclerView.getAdapter());
    }

    public final void initPresenters() {
        sessionPresenter = new RefreshTokenPresenter(this);
        applicationsPresenter = new AppListPresenter(this);
        applicationsPresenter.attachView(this);

    }


    @Override
    public void showApps(@NotNull List<ApplicationEntity> applications) {
        // A new adapter replaces any earlier one on each call, and the activity serves as its
        // listener.
        KeyNavAdapter<ApplicationViewHolder> keyNavAdapter = new ApplicationAdapter(this, applications, this);
        keyNavAdapter.setSelectionListener(this);
        keyNavAdapter.setStep(spanCount);
        recyclerView.setAdapter(keyNavAdapter);
        // The size check avoids get(0) on an empty list, which would throw
        // IndexOutOfBoundsException. For three apps, item 0 starts selected.
        if (applications.size() > 0) onSeek(0);
        recyclerView.requestFocus();
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        final Toast toast = createNotificationToast(null, message);
        toast.show();
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        // The waiting layout shows the message while the token refresh runs, and the retry action
        // is passed through to it.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);

        sessionPresenter.refreshToken(retry);
    }

    @Override
    public void showError(@NotNull String s) {

    }

    @Override
    public void showMessage(@NotNull String s) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, s);
        // This refresh carries no retry action.
        sessionPresenter.refreshToken(null);
    }


    public final void setupLayoutManager() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
    }


    @Override
    public void onStart2() {
        // Each of these overrides forwards to EventDispatcher with this activity as the argument.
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

    public void launchApplication(ApplicationEntity applicationEntity) {
        // The entity's name is converted to a string and passed as the package to launch.
        IntentLauncher.launchPackage(getBaseContext(), applicationEntity.name.toString());
    }

    @Override
    public void onEnded() {
        EventDispatcher.onPlaybackStarted(this);
    }

    @Override
    public void onSeek(int position) {
        ApplicationAdapter applicationAdapter = getListAdapter();
        if (applicationAdapter != null) {
            // The position must lie inside the adapter's list, or get throws.
            applicationAdapter.applications.get(position).setSelectedItemWithNotify(true);
        }
    }

    @Override
    public void onProgress(int position) {
        ApplicationAdapter applicationAdapter = getListAdapter();
        if (applicationAdapter != null) {
            ApplicationEntity application = applicationAdapter.applications.get(position);
            // Launches the entry at the reported position, using the same list as the selection
            // callbacks.
            launchApplication(application);
        }
    }

    @Override
    public void onVolumeChanged(int position) {
        ApplicationAdapter applicationAdapter = getListAdapter();
        if (applicationAdapter != null) {
            // Clears the highlight that onSeek set, with a change notification.
            applicationAdapter.applications.get(position).setSelectedItemWithNotify(false);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Raw type, so the listener is reached without the view holder type.
        KeyNavAdapter keyNavAdapter = getListAdapter();
        int keyCode = event.getKeyCode();

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // dispatchKeyEvent receives both the down and the up event, so finish can run
                // twice. Returning false without calling super skips the activity's default back
                // handling.
                finish();
                return false;

            default:
                if (keyNavAdapter != null) {
                    // Returning true consumes every other key, down and up, so focused views never
                    // receive them. When no adapter is set yet, false is returned and the key is
                    // likewise not passed on.
                    keyNavAdapter.keyListener.onKey(recyclerView, keyCode, event);
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // This also calls finish after the default back handling.
        super.onBackPressed();
        finish();
    }
}
