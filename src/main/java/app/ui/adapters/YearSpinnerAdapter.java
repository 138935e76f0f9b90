/*
 * Presents year strings in a spinner where position 0 stands for every year. In the dropdown that
 * position is labeled with the localized "all" text, and in the collapsed header with the year
 * label. Every other position shows its own string in both views.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;

import java.util.List;

public class YearSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public List<String> items;

    public YearSpinnerAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_item_custom, null);

        TextView textView=item.findViewById(R.id.checked_text);

        // The string stored at index 0 is never displayed; only its slot is used.
        if(position==0) {
            textView.setText(context.getResources().getString(R.string.all));
        }
        else {
            textView.setText(items.get(position));
        }
        return item;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 still returns the raw string stored there, not the "all" label, so selection
        // handlers must treat index 0 themselves.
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
        if (i == 0) {
            textView.setText(context.getResources().getString(R.string.year));
        }
       else {
            textView.setText(items.get(i));

        }
        return textView;
    }
}
