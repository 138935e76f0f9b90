/*
 * Shows the sorted channel list and lets the user lock or unlock each channel by toggling its row
 * in the app database. setupRecyclerView loads and sorts the channels, then hands that list to a
 * ChannelLockAdapter with this activity as its selection listener. onSeek and onVolumeChanged set
 * and clear a channel's selected flag, and onProgress flips its lock row. The other
 * PlaybackListener callbacks each pass this activity to one EventDispatcher method.
 */
package com.bravovex.tv.launcher.activities.live;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.utilities.CenterLayoutManager;
import com.bravovex.tv.launcher.viewHolders.channels.ChannelLockViewHolder;

import app.ui.adapters.ChannelLockAdapter;
import app.listeners.EventDispatcher;
import app.listeners.PlaybackListener;
import app.data.repository.ChannelRepository;
import app.binding2.ItemSpacingDecoration;
import app.channel.sorting.ChannelListUtils;
import app.mapper.ChannelMapper;
import app.tv.adapter.base.TrackingKeyNavAdapter;

import java.util.List;

public class LockChannelsActivity extends BaseActivity implements PlaybackListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;
    /**
     * Holds the same list the adapter was given, so callback positions index into it directly.
     */
    public List<ChannelEntity> channels;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.lock_channels_layout);

        ButterKnife.bind(this);

        setupRecyclerView();

    }

    public final void setupRecyclerView() {

        // main channels layout manager
        LinearLayoutManager mainLayoutManager = new CenterLayoutManager((this));
        mainLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mainLayoutManager.supportsPredictiveItemAnimations();
        recyclerView.setLayoutManager(mainLayoutManager);

        // The spacing between rows is a pixel size read from a dimension resource.
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.recyclerView_item_space_min);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(itemSpace));

        ChannelRepository channelRepository = new ChannelRepository((LockChannelsActivity.this));
        List<ChannelEntity> list = channelRepository.getChannels();
        // Sorting happens before the adapter gets the list, so adapter positions and channels
        // indices agree.
        ChannelListUtils.Companion.sortChannels(getBaseContext(), list);
        channels = list;
        TrackingKeyNavAdapter<ChannelLockViewHolder> adapter = new ChannelLockAdapter((this), channels);
        adapter.setSelectionListener(this);
        recyclerView.setAdapter(adapter);

        // Selects the first row on open when there is one. The guard keeps get(0) off a null or
        // empty list.
        if (channels != null && channels.size() > 0) {
            onSeek(0);
        }

    }

    @Override
    public void onSeek(int position) {
        // Sets the selected flag with notification; onVolumeChanged clears the same flag for its
        // position.
        ChannelEntity entity = channels.get(position);
        entity.setSelectedItemWithNotify(true);
    }

    @Override
    public void onVolumeChanged(int position) {
        ChannelEntity entity = channels.get(position);
        entity.setSelectedItemWithNotify(false);
    }

    @Override
    public void onProgress(int position) {

        try {
            // An out-of-range position or a database error ends in the catch below.
            ChannelEntity channel = channels.get(position);
            // toggle the stored lock state of the channel
            if (AppDatabase.Companion.getInstance(App.app).getChannelDao().getById("" + channel.getId()) != null) {
                // A present row means the channel is locked, so deleting it unlocks it. Ids are
                // passed as strings, so id 42 becomes "42".
                AppDatabase.Companion.getInstance(App.app).getChannelDao().deleteById("" + channel.getId());
            } else {
                // With no row present, the channel is mapped to its database form and inserted,
                // which locks it.
                AppDatabase.Companion.getInstance(App.app).getChannelDao().insert(ChannelMapper.Companion.toChannelDb(channel));
            }

            // Runs after either branch; if an earlier step throws, it is skipped and the toast is
            // shown instead.
            channel.notifyChange();

        } catch (Exception ex) {
            Log.e("Lock Click error", "Unable to change channel lock", ex);
            Toast.makeText(this, "Unable to change channel lock", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEnded() {

        EventDispatcher.onPlaybackStarted((LockChannelsActivity.this));

    }

    @Override
    public void onStop2() {

        EventDispatcher.onPlaybackPaused((LockChannelsActivity.this));

    }

    @Override
    public void onStart2() {

        EventDispatcher.onPlaybackStopped((LockChannelsActivity.this));
    }

    @Override
    public void onPause2() {

        EventDispatcher.onPlaybackEnded((LockChannelsActivity.this));
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this activity here, while onKeyDown also calls finishAffinity for the
        // back key.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // HOME or BACK finishes this activity and those below it in the task that share its
        // affinity. The key is still passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCompat.finishAffinity((LockChannelsActivity.this));
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the logo from MainActivity's static sharedLoginImage when it has a drawable.
        if (MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.getDrawable() != null) {
            logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());
        }
    }
}
