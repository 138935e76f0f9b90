/*
 * Shows a list of library page kinds as icon-and-title rows in a RecyclerView, mapping each enum
 * value to a localized string and a drawable. Row clicks go through an optional listener, which
 * receives the clicked row's adapter position read at click time. Each row's container is also
 * dimmed whenever it lacks focus. The listener can be set or replaced at any point, since it is
 * looked up only when a click happens.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.enums.MyLibraryPageEnum;

import java.util.List;

public class MyLibraryAdapter extends RecyclerView.Adapter<MyLibraryAdapter.MyLibraryViewHolder> {

    public Context context;
    public List<MyLibraryPageEnum> items;
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public MyLibraryAdapter(Context context, List<MyLibraryPageEnum> itemModels) {
        // The inflater is created once from the constructor's context and reused for every row in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.items = itemModels;
        this.context = context;
    }

    @Override
    public MyLibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_library_recyclerview_row, parent, false);
        return new MyLibraryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyLibraryViewHolder holder, int position) {
        MyLibraryPageEnum itemModel = items.get(position);

        // Values other than MOVIE, SERIES, MUSIC and ACCOUNT leave the title and icon untouched. A
        // recycled holder therefore keeps whatever it showed last.
        switch (itemModel) {
            case MOVIE:
                holder.title.setText(context.getResources().getString(R.string.movies));
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.library_movie));
                break;
            case SERIES:
                holder.title.setText(context.getResources().getString(R.string.series));
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.library_sereis));
                break;
            case MUSIC:
                holder.title.setText(context.getResources().getString(R.string.Music));
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.music_header));
                break;
            case ACCOUNT:
                holder.title.setText(context.getResources().getString(R.string.Account));
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.library_account));
                break;
            default:
                break;
        }
        // Dim the row while it does not have focus
        holder.container.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus restores full opacity and losing it drops the row to 0.33. The
                // alpha changes only on focus transitions, so a row's first look comes from its
                // layout.
                if(hasFocus){
                    holder.container.setAlpha(1f);
                }else{
                    holder.container.setAlpha(0.33f);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps a position, such as the one passed to onItemClick, back to the page kind it shows.
     */
    public MyLibraryPageEnum getItem(int position) {
        return items.get(position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * This is an inner, non-static class, so onClick can read the adapter's current listener field
     * directly.
     */
    public class MyLibraryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;
        public ConstraintLayout container;


        public MyLibraryViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            container = (ConstraintLayout) itemView.findViewById(R.id.container);
            // The click listener is set once when the holder is created, not on every bind,
            // because the position is looked up on each click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens, so it reflects any moves made since the
            // row was bound.
            if (listener != null) listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Receives the clicked row view and its adapter position; getItem turns that position into the
     * page kind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
