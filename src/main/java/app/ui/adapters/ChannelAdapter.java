/*
 * Binds a list of channel entities into grid cells of a RecyclerView whose base class adds repeat
 * key navigation. Each holder receives its entity and its adapter position. Clicking a cell marks
 * the position it was bound with as selected.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

import app.tv.adapter.base.RepeatKeyNavAdapter;
import app.tv.viewholder.ChannelViewHolder;

import java.util.List;

public class ChannelAdapter extends RepeatKeyNavAdapter<ChannelViewHolder> {

    public List<ChannelEntity> channels;
    public Context context;

    public ChannelAdapter(Context context, List<ChannelEntity> channels, RecyclerView channelsRecyclerView) {
        super(context);
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception.
        return (channels == null) ? 0 : channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // The entity is chosen by the bind argument, while the holder is also given its own
        // adapter position. During a normal bind the two are the same number.
        holder.bind(channels.get(position), holder.getAdapterPosition());
        holder.itemView.setOnClickListener(view -> {
            setSelectedPosition(position);
        });
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The cell is inflated without attaching; RecyclerView adds it to the parent when it lays
        // the grid out.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.channel_recyclerview_grid_item, parent, false);
        return new ChannelViewHolder(binding);
    }

}
