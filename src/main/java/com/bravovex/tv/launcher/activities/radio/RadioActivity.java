/*
 * Plays radio channels with a waveform display. initActivity picks a player fragment from
 * ChannelPreferences, creates the presenters and loads the radio ChannelFilter once RECORD_AUDIO
 * is granted, either already or through a request made 200 ms later. showChannels shows the
 * RadioListFragment and starts the first channel. Later list selections arrive as EventBus
 * messages that either switch channels or toggle pause. The player fragment reports back through
 * the ContentListener methods refresh and clear, which swap the waiting and wave layouts, set
 * channel statuses, and start or release the Visualizer that feeds MusicWave.
 */
package com.bravovex.tv.launcher.activities.radio;

import ak.sh.ay.musicwave.MusicWave;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.filter.ChannelFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.RadioPlayerStatus;
import com.bravovex.tv.launcher.fragments.RadioStreaming.BaseRadioStreamFragment;
import com.bravovex.tv.launcher.fragments.RadioStreaming.ExoRadioChannelFragment;
import com.bravovex.tv.launcher.fragments.RadioStreaming.VideoViewRadioChannelFragment;
import com.bravovex.tv.launcher.fragments.radio.RadioListFragment;

import app.binding2.BindingAdapters;
import app.data.repository.ChannelPreferences;
import app.event.EventBus;
import app.event.MessageEvent;
import app.listeners.ContentListener;
import app.series.presenter.ChannelsPresenterImpl;
import app.series.presenter.ChannelListView;
import app.series.presenter.PreferencesView;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.SettingsPresenterImpl;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import org.jetbrains.annotations.NotNull;

public class RadioActivity extends BaseActivity implements ChannelListView, PreferencesView, ContentListener {


    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;

    @BindView(R.id.stateLayoutView)
    public StatesLayoutView statesLayoutView;

    @BindView(R.id.musicWave)
    public MusicWave musicWave;

    @BindView(R.id.waitLayout)
    public ConstraintLayout waitLayout;

    @BindView(R.id.layoutWave)
    public ConstraintLayout layoutWave;

    public RadioListFragment radioListFragment;
    public ChannelsPresenterImpl radioPresenter;
    public ChannelFilter channelFilter;
    public SettingsPresenterImpl logoPresenter;

    /**
     * The playback calls and the visualizer's audio session id all go through this fragment.
     */
    public BaseRadioStreamFragment streamFragment;

    @BindView(R.id.nameSelected)
    public TextView nameSelected;

    @BindView(R.id.container)
    public FrameLayout containerPlayerLayout;

    public Disposable selectSubscription;

    /**
     * The last channel chosen, either the first result or a selection; onResume plays it again
     * after onPause has paused it.
     */
    public ChannelEntity selectedChannel;
    /**
     * Position of the current channel in the list. It starts at 0 to match showChannels playing
     * the first result, and refresh reads that item only after a bounds check.
     */
    public int selectedIndex = 0;
    public RefreshTokenPresenter retryPresenter;

    static {
        // Lets AppCompat inflate vector drawables from resources; it is set once, when the class
        // loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_radio);
        ButterKnife.bind(this);

        try {
            // A value of 1 adds ExoRadioChannelFragment and 2 adds VideoViewRadioChannelFragment
            // to the player container. The activity registers as radioPlayerListener so it
            // receives refresh and clear.
            int radioPlayerUse = new ChannelPreferences(this).getRadioPlayer();

          //  Use Exo player
            if (radioPlayerUse == 1) {
                streamFragment = new ExoRadioChannelFragment();
                streamFragment.radioPlayerListener = this;

                getFragmentManager().beginTransaction().add(containerPlayerLayout.getId(), streamFragment,"ExoPlayerRadio").commit();
            }
       //  Use VideoView
            else if (radioPlayerUse == 2) {
                streamFragment = new VideoViewRadioChannelFragment();
                streamFragment.radioPlayerListener = this;

                getFragmentManager().beginTransaction().add(containerPlayerLayout.getId(), streamFragment,"VideoViewPlayerRadio").commit();
            }
        }
        catch (Exception e){
            // A failure while reading the preference or adding the fragment is reported with a
            // toast, and startup continues.
            Toast.makeText(this, getResources().getString(R.string.thereIsProblem), Toast.LENGTH_LONG).show();
        }


        initPresenters();

        channelFilter = ChannelFilter.Companion.getRadioDefault();

        // Visualizer needs RECORD_AUDIO, so channels load here only if it is already granted;
        // otherwise onRequestPermissionsResult starts the load after a grant.
        if (hasAudioPermission())
            radioPresenter.loadChannels(channelFilter);

        statesLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRetry() {

            }

            @Override
            public void onRefresh() {
                radioPresenter.loadChannels(channelFilter);
            }
        });

        // The permission request is made 200 ms after setup; when the permission is already held,
        // it requests nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayedPermissionRequest(RadioActivity.this);

            }
        }, 200);

        selectSubscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe((messageEvent) -> {

            String action = messageEvent.getAction();
            // c keeps this value for any action but the radio selection tag, and such messages
            // return right away.
            char c = 65535;
            // The hash only narrows the match; equals confirms the tag.
            if (action.hashCode() == 1494051981) {
                if (action.equals("Select_Item_Radio_Tag"))
                    c = 0;
            }

    if ( c != 0 )  {
        return;
    }
            // The message pairs the chosen channel with its position in the list.
            Pair<ChannelEntity, Integer> channelPosPair = (Pair<ChannelEntity, Integer>) messageEvent.getMessage();
            selectedChannel = channelPosPair.first;

            nameSelected.setText(channelPosPair.first.getTitleEn());

            // A different position switches channel. For example, with position 0 playing,
            // choosing position 3 sets selectedIndex to 3 and plays it; choosing 3 again then
            // toggles instead.
            if (selectedIndex != channelPosPair.second) {

                selectedIndex = channelPosPair.second;

                streamFragment.playChannel(channelPosPair.first);


            } else {

                // The same position toggles: a playing stream is paused and every listed channel
                // is marked PAUSE, otherwise the channel is started again.
                if (streamFragment.isPlaying()) {

                    streamFragment.pausePlayback();

                    // Status updates need the list fragment, its adapter and a selectedIndex
                    // inside the result list; the whole range is then notified so every row
                    // redraws.
                    if ((radioListFragment != null) && (selectedIndex < radioListFragment.channels.getResult().size()) &&
                            (radioListFragment.channelAdapter != null)) {

                        for (ChannelEntity c1 : radioListFragment.channels.getResult())
                            c1.setPlayerStatusWithNotify(RadioPlayerStatus.PAUSE.getValue());

                        radioListFragment.channelAdapter.notifyArrayItemRangeChanged(0, radioListFragment.channels.getResult().size());
                    }


                } else {
                    streamFragment.playChannel(channelPosPair.first);
                }
            }

        });

    }


    public final boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * ContentListener callback: swaps the waiting layout for the wave layout, marks the selected
     * channel PLAY, then attaches a new Visualizer.
     */
    @Override
    public void refresh() {

        System.out.println("getFirstFrame getFirstFrame getFirstFrame");

        waitLayout.setVisibility(View.INVISIBLE);
        layoutWave.setVisibility(View.VISIBLE);


        if ((radioListFragment != null) && (selectedIndex < radioListFragment.channels.getResult().size()) &&
                (radioListFragment.channelAdapter != null)) {

            radioListFragment.channels.getResult().get(selectedIndex).setPlayerStatusWithNotify(RadioPlayerStatus.PLAY.getValue());
            radioListFragment.channelAdapter.notifyArrayItemRangeChanged(0, radioListFragment.channels.getResult().size());
        }

        startVisualizer();
    }

    /**
     * Must run before any loadChannels; setView and attachView route results to this activity's
     * ChannelListView and PreferencesView methods.
     */
    public final void initPresenters() {
        radioPresenter = new ChannelsPresenterImpl(this);
        logoPresenter = new SettingsPresenterImpl(this);
        retryPresenter = new RefreshTokenPresenter(this);
        radioPresenter.setView(this);
        logoPresenter.attachView(this);
    }


    @Override
    public void setLoading(boolean isLoading) {

        if (isLoading)
            statesLayoutView.showState(LayoutState.Waitinglayout);
        else
            statesLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {

        if (isEmpty)
            statesLayoutView.showState(LayoutState.Nodatalayout);
        else
            statesLayoutView.showState(LayoutState.SuccessLayout);
    }


    @Override
    public void showServerError(@NotNull String message) {
        statesLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);

    }


    @Override
    public void showError(@NotNull String message) {
        statesLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showConnectionHint(@NotNull String message) {
        Toast notificationToast = createNotificationToast(null, message);
        notificationToast.show();
    }


    /**
     * Built on each refresh, and released in clear and onDestroy.
     */
    public Visualizer visualizer;

    public final void startVisualizer() {

        // When the fragment reports an audio session id of -1, no visualizer is made.
        if (streamFragment.getAudioSessionId() == - 1)
            return;

        visualizer = new Visualizer(streamFragment.getAudioSessionId());
        // Capture size can only be changed while a Visualizer is disabled, so it is switched off
        // first and enabled once configured.
        visualizer.setEnabled(false);
        // Index 1 of the range is the largest capture size, which gives each waveform callback the
        // most samples.
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Requests waveform data only, at half the maximum capture rate (a millihertz value); each
        // buffer goes straight to MusicWave and FFT callbacks are ignored.
        visualizer.setDataCaptureListener(
                new Visualizer.OnDataCaptureListener() {
                    public void onWaveFormDataCapture(Visualizer visualizer,
                                                      byte[] bytes, int samplingRate) {

                        musicWave.updateVisualizer(bytes);
                    }

                    public void onFftDataCapture(Visualizer visualizer,
                                                 byte[] bytes, int samplingRate) {
                    }
                }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    /**
     * ContentListener callback: restores the waiting layout, marks every channel LOADING and
     * releases the current visualizer; the next refresh builds a new one.
     */
    @Override
    public void clear() {

        waitLayout.setVisibility(View.VISIBLE);
        layoutWave.setVisibility(View.INVISIBLE);

        if ((radioListFragment != null) && (selectedIndex < radioListFragment.channels.getResult().size()) &&
                (radioListFragment.channelAdapter != null)) {

            for (ChannelEntity c : radioListFragment.channels.getResult())
                c.setPlayerStatusWithNotify(RadioPlayerStatus.LOADING.getValue());

            radioListFragment.channelAdapter.notifyArrayItemRangeChanged(0, radioListFragment.channels.getResult().size());
        }

        if (visualizer != null)
            visualizer.release();
    }

    @Override
    public void showEmpty() {
        // Skipped while finishing, so no toast appears for a closing activity.
        if (!isFinishing())
            Toast.makeText(this, R.string.ProviderInfoNotFound, Toast.LENGTH_LONG).show();
    }


    /**
     * Expects at least one result. The first channel is played and shown as selected, matching the
     * initial selectedIndex of 0; replace drops any earlier list fragment.
     */
    @Override
    public void showChannels(@NotNull BasePage<ChannelEntity> page) {
        radioListFragment = RadioListFragment.newInstance(page);
        getFragmentManager().beginTransaction().replace(R.id.containerRadio, radioListFragment).commit();

        streamFragment.playChannel(page.getResult().get(0));
        nameSelected.setText(page.getResult().get(0).getTitleEn());
        selectedChannel = page.getResult().get(0);
    }

    /**
     * Any message from the channel presenter opens ValidateUserDialog; the text itself is not
     * shown.
     */
    @Override
    public void showMessage(@NotNull String message) {

        ValidateUserDialog.Companion.newInstance().showDialog(getSupportFragmentManager());
    }

    /**
     * onResume requests these preferences only when MainActivity has no shared logo drawable.
     */
    @Override
    public void showPreferences(@NotNull Preferences  preferences) {
        BindingAdapters.bindProviderLogo(logoProviderImageView,  preferences.getProviderSetting());
    }

    /**
     * Requests RECORD_AUDIO with code 1051, the code onRequestPermissionsResult matches; both
     * rationale branches make the same request.
     */
    public final void requestAudioPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        1051);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        1051);
            }

        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Static entry used by the delayed runnable in initActivity.
     */
    public static void delayedPermissionRequest(RadioActivity r) {
        r.requestAudioPermission();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {


            // A grant loads the channels; a denial, or a cancelled request with empty arrays,
            // shows a toast and closes the activity.
            case 1051: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted,
                    radioPresenter.loadChannels(channelFilter);

                } else {
                    Toast.makeText(this, getResources().getString(R.string.permissionsDenied), Toast.LENGTH_LONG).show();
                    finish();
                }

                break;
            }
        }
    }


    /**
     * Shows the waiting state with the message and hands retry to refreshToken.
     */
    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        statesLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);
        retryPresenter.refreshToken(retry);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Playback is paused before finish so the stream stops along with the activity.
        streamFragment.pausePlayback();
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the visualizer, pauses the stream and stops listening for selection messages.
        super.onDestroy();

        if (visualizer != null)
            visualizer.release();


        streamFragment.pausePlayback();


        if (!selectSubscription.isDisposed()) {
            selectSubscription.dispose();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, which replays selectedChannel.
        streamFragment.pausePlayback();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reuses a logo drawable that MainActivity already holds; otherwise it asks logoPresenter
        // for settings and ignores any exception from that call.
        if ((MainActivity.sharedLoginImage != null) && (MainActivity.sharedLoginImage.getDrawable() != null)) {

            logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());

        } else {

            try {
                logoPresenter.loadSettings();
            } catch (Exception ex) {
            }
        }



        // Null until a channel is chosen, so the first resume after creation plays nothing here
        // and showChannels starts playback instead.
        if (selectedChannel != null)
            streamFragment.playChannel(selectedChannel);


    }


    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
