/*
 * Shows playlists as rows of a multiple-choice list. Each row is a CheckedTextView inflated from a
 * multiple-choice layout and labeled with the playlist title. The checked state is left to the
 * hosting list view.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;

import java.util.List;

public class PlayListAdapter extends ArrayAdapter {
    public Context context;
    public List<PlayListEntity> playLists;

    public PlayListAdapter(Context context, List<PlayListEntity> playLists) {
        super(context, R.layout.simple_list_item_multiple_choice, playLists);
        this.context = context;
        this.playLists = playLists;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context must be an Activity because its layout inflater is used; any other Context
        // type fails this cast. The row is inflated anew on each call.
        View playlistView = ((Activity) context).getLayoutInflater().inflate(R.layout.simple_list_item_multiple_choice, parent, false);
        CheckedTextView playlistName = (CheckedTextView) playlistView;

        PlayListEntity pl = playLists.get(position);
        playlistName.setText(pl.getTitle());
        return playlistView;
    }
}
