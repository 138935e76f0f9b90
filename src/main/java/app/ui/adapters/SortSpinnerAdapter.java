/*
 * Supplies a Spinner with one entry per SortMovieEnum in the given list, showing each as a
 * localized string. getView builds the closed spinner's label and getDropDownView builds the rows
 * of the open list. Both inflate a fresh layout on each call and pick the string with a switch on
 * the enum. They map every option the same way except All, which reads as the sort-by prompt when
 * closed and as the all label in the list. Any constant without a case falls back to its getValue
 * text.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.enums.SortMovieEnum;

import java.util.List;

public class SortSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    /**
     * Options in display order; the positions the Spinner passes in index into this list, so it
     * must not be null.
     */
    public List<SortMovieEnum> sortOptions;


    public SortSpinnerAdapter(Context context, List<SortMovieEnum> sortOptions) {
        this.sortOptions = sortOptions;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sortOptions.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView = View.inflate(context, R.layout.simple_spinner_dropdown_sort_by_item_custom, null);
        TextView mTextView = (TextView) mView.findViewById(R.id.checked_text);
        switch (sortOptions.get(position)) {
            case All:
                mTextView.setText(context.getString(R.string.all));
                break;
            case ActivateDate:
                mTextView.setText(context.getString(R.string.Date));
                break;
            case Hot:
                mTextView.setText(context.getString(R.string.hot));
                break;
            case ReleaseYear:
                mTextView.setText(context.getString(R.string.year));
                break;
            case Rating:
                mTextView.setText(context.getString(R.string.rating));
                break;
            case WatchCount:
                mTextView.setText(context.getString(R.string.watchCount));
                break;
            case Name:
                mTextView.setText(context.getString(R.string.name));
                break;
            case Random:
                mTextView.setText(context.getString(R.string.Random));
                break;
            default:
                // Constants not listed above show their getValue text without a string resource.
                mTextView.setText(sortOptions.get(position).getValue());
                break;
        }

        return mView;
    }

    @Override
    public Object getItem(int position) {
        return sortOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the option.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = View.inflate(context, R.layout.simple_spinner_item_custom, null);
        TextView mTextView = (TextView) mView.findViewById(R.id.header_text);

        switch (sortOptions.get(position)) {
            case All:
                mTextView.setText(context.getString(R.string.sortBy));
                break;
            case ActivateDate:
                mTextView.setText(context.getString(R.string.Date));
                break;
            case Hot:
                mTextView.setText(context.getString(R.string.hot));
                break;
            case ReleaseYear:
                mTextView.setText(context.getString(R.string.year));
                break;
            case Rating:
                mTextView.setText(context.getString(R.string.rating));
                break;
            case WatchCount:
                mTextView.setText(context.getString(R.string.watchCount));
                break;
            case Name:
                mTextView.setText(context.getString(R.string.name));
                break;
            case Random:
                mTextView.setText(context.getString(R.string.Random));
                break;
            default:
                mTextView.setText(sortOptions.get(position).getValue());
                break;
        }


        // The TextView found in the inflated layout is returned rather than the layout root.
        return mTextView;
    }
}
