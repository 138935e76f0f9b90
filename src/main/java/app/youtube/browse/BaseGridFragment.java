/*
 * Hosts a leanback VerticalGridPresenter inside a FrameLayout as a BrowseSupportFragment page.
 * Listeners and the adapter may arrive in any order. Listeners are stored and handed to the
 * presenter once it exists. bindAdapter binds the adapter only when both a view holder and an
 * adapter are present. The view holder exists only between onCreateView and onDestroyView, so an
 * adapter set with no view is bound in onViewCreated.
 */
package app.youtube.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.VerticalGridPresenter;

/**
 * A page of the YouTube browse screen that shows its items in a vertical grid. Subclasses set the
 * grid presenter before the view is created, then the adapter and the listeners.
 */
public class BaseGridFragment extends Fragment implements BrowseSupportFragment.MainFragmentAdapterProvider {

    /**
     * Returned to the BrowseSupportFragment host and used to tell it when the view is created.
     */
    private final BrowseSupportFragment.MainFragmentAdapter<BaseGridFragment> mainFragmentAdapter =
            new BrowseSupportFragment.MainFragmentAdapter<>(this);
    private VerticalGridPresenter gridPresenter;
    private VerticalGridPresenter.ViewHolder gridViewHolder;
    private ObjectAdapter adapter;
    private OnItemViewClickedListener onItemViewClickedListener;
    private OnItemViewSelectedListener onItemViewSelectedListener;

    @Override
    public BrowseSupportFragment.MainFragmentAdapter getMainFragmentAdapter() {
        return mainFragmentAdapter;
    }

    public void setGridPresenter(VerticalGridPresenter gridPresenter) {
        this.gridPresenter = gridPresenter;
        // Copies the listeners stored so far, so ones set before the presenter are kept.
        gridPresenter.setOnItemViewClickedListener(onItemViewClickedListener);
        gridPresenter.setOnItemViewSelectedListener(onItemViewSelectedListener);
    }

    public void setAdapter(ObjectAdapter adapter) {
        this.adapter = adapter;
        bindAdapter();
    }

    public void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
        // Stored even without a presenter, so setGridPresenter can apply it later.
        onItemViewClickedListener = listener;
        if (gridPresenter != null) gridPresenter.setOnItemViewClickedListener(listener);
    }

    public void setOnItemViewSelectedListener(OnItemViewSelectedListener listener) {
        onItemViewSelectedListener = listener;
        if (gridPresenter != null) gridPresenter.setOnItemViewSelectedListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout gridDock = new FrameLayout(inflater.getContext());
        // The presenter makes the grid view, and the FrameLayout wraps it as the fragment's root.
        gridViewHolder = gridPresenter.onCreateViewHolder(gridDock);
        gridDock.addView(gridViewHolder.view);
        return gridDock;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the browse host through the page adapter that this page's view now exists.
        getMainFragmentAdapter().getFragmentHost().notifyViewCreated(mainFragmentAdapter);
        // Binds an adapter that was set before the view existed.
        bindAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so bindAdapter skips binding until a new view exists; setAdapter then only
        // stores the adapter.
        gridViewHolder = null;
    }

    private void bindAdapter() {
        if (gridViewHolder != null && adapter != null) {
            gridPresenter.onBindViewHolder(gridViewHolder, adapter);
        }
    }
}
