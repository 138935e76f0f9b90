/*
 * Shows channel entries in a grid driven by InputTrackingHorizontalGridRecyclerViewAdapter, where
 * up and down step by one position and left and right step by a column. Holders are inflated from
 * a data-binding layout and bound with the entity and an index. Clicks are passed to
 * clickAfterClear with the position captured at bind time.
 */
package com.bravovex.tv.launcher.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.base.InputTrackingHorizontalGridRecyclerViewAdapter;
import com.bravovex.tv.launcher.entities.ChannelEntity;
import com.bravovex.tv.launcher.viewHolders.ChannelViewHolder;

import java.util.List;

public class ChannelGridRecyclerViewAdapter extends InputTrackingHorizontalGridRecyclerViewAdapter<ChannelViewHolder> {
    public List<ChannelEntity> channelEntityList;
    public Context context;
    public RecyclerView recyclerView;

    public ChannelGridRecyclerViewAdapter(Context context, List<ChannelEntity> channelEntityList, RecyclerView recyclerView) {
        super(context);
        this.context = context;
        this.channelEntityList = channelEntityList;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.channel_recyclerview_grid_item, viewGroup, false);
        return new ChannelViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder channelViewHolder, final int position) {
        // bind gets the entity looked up by the parameter position, and separately the holder's
        // adapter position as read at this moment.
        channelViewHolder.bind(channelEntityList.get(position),channelViewHolder.getAdapterPosition());
        channelViewHolder.itemView.setOnClickListener(view1 -> clickAfterClear(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so in the base class every key move falls out of range and
        // goes to an edge callback.
        return channelEntityList == null ? 0 : channelEntityList.size();
    }
}
