/*
 * Shows application entries in a grid. Each item is inflated from a data-binding layout and bound
 * from the list by index. Its click handler goes through the base class's clickAfterClear, so the
 * selection callbacks fire in the same order as for key moves. Key navigation and the selected
 * index live in InputTrackingGridRecyclerViewAdapter; this class supplies only the list, the
 * layout and the item count.
 */
package com.bravovex.tv.launcher.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.base.InputTrackingGridRecyclerViewAdapter;
import com.bravovex.tv.launcher.entities.ApplicationEntity;
import com.bravovex.tv.launcher.listeners.OnApplicationSelectedListener;
import com.bravovex.tv.launcher.viewHolders.ApplicationViewHolder;

import java.util.List;

/**
 * Grid adapter that displays a list of {@link ApplicationEntity}.
 */
public class ApplicationRecyclerViewAdapter extends InputTrackingGridRecyclerViewAdapter<ApplicationViewHolder> {

    /**
     * Read for binding and for the count. If it is null, getItemCount returns zero instead of
     * throwing.
     */
    public List<ApplicationEntity> applicationEntityList;
    public Context context;
    private OnApplicationSelectedListener onApplicationsListener;

    public ApplicationRecyclerViewAdapter(Context context,
                                          List<ApplicationEntity> applications,
                                          OnApplicationSelectedListener onApplicationsListener) {
        super(context);
        this.applicationEntityList = applications;
        this.context = context;
        this.onApplicationsListener = onApplicationsListener;
    }

    @NonNull
    @Override
    public ApplicationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.application_recyclerview_item, viewGroup, false);
        return new ApplicationViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplicationViewHolder viewHolder, final int position) {
        viewHolder.bind(applicationEntityList.get(position));
        // The lambda captures the position of this bind, so a click reports that index until the
        // holder is bound again.
        viewHolder.itemView.setOnClickListener(v -> clickAfterClear(position));
    }

    @Override
    public int getItemCount() {
        return applicationEntityList != null ? applicationEntityList.size() : 0;
    }
}
