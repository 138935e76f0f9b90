/*
 * Shows the channels from ChannelsRepository in a vertical list where a click toggles whether that
 * channel is locked. init builds the sorted list and gives that same list to the adapter. The
 * adapter reports focus and clicks back through the InputTrackingOnItemSelectListener methods,
 * which change the entities in channelEntityList directly. Lock state is kept only as whether a
 * row for the channel exists in the app database.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.ChannelLockRecyclerViewAdapter;
import com.bravovex.tv.launcher.cores.ChannelCore;
import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.layoutManagers.CenterLayoutManager;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener$$CC;
import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.orm.mapping.ChannelMapper;
import com.bravovex.tv.launcher.recyclerViewDecoration.SpaceItemDecoration;
import com.bravovex.tv.launcher.repositories.ChannelsRepository;

import java.util.List;

public class LockChannelsActivity extends BaseActivity implements InputTrackingOnItemSelectListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.logoProviderImageView)
    public AppCompatImageView logoProviderImageView;
    /**
     * Adapter positions passed to the select and click callbacks index into this list, so they
     * must lie within its bounds.
     */
    public List<ChannelEntity> channelEntityList;

    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.lock_channels_layout);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME and BACK finish this activity and the activities below it with the same affinity,
        // yet the event still goes on to super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                ActivityCompat.finishAffinity(this);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * All four tryWrong methods delegate to the static helpers of
     * InputTrackingOnItemSelectListener$$CC, passing this activity.
     */
    @Override
    public void tryWrongNext() {
        InputTrackingOnItemSelectListener$$CC.tryWrongNext(this);
    }

    @Override
    public void tryWrongPrevious() {
        InputTrackingOnItemSelectListener$$CC.tryWrongPrevious(this);
    }

    @Override
    public void tryWrongUp() {
        InputTrackingOnItemSelectListener$$CC.tryWrongUp(this);
    }

    @Override
    public void tryWrongDown() {
        InputTrackingOnItemSelectListener$$CC.tryWrongDown(this);
    }

    /**
     * Closes only this activity, unlike the BACK key path in onKeyDown, which calls finishAffinity
     * first.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void init() {

        final CenterLayoutManager manager = new CenterLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);
        manager.supportsPredictiveItemAnimations();
        recyclerView.setLayoutManager(manager);


        // The dimension resource is read in pixels, and SpaceItemDecoration applies it as spacing
        // between rows.
        int spacingInPixels = this.getResources().getDimensionPixelSize(R.dimen.recyclerView_item_space_min);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));


        ChannelsRepository channelsRepository = new ChannelsRepository(this);

        // The sorted result is kept in the field so that the callbacks can index it by the
        // adapter's positions.
        channelEntityList = ChannelCore.Companion.getSortedChannels(getBaseContext(), channelsRepository.getChannelList());

        ChannelLockRecyclerViewAdapter channelsRecyclerViewAdapter = new ChannelLockRecyclerViewAdapter(this, channelEntityList);
        channelsRecyclerViewAdapter.setInputTrackingOnItemSelectListener(this);

        recyclerView.setAdapter(channelsRecyclerViewAdapter);

        // Marks the first row selected at start, so with five channels entity 0 gets the selected
        // flag. A null or empty list skips this, which keeps get(0) from throwing.
        if (channelEntityList != null
                && channelEntityList.size() > 0) {
            this.onItemSelect(0);
        }

        Log.v("", "");
    }

    @Override
    public void onItemUnSelect(int position) {
        // position must be a valid index, or get throws. The entity's notify call is what updates
        // its row.
        channelEntityList.get(position).setSelectedItemWithNotify(false);
        Log.v("UnSelect Item", String.valueOf(position));
    }

    @Override
    public void onItemSelect(int position) {
        channelEntityList.get(position).setSelectedItemWithNotify(true);
        Log.v("Selected Item", String.valueOf(position));
    }

    @Override
    public void onItemClick(int position) {
        // Any failure here, including a bad position or a database error, is logged and shown as a
        // short toast instead of being propagated.
        try {
            ChannelEntity channelEntity = channelEntityList.get(position);
            // Toggle the lock: a stored channel is unlocked, otherwise it is stored as locked
            if (AppDatabase.Companion.getInstance(App.app)
                    .channelDao().findByChannelDbId(channelEntity.id) != null) {
                AppDatabase.Companion.getInstance(App.app).channelDao().deleteChannelDbById(channelEntity.id);
            } else {
                AppDatabase.Companion.getInstance(App.app).channelDao()
                        .insert(ChannelMapper.Companion.channelChannelDbTransform(channelEntity));
            }
            // The toggle changed only the database, so the entity is told to notify that it
            // changed, letting its bound row refresh.
            channelEntity.notifyChange();
            Log.v("Clicked Item", String.valueOf(position));
        } catch (Exception ex) {
            Log.e("Lock Click error", "Unable to change channel lock", ex);
            Toast.makeText(this, "Unable to change channel lock", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The logo is copied from MainActivity's static logoProvider on each resume. If it has no
        // drawable, the current image stays.
        if (MainActivity.logoProvider.getDrawable() != null) {
            logoProviderImageView.setImageDrawable(MainActivity.logoProvider.getDrawable());
        }
    }
}
