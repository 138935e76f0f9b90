/*
 * Shows a list of radio stations in a RecyclerView, plays one station at a time through an audio
 * player fragment, and shows a bar visualizer and the provider's logo. onBaseCreate binds the
 * views, sets the layout manager, injects both presenters and starts loading the list from the
 * server. The adapter is built only in onRadioListLoadedFromCache. Clicks on a row toggle play and
 * pause, and selectedRadio remembers the last clicked entity so its status can be reset. The
 * player is a single fragment kept under a fixed tag in audioFrame, and its start callback marks
 * the selected station as playing.
 */
package com.bravovex.tv.launcher.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gauravk.audiovisualizer.model.AnimSpeed;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.RadioRecyclerViewAdapter;
import com.bravovex.tv.launcher.di.component.DaggerRadioComponent;
import com.bravovex.tv.launcher.di.module.ProviderModule;
import com.bravovex.tv.launcher.di.module.RadioModule;
import com.bravovex.tv.launcher.di.ui.ProviderContract;
import com.bravovex.tv.launcher.di.ui.ProviderPresenter;
import com.bravovex.tv.launcher.di.ui.RadiosContract;
import com.bravovex.tv.launcher.di.ui.RadiosPresenter;
import com.bravovex.tv.launcher.entities.ProviderEntity;
import com.bravovex.tv.launcher.entities.RadioEntity;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.enums.RadioPlayerStatus;
import com.bravovex.tv.launcher.fragments.AudioPlayerFragment;
import com.bravovex.tv.launcher.layoutManagers.LinearLayoutManagerWithSmoothScroller;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener$$CC;
import com.bravovex.tv.launcher.repositories.LoginRepository;
import com.bravovex.tv.launcher.repositories.RadiosRepository;
import com.bravovex.tv.launcher.utilities.BindingUtilities;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the view for both presenters and as the item listener the radio adapter calls with row
 * positions.
 */
public class RadiosActivity extends BaseActivity implements RadiosContract.View, InputTrackingOnItemSelectListener, ProviderContract.View {


    @Inject
    public RadiosPresenter presenter;
    @Inject
    public ProviderPresenter providerPresenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView statesLayoutView;

    @BindView(R.id.bar)
    public BarVisualizer mVisualizer;

    @BindView(R.id.logoProviderImageView)
    public AppCompatImageView logoProviderImageView;

    /**
     * Last clicked station, null until the first click. It is reset to NOT_SET when another row is
     * clicked or the user leaves, and set to PLAY in onStarted.
     */
    public RadioEntity selectedRadio;


    /**
     * Only the layout manager is set here, so getRadioAdapter returns null until a list has
     * arrived.
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getBaseContext()));
    }

    /**
     * Injection must come before attachView, and both must come before the load starts. This runs
     * after ButterKnife.bind, so presenter callbacks that flip statesLayoutView find the field
     * set.
     */
    private void initDI() {
        DaggerRadioComponent.builder()
                .radioModule(new RadioModule(this))
                .providerModule(new ProviderModule(this))
                .build().inject(this);
        presenter.attachView(this);
        presenter.loadRadioListFromServer();


        providerPresenter.attachView(this);
    }


    static {
        // Runs once when the class loads, before any instance inflates its layout, so compat views
        // can use vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, because the binding looks the
        // views up in the window's decor view.
        setContentView(R.layout.radio_layout);
        ButterKnife.bind(this);
        setMainViewId(R.id.mainLayout);
        onAfterBaseCreated(savedInstanceState, true);
        initRecyclerView();
        // Called after bind and initRecyclerView, so the presenter's first callbacks can use the
        // bound views.
        initDI();
        statesLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {
            @Override
            public void onRequestPermission() {

            }

            @Override
            public void onRefresh() {
                // The retry from the states layout calls loadRadioList, not the server load used
                // at startup.
                presenter.loadRadioList();
            }
        });
        // The permission request is posted on the current thread's looper with a 200 ms delay, so
        // it runs after onBaseCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestAudioPermissions();
            }
        }, 200);
        mVisualizer.setAnimationSpeed(AnimSpeed.SLOW);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        clearPlayer();
        if (selectedRadio != null) {
            selectedRadio.setPlayerStatusWithNotify(RadioPlayerStatus.NOT_SET.getValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field can be null after unbind. release frees the visualizer's resources.
        if (mVisualizer != null)
            mVisualizer.release();
    }

    /**
     * Returns null until onRadioListLoadedFromCache sets an adapter. The cast assumes no other
     * adapter type is ever set.
     */
    public RadioRecyclerViewAdapter getRadioAdapter() {
        if (recyclerView.getAdapter() != null)
            return (RadioRecyclerViewAdapter) recyclerView.getAdapter();
        else
            return null;
    }

    @Override
    public void onItemUnSelect(int position) {
        RadioRecyclerViewAdapter radioRecyclerViewAdapter = getRadioAdapter();
        if (radioRecyclerViewAdapter != null) {
            // The position must be within radioEntityList. The notifying setter updates the row's
            // selected look.
            radioRecyclerViewAdapter.radioEntityList.get(position).setSelectedItemWithNotify(false);
        }
        recyclerView.requestFocus();

    }

    @Override
    public void onItemSelect(int position) {
        RadioRecyclerViewAdapter radioRecyclerViewAdapter = getRadioAdapter();
        if (radioRecyclerViewAdapter != null)
            radioRecyclerViewAdapter.radioEntityList.get(position).setSelectedItemWithNotify(true);
        // Focus goes back to the list so key navigation keeps working after a selection change.
        recyclerView.requestFocus();
    }

    @Override
    public void onItemClick(int position) {
        RadioRecyclerViewAdapter radioRecyclerViewAdapter = getRadioAdapter();
        if (radioRecyclerViewAdapter != null) {
            RadioEntity radioEntity = radioRecyclerViewAdapter.radioEntityList.get(position);


            // The status is read before selectedRadio is reset. This matters when the clicked row
            // is the selected one: clicking A while it is PLAY reads PLAY, resets A to NOT_SET,
            // and then takes the pause branch, which sets A to PAUSE.
            int status = radioEntity.getPlayerStatusWithInitialize();
            if (selectedRadio != null) {
                selectedRadio.setPlayerStatusWithNotify(RadioPlayerStatus.NOT_SET.getValue());
            }
            //play
            if (status == (RadioPlayerStatus.NOT_SET.getValue()) || status == (RadioPlayerStatus.PAUSE.getValue())) {
                // Example: A is PLAY and B is NOT_SET. Clicking B resets A to NOT_SET, and
                // playRadio removes A's fragment and adds B's. B becomes LOADING, and only
                // onStarted moves it to PLAY.
                playRadio(radioEntity);

                radioEntity.setPlayerStatusWithNotify(RadioPlayerStatus.LOADING.getValue());
            }

            //pause
            else {
                // Any status other than NOT_SET or PAUSE, such as LOADING or PLAY, stops playback
                // by removing the fragment.
                clearPlayer();

                radioEntity.setPlayerStatusWithNotify((RadioPlayerStatus.PAUSE.getValue()));
            }

            selectedRadio = radioEntity;
            Log.v("", "");
        }
        recyclerView.requestFocus();
    }

    /**
     * Provider progress, empty and error states are ignored. Only the logo outcome is shown.
     */
    @Override
    public void showProviderProgress(boolean isLoading) {

    }

    @Override
    public void showProviderEmptyView(boolean isEmpty) {

    }

    @Override
    public void showProviderLoadErrorMessage(boolean isError) {

    }

    /**
     * true shows the waiting layout and false shows the list. The same true/false pattern holds
     * for the two methods below.
     */
    @Override
    public void showProgress(boolean isLoading) {
        if (isLoading) {
            statesLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        } else {
            statesLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            statesLayoutView.FlipLayout(LayoutStatesEnum.Nodatalayout);
        } else {
            statesLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }

    @Override
    public void showLoadErrorMessage(boolean isError) {
        if (isError) {
            statesLayoutView.FlipLayout(LayoutStatesEnum.Noconnectionlayout);
        } else {
            statesLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        }
    }


    @Override
    public void onRadioListLoadedSuccessfully(@NotNull List<RadioEntity> radioEntityList) {
        // The list is not shown here. It is saved through the repository, and the presenter is
        // asked to read it back.
        RadiosRepository radiosRepository = new RadiosRepository(this);
        radiosRepository.setRadioList(radioEntityList);
        presenter.readFromChannelCore();
    }

    @Override
    public void onRadioListLoadedFromCache(@NotNull List<RadioEntity> radioEntityList) {
        showProgress(false);
        // A new adapter replaces any earlier one on each delivery. The first row is selected only
        // when the list is not empty.
        RadioRecyclerViewAdapter radioRecyclerViewAdapter = new RadioRecyclerViewAdapter(this, radioEntityList);
        radioRecyclerViewAdapter.setInputTrackingOnItemSelectListener(this);
        recyclerView.setAdapter(radioRecyclerViewAdapter);
        if (radioEntityList.size() > 0) {
            onItemSelect(0);
        }
        recyclerView.requestFocus();
        Log.v("", "");
    }


    /**
     * RECORD_AUDIO is checked again at each playback start, so a permission granted later takes
     * effect on the next station.
     */
    private boolean checkAudioPermission() {
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static String TAG = "ButterVideoPlayer";

    /**
     * Does nothing if no fragment has the tag. The removal is committed asynchronously.
     */
    public void clearPlayer() {
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(AudioPlayerFragment.AudioPlayerFragment_Tag);
        if (oldFragment != null)
            getSupportFragmentManager().beginTransaction().remove(oldFragment).commit();
    }

    public void setFragment(RadioEntity radioEntity) {
        String tag = AudioPlayerFragment.AudioPlayerFragment_Tag;
        // The fixed tag lets clearPlayer find this fragment. The shared callback below is handed
        // to every player created.
        getSupportFragmentManager().beginTransaction().replace(R.id.audioFrame, AudioPlayerFragment.getNewInstance(radioEntity, betterVideoCallback), tag).commit();

    }

    /**
     * Shared by every player fragment. onStarted is skipped once the activity is finishing.
     * Otherwise it promotes selectedRadio from LOADING to PLAY and hooks up the visualizer only if
     * audio permission is granted.
     */
    public BetterVideoCallback betterVideoCallback = new BetterVideoCallback() {
        @Override
        public void onStarted(BetterVideoPlayer player) {
            if (isFinishing()) {
                return;
            }
            selectedRadio.setPlayerStatusWithNotify(RadioPlayerStatus.PLAY.getValue());


            if (checkAudioPermission()) {

                mVisualizer.setAudioSessionId(0);
            }

            Log.i(TAG, "Started");
        }

        @Override
        public void onPaused(BetterVideoPlayer player) {
            Log.i(TAG, "Paused");
        }

        @Override
        public void onPreparing(BetterVideoPlayer player) {
            Log.i(TAG, "Preparing");

        }

        @Override
        public void onPrepared(BetterVideoPlayer player) {
            Log.i(TAG, "Prepared");
        }

        @Override
        public void onBuffering(int percent) {
            Log.i(TAG, "Buffering " + percent);
        }

        @Override
        public void onError(BetterVideoPlayer player, Exception e) {
            Log.i(TAG, "Error " + e.getMessage());
        }

        @Override
        public void onCompletion(BetterVideoPlayer player) {
            Log.i(TAG, "Completed");
        }

        @Override
        public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {
        }
    };

    /**
     * Removing the old fragment first means at most one player exists at a time.
     */
    public void playRadio(RadioEntity radioEntity) {
        clearPlayer();
        setFragment(radioEntity);
    }


    /**
     * The request code sent with the permission request and matched in onRequestPermissionsResult.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO = 101;

    /**
     * When RECORD_AUDIO is not granted, it is requested with code 101 whether or not a rationale
     * should be shown. When it is granted, nothing is done.
     */
    private void requestAudioPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                //Give user option to still opt-in the permissions
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        MY_PERMISSIONS_RECORD_AUDIO);

            } else {
                // Show user dialog to grant permission to record audio
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        MY_PERMISSIONS_RECORD_AUDIO);
            }
        }
        else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        }
    }

    //Handling callback
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 101 is handled. The grant result is not stored, because checkAudioPermission
        // queries the permission again when each station starts.
        switch (requestCode) {
            case MY_PERMISSIONS_RECORD_AUDIO: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
        }
    }

    @Override
    public void onProviderLoadedSuccessfully(@NotNull ProviderEntity responseListItemEntity) {
        // The logo image is loaded from the provider entity returned by the presenter.
        BindingUtilities.loadMainLogo(logoProviderImageView, responseListItemEntity);
    }

    @Override
    public void onNoProviderInfoFound() {
        // The toast is skipped once the activity is finishing.
        if (!isFinishing())
            Toast.makeText(this, R.string.ProviderInfoNotFound, Toast.LENGTH_LONG).show();
        Log.v("", "");
    }

    @Override
    protected void onResume() {
        // If MainActivity's static logo view already has a drawable, it is reused. Otherwise the
        // saved login response supplies the full user name for a provider photo request, and any
        // exception while reading it or its nested fields is swallowed, leaving the logo as it
        // was.
        super.onResume();

        //set default provider Icon
        if (MainActivity.logoProvider.getDrawable() != null)
            logoProviderImageView.setImageDrawable(MainActivity.logoProvider.getDrawable());
        else {
            try {
                LoginRepository loginRepository = new LoginRepository(this);
                LoginResponse loginResponse = loginRepository.getLoginResponse();
                providerPresenter.loadProviderPhoto(loginResponse.getData().getProfile().getFullUserName());
            } catch (Exception err) {
            }

        }
    }
}
