/*
 * Lists radio entries with one data-binding layout per row and leaves key navigation and selection
 * to InputTrackingRecyclerViewAdapter. Unlike the channel adapters, bind receives only the entity.
 * A click resolves the row index at the moment it happens rather than when the row was bound.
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
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter;
import com.bravovex.tv.launcher.entities.RadioEntity;
import com.bravovex.tv.launcher.viewHolders.RadioViewHolder;

import java.util.List;

public class RadioRecyclerViewAdapter extends InputTrackingRecyclerViewAdapter<RadioViewHolder> {


    public Context context;
    public List<RadioEntity> radioEntityList;

    public RadioRecyclerViewAdapter(Context context, List<RadioEntity> radioEntityList) {
        super(context);
        this.context = context;
        this.radioEntityList = radioEntityList;
    }

    @NonNull
    @Override
    public RadioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.radio_recyclerview_item, viewGroup, false);
        return new RadioViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RadioViewHolder radioViewHolder, int position) {
        // The parameter is the position being bound; the click reads the holder's adapter position
        // when it happens, so it uses the item's current index.
        radioViewHolder.bind(radioEntityList.get(position));
        radioViewHolder.itemView.setOnClickListener(view -> {
            final int clickedPosition = radioViewHolder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the item is removed or an adapter
            // update is pending. A click at that moment is dropped instead of passing -1 to the
            // selection callbacks.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                clickAfterClear(clickedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return radioEntityList == null ? 0 : radioEntityList.size();
    }
}
