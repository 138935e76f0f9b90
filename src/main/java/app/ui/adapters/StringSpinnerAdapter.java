/*
 * Shows plain strings in a spinner with white text. The dropdown lists every string. The collapsed
 * header shows caller-supplied header text when position 0 is selected, and the selected string
 * otherwise. Each call inflates a fresh layout instead of reusing the recycled view.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;

import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public List<String> items;
    /**
     * Appears only in the collapsed header at position 0. The string stored at position 0 is still
     * listed in the dropdown.
     */
    public String headerText;

    public StringSpinnerAdapter(Context context, List<String> items, String headerText) {
        this.items = items;
        this.context = context;
        this.headerText = headerText;

    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_culture_item_custom, null);
        TextView textView = item.findViewById(R.id.checked_text);
        textView.setText(items.get(position));
        // Setting the color in code overrides any color the dropdown layout defines.
        textView.setTextColor(Color.WHITE);
        return item;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View item = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView textView = item.findViewById(R.id.header_text);
        // The first position shows the header text instead of an item
        if (i == 0) {
            // The header text keeps the layout's own color, because white is set only in the other
            // branch.
            textView.setText(headerText);
        } else {
            textView.setTextColor(Color.WHITE);
            textView.setText(items.get(i));

        }

        return textView;
    }
}
