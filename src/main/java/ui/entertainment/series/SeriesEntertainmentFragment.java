/*
 * Shows the series tab as up to three rows: watch history, hot and recently added. A series
 * section arrives through showEntertainment and is stored in section. If the view already exists,
 * the section is rendered at once; otherwise onCreateView renders it after finding its views, so
 * rendering always waits for those lookups. renderSection puts a row fragment into the container
 * of each non-empty list through the activity's fragment manager. The empty, error, retry and
 * loading callbacks switch the StatesLayoutView between its layouts, and the retry callbacks go on
 * to the adapter's refreshToken.
 */
package ui.entertainment.series;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.entertainment.EntertainmentFragment;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesSection;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.EntertainmentTypesEnum;
import com.bravovex.tv.launcher.fragments.Entertainment.series.MySeriesEntertainmentFragment;
import com.bravovex.tv.launcher.fragments.Entertainment.series.RowSeriesEntertainmentFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class SeriesEntertainmentFragment extends EntertainmentFragment {

    /**
     * The view fields below are set in onCreateView and stay null until then, so every callback
     * that touches them needs the view to have been created.
     */
    public StatesLayoutView stateLayout;
    public TextView newSeriesTitle;
    public TextView hotSeriesTitle;
    public TextView mySeriesTitle;
    public FrameLayout newSeriesLayout;
    public FrameLayout hotSeriesLayout;
    public FrameLayout mySeriesLayout;
    /**
     * Latest section from showEntertainment, kept so that onCreateView can render data that came
     * before the view existed; it is null until the first delivery.
     */
    public SeriesSection section;
    public ProgressBar loadingBar;

    public SeriesEntertainmentFragment() {
        // Tags the base fragment with the series entertainment type value.
        super(EntertainmentTypesEnum.SERIES.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_series_entertaiment, container, false);
        mySeriesLayout = view.findViewById(R.id.mySeriesLayout);
        hotSeriesLayout = view.findViewById(R.id.hotSeriesLayout);
        newSeriesLayout = view.findViewById(R.id.newSeriesLayout);
        mySeriesTitle = view.findViewById(R.id.mySeriesTitle);
        hotSeriesTitle = view.findViewById(R.id.hotSeriesTitle);
        newSeriesTitle = view.findViewById(R.id.newSeriesTitle);
        // Titles start hidden, and renderSection shows only those whose row has items.
        mySeriesTitle.setVisibility(View.GONE);
        hotSeriesTitle.setVisibility(View.GONE);
        newSeriesTitle.setVisibility(View.GONE);
        loadingBar = view.findViewById(R.id.loading);
        stateLayout = view.findViewById(R.id.stateLayoutView);
        // Renders a section delivered before this view existed; a null section leaves every row as
        // inflated.
        renderSection(section);
        // Must come after the stateLayout lookup, since it registers the listener on that view.
        setupRefresh();
        return view;
    }


    @Override
    public void showEntertainment(@NotNull EntertainmentEntity entertainmentEntity) {
        super.showEntertainment(entertainmentEntity);
        section = entertainmentEntity.getSeriesSection();
        // Relies on onCreateView having run. With no view, the stored section is rendered when
        // onCreateView runs.
        if (getView() != null) {
            renderSection(entertainmentEntity.getSeriesSection());
        }

    }

    @Override
    public void showEmptyState(boolean isEmpty) {

        if (isEmpty) {
            stateLayout.showState(LayoutState.Nodatalayout);
        } else {
            stateLayout.showState(LayoutState.SuccessLayout);

        }
    }

    @Override
    public void showError(@NotNull String errorMessage) {
        stateLayout.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);

    }

    @Override
    public void showRetryDialog(@NotNull String errorMsg, Function0<Unit> retryCallback) {
        stateLayout.showStateWithMessage(LayoutState.Waitinglayout, errorMsg);
        getAdapter().refreshToken(retryCallback);
    }

    @Override
    public void showServerError(@NotNull String errorMsg) {
        // The message is not displayed; refreshToken is called with no callback.
        getAdapter().refreshToken(null);
    }

    @Override
    public void showMessage(@NotNull String message) {
        // Same handling as showServerError: the text is dropped and refreshToken gets null.
        getAdapter().refreshToken(null);
    }


    /**
     * Hides all three containers first, so a row whose list has emptied since the last render
     * disappears. Each non-empty list then gets a new row fragment that replaces whatever its
     * container held. Example: history of 2, hot of 0 and recently added of 5 show the history and
     * new rows, and both the hot container and its title stay hidden.
     */
    public void renderSection(SeriesSection section) {
        if (section == null) {
            return;
        }
        mySeriesLayout.setVisibility(View.GONE);
        hotSeriesLayout.setVisibility(View.GONE);
        newSeriesLayout.setVisibility(View.GONE);
        if (section.getHistory().size() > 0) {
            mySeriesLayout.setVisibility(View.VISIBLE);
            mySeriesTitle.setVisibility(View.VISIBLE);
            MySeriesEntertainmentFragment rowFragment = MySeriesEntertainmentFragment.newInstance(section.getHistory(), true);
            // Throws NullPointerException when the fragment has no activity, so rendering must
            // happen while it is attached.
            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.mySeriesLayout, rowFragment).commit();
        } else {
            mySeriesTitle.setVisibility(View.GONE);
        }
        if (section.getHot().size() > 0) {
            hotSeriesLayout.setVisibility(View.VISIBLE);
            hotSeriesTitle.setVisibility(View.VISIBLE);
            RowSeriesEntertainmentFragment rowFragment = RowSeriesEntertainmentFragment.newInstance(section.getHot(), EntertainmentType.HOT_MOVIES, true);
            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.hotSeriesLayout, rowFragment).commit();
        } else {
            hotSeriesTitle.setVisibility(View.GONE);
        }
        if (section.getRecentlyAdded().size() > 0) {

            newSeriesLayout.setVisibility(View.VISIBLE);
            newSeriesTitle.setVisibility(View.VISIBLE);
            RowSeriesEntertainmentFragment rowFragment = RowSeriesEntertainmentFragment.newInstance(section.getRecentlyAdded(), EntertainmentType.NEW_MOVIES, true);


            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.newSeriesLayout, rowFragment).commit();
        } else {
            newSeriesTitle.setVisibility(View.GONE);
        }
    }

    public final void setupRefresh() {
        // Pull to refresh reloads through the inherited loadEntertainment, and a retry from the
        // state view triggers nothing here.
        stateLayout.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                loadEntertainment();
            }

            @Override
            public void onRetry() {

            }


        });
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Ending a load always switches to the success layout, so an empty or error layout must be
        // set after setLoading(false) to stay on screen.
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        stateLayout.showState(loading ? LayoutState.Waitinglayout : LayoutState.SuccessLayout);

    }
}
