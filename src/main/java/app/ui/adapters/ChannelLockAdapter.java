/*
 * Shows channel entities as data-bound rows in a RecyclerView whose base class tracks key
 * navigation, passing each row its entity and position. The click handler finds the selection from
 * the holder at click time, not from the value captured at bind time. It ignores clicks on holders
 * that no longer map to a position, so a row that moved since binding still selects its current
 * index.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.viewHolders.channels.ChannelLockViewHolder;

import app.tv.adapter.base.TrackingKeyNavAdapter;

import java.util.List;

public class ChannelLockAdapter extends TrackingKeyNavAdapter<ChannelLockViewHolder> {

    public Context context;
    public List<ChannelEntity> channels;

    public ChannelLockAdapter(Context context, List<ChannelEntity> channels) {
        super(context);
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called with a null list.
        return (channels == null) ? 0 : channels.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ChannelLockViewHolder holder, int position) {
        // The entity is looked up by the bind position argument. The click selects the holder's
        // adapter position as read at click time.
        holder.bind(channels.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                // RecyclerView.NO_POSITION (-1) is returned while a holder is being removed or an
                // update is waiting for layout. Skipping it keeps an invalid index out of
                // setSelectedPosition.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    setSelectedPosition(adapterPosition);
                }
            }
        });
    }

    @NonNull
    @Override
    public ChannelLockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.channel_lock_recyclerview_item, parent, false);
        return new ChannelLockViewHolder(binding);
    }


}
