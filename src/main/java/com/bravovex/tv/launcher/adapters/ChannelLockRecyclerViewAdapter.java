/*
 * Lists channel entries one per row, using the channel lock item layout; selection state and key
 * handling come from InputTrackingRecyclerViewAdapter. Binding passes the entity and its index to
 * the holder. A click forwards that same index to clickAfterClear in the base class, which runs
 * the unselect, select and click callbacks.
 */
package com.bravovex.tv.launcher.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter;
import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.viewHolders.ChannelLockViewHolder;

import java.util.List;

public class ChannelLockRecyclerViewAdapter extends InputTrackingRecyclerViewAdapter<ChannelLockViewHolder> {

    public List<ChannelEntity> channelEntityList;
    public Context context;
    public ChannelEntity channelEntity = null;

    public ChannelLockRecyclerViewAdapter(Context context, List<ChannelEntity> channelEntityList) {
        super(context);
        this.context = context;
        this.channelEntityList = channelEntityList;
    }

    @NonNull
    @Override
    public ChannelLockViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.channel_lock_recyclerview_item, viewGroup, false);
        return new ChannelLockViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelLockViewHolder channelLockViewHolder, int position) {
        // The lookup and the click both use the position passed in by the RecyclerView, read once
        // here. bind also receives that position.
        final int pos = position;
        channelLockViewHolder.bind(channelEntityList.get(pos), position);
        // The anonymous listener keeps pos from this bind. When the holder is recycled for another
        // row, onBindViewHolder runs again and replaces the listener, so the stored index always
        // matches the row the holder was last bound to.
        channelLockViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAfterClear(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of throwing, so no rows are created or bound.
        return channelEntityList == null ? 0 : channelEntityList.size();
    }
}
