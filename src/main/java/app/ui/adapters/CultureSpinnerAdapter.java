/*
 * Adapts a list of language entities to a spinner. The dropdown shows every language's name. The
 * collapsed header shows a fixed culture label when the first entry is selected, and the chosen
 * language's name otherwise. A new layout is inflated on every call instead of reusing the
 * recycled view passed in.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity;

import java.util.List;

public class CultureSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public Context context;


    public List<LanguageEntity> languages;


    public CultureSpinnerAdapter(Context context, List<LanguageEntity> languages) {
        this.languages = languages;


        this.context = context;

    }

    @Override
    public int getCount() {
        // The list is used exactly as given, so spinner index n is languages.get(n) for the count,
        // the items and both views.
        return languages.size();
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_culture_item_custom, null);
        TextView textView = item.findViewById(R.id.checked_text);
        textView.setText(languages.get(position).getName());

        return item;
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the same language can get a different id if the list
        // is reordered.
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View item = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView textView = item.findViewById(R.id.header_text);
        // Index 0 is swapped for the culture label only in the header. The dropdown still lists
        // that entry's real name, so picking it shows the label, not the name.
        if (i == 0) {
            textView.setText(context.getResources().getString(R.string.culture));

        } else {

            textView.setText(languages.get(i).getName());

        }
        return textView;
    }
}
