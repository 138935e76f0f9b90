/*
 * Offers subtitle choices in a spinner whose collapsed view is always a subtitle icon, never the
 * selected text. The constructor copies the caller's list and puts one extra entry first, so
 * positions here are one higher than in the caller's list. The dropdown shows each entry's main
 * language and passes the supplied focus listener to the dropdown's parent.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SubtitleEntity;

import java.util.ArrayList;
import java.util.List;

public class SubtitleSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public Context context;
    public List<SubtitleEntity> subtitles;
    public View.OnFocusChangeListener focusListener;

    public SubtitleSpinnerAdapter(Context context, List<SubtitleEntity> subtitles, View.OnFocusChangeListener focusListener) {
        // The entries are copied into a new list, so inserting the extra entry leaves the caller's
        // list unchanged.
        this.subtitles = new ArrayList<SubtitleEntity>();
        this.subtitles.addAll(subtitles);
        // First entry switches subtitles off
        this.subtitles.add(0, new SubtitleEntity(-1, null, "Off", "بلا ترجمة"));
        this.context = context;
        this.focusListener = focusListener;

    }

    @Override
    public int getCount() {
        // Example: three subtitles from the caller give a count of 4, and the caller's index 0 is
        // position 1 here.
        return subtitles.size();
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_season_item_custom, null);

        TextView textView = item.findViewById(R.id.checked_text);

        textView.setText(subtitles.get(i).getMainLanguage());

        // This runs again for every dropdown row, setting the same listener each time.
        viewGroup.setOnFocusChangeListener(focusListener);

        return item;
    }

    @Override
    public Object getItem(int i) {
        return subtitles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View item = View.inflate(context, R.layout.subtitle_spinner_header, null);
        ImageView imageView = item.findViewById(R.id.imageView);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subtitle_icon));
        return imageView;
    }
}
