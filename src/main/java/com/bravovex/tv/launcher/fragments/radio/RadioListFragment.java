/*
 * Shows radio channels from the page passed to newInstance as a single leanback list row. onCreate
 * creates the presenter selector and row adapter before setupRows, which fills a channel adapter,
 * wraps it in a ListRow and registers the row presenter for ListRow. Clicking a channel posts an
 * event whose payload pairs the channel with its position in the page results.
 */
package com.bravovex.tv.launcher.fragments.radio;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.event.EventBus;
import app.event.MessageEvent;
import app.ui.presenter.RadioPresenter;
import app.ui.presenters.RedHeaderRowPresenter;

public class RadioListFragment extends RowsFragment {
    /**
     * Set only through newInstance; setupRows reads it without a null check.
     */
    public BasePage<ChannelEntity> channels;
    public ArrayObjectAdapter channelAdapter;
    public ArrayObjectAdapter rowAdapter;
    public ClassPresenterSelector presenterSelector;
    public ListRowPresenter rowPresenter;

    public final class ItemClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row) {
            if (item instanceof ChannelEntity) {
                // indexOf uses equals, so for equal duplicates it returns the first match and
                // gives -1 if the channel is absent.
                int index = channels.getResult().indexOf(item);
                EventBus.instance.post(new MessageEvent("Select_Item_Radio_Tag", Pair.create(item, index)));
            }
        }
    }

    public static RadioListFragment newInstance(BasePage<ChannelEntity> channels) {

        RadioListFragment fragment = new RadioListFragment();
        fragment.channels = channels;
        return fragment;
    }

    /**
     * Requires rowAdapter and presenterSelector to exist, as onCreate arranges; each call adds
     * another row.
     */
    public void setupRows() {

        this.channelAdapter = new ArrayObjectAdapter(new RadioPresenter());

        // Copying in order keeps channel adapter positions equal to result list indexes.
        for (int i = 0; i < channels.getResult().size(); i++)
            this.channelAdapter.add(channels.getResult().get(i));

        ListRow row = new ListRow(this.channelAdapter);

        this.rowAdapter.add(row);

        rowPresenter = new RedHeaderRowPresenter(getResources(), 2, false);

        // ListRow is the only row class added, so this one presenter renders every row.
        this.presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.presenterSelector = new ClassPresenterSelector();
        this.rowAdapter = new ArrayObjectAdapter(presenterSelector);
        setupRows();
        setAdapter(this.rowAdapter);

        setOnItemViewClickedListener(new ItemClickedListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Drop the top padding of the rows container
        int left = root.getPaddingLeft();
        int right = root.getPaddingRight();
        int bottom = root.getPaddingBottom();
        // Left, right and bottom padding are kept; only the top is set to zero.
        root.setPadding(left, 0, right, bottom);
        root.requestFocus();

        return root;
    }
}
