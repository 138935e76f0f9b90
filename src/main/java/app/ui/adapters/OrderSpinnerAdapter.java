/*
 * Presents sort orders in a spinner and turns each OrderEnum into display text. Desc and Asc use
 * localized strings, and any other value falls back to its own getValue text. No position is
 * replaced by a prompt, so the collapsed header shows the selected order in the same wording as
 * the dropdown. Both views inflate a fresh layout on every call.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.enums.OrderEnum;

import java.util.List;

public class OrderSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public Context context;
    public List<OrderEnum> orders;

    public OrderSpinnerAdapter(Context context, List<OrderEnum> orders) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Orders are shown in list order, so the spinner's selected index n is orders.get(n).
        return orders.size();
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View item = View.inflate(context, R.layout.simple_spinner_dropdown_sort_by_item_custom, null);

        TextView textView = item.findViewById(R.id.checked_text);
        // The dropdown and the header repeat the same mapping. A new enum value that needs a
        // translated label must be added to both switches; otherwise its raw getValue text
        // appears.
        switch (orders.get(position)) {

            case Desc:
                textView.setText(context.getString(R.string.Desc));
                break;

            case Asc:
                textView.setText(context.getString(R.string.Asc));
                break;

            default:
                textView.setText(orders.get(position).getValue());
                break;

        }
        return item;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View item = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView textView = item.findViewById(R.id.header_text);
        // Example: an Asc entry shows the R.string.Asc text here, matching its dropdown row.
        switch (orders.get(i)) {

            case Desc:
                textView.setText(context.getString(R.string.Desc));
                break;

            case Asc:
                textView.setText(context.getString(R.string.Asc));
                break;
            default:
                textView.setText(orders.get(i).getValue());
                break;

        }
        return textView;
    }
}
