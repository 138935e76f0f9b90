/*
 * Backs a spinner with the categories held in a result page. The dropdown lists every category
 * title. The collapsed header shows a fixed genre label when position 0 is selected, and the
 * selected category's title otherwise. Each call inflates a new view instead of reusing the view
 * offered for recycling.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

public class CategorySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public BasePage<CategoryEntity> categories;

    public CategorySpinnerAdapter(Context context, BasePage<CategoryEntity> categories) {
        this.categories = categories;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The count and every lookup below index the page's result list directly, so spinner
        // positions match that list's order.
        return categories.getResult().size();
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_item_custom, null);

        TextView textView=item.findViewById(R.id.checked_text);
        textView.setText(categories.getResult().get(position).getTitle());
        return item;
    }

    @Override
    public Object getItem(int position) {
        return categories.getResult().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a slot rather than a particular category.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View item = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView textView = item.findViewById(R.id.header_text);
        // Position 0 acts as a prompt only in the header. The dropdown still shows that entry's
        // own title.
        if (position == 0) {
            textView.setText(context.getResources().getString(R.string.genre));
        } else {
            textView.setText(categories.getResult().get(position).getTitle());
        }
        return textView;
    }
}
