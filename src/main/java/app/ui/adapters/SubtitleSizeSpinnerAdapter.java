/*
 * Feeds a Spinner a list of SubtitleSize values shown as images. The closed spinner always shows
 * the same subtitle_size icon, whatever is selected, while each row of the open list shows the
 * large, medium or small icon for its entry. Each call inflates a fresh copy of
 * subtitle_spinner_header.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.enums.SubtitleSize;

import java.util.List;

public class SubtitleSizeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public List<SubtitleSize> sizes;
    /**
     * Set on the parent ViewGroup each time a drop-down row is built.
     */
    public View.OnFocusChangeListener focusListener;

    public SubtitleSizeSpinnerAdapter(Context context, List<SubtitleSize> sizes, View.OnFocusChangeListener focusListener) {
        this.sizes = sizes;
        this.context=context;
        this.focusListener =focusListener;
    }


    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int i) {
        return sizes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view_ = View.inflate(context,R.layout.subtitle_spinner_header, null);
        ImageView mImageView = view_.findViewById(R.id.imageView);
        mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subtitle_size));
        return mImageView;
    }
    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View view_ = View.inflate(context,R.layout.subtitle_spinner_header, null);
        ImageView mImageView = view_.findViewById(R.id.imageView);
        // Sizes other than LARGE, MEDIUM and SMALL keep whatever image the layout declares.
        if (sizes.get(i)== SubtitleSize.LARGE)
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subtitle_large));

        else if (sizes.get(i) == SubtitleSize.MEDIUM)
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subtitle_med));
        else if (sizes.get(i) == SubtitleSize.SMALL)
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.subtitle_small));
        // Runs on every drop-down row, so the listener is reassigned to the same parent each time.
        viewGroup.setOnFocusChangeListener(focusListener);
        return view_;
    }
}
