/*
 * Feeds a list of application entities into a key-navigable RecyclerView. Each row is a data-bound
 * layout, and its view holder receives the entity to display. Clicking a row records its position
 * as the current selection through the inherited setSelectedPosition.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity;

import app.listeners.PlaybackObserver;
import app.tv.adapter.base.KeyNavAdapter;
import app.tv.viewholder.ApplicationViewHolder;

import java.util.List;

public class ApplicationAdapter extends KeyNavAdapter<ApplicationViewHolder> {

    public List<ApplicationEntity> applications;
    public Context context;

    public ApplicationAdapter(Context context, List<ApplicationEntity> applications, PlaybackObserver playbackObserver) {
        super(context);
        this.applications = applications;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return (applications != null) ? applications.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ApplicationViewHolder holder, int position) {
        holder.bind(applications.get(position));
        // The lambda keeps the position passed to this bind call. It does not read the holder's
        // position when the click happens, so the selected index is the one the row was last bound
        // with.
        holder.itemView.setOnClickListener(view -> setSelectedPosition(position));
    }

    @NonNull
    @Override
    public ApplicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only so the layout parameters resolve against it.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.application_recyclerview_item, parent, false);
        return new ApplicationViewHolder(binding);

    }
}
