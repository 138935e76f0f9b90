/*
 * Shows the programme tab as up to three rows: watch history, hot and recently added, built from
 * the ShowSection in each EntertainmentEntity. showEntertainment stores the section and renders it
 * only when a view exists; otherwise onCreateView renders the stored section once its views are
 * found. Each non-empty list gets a row fragment placed in its container through the activity's
 * fragment manager, using the same row classes as the series tab but with false as their last
 * argument. The state callbacks switch the StatesLayoutView between layouts and pass retry
 * callbacks to the adapter's refreshToken.
 */
package ui.entertainment.shows;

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
import com.bravovex.tv.launcher.entities.pojo.ShowSection;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.EntertainmentTypesEnum;
import com.bravovex.tv.launcher.fragments.Entertainment.series.MySeriesEntertainmentFragment;
import com.bravovex.tv.launcher.fragments.Entertainment.series.RowSeriesEntertainmentFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class ShowsEntertainmentFragment extends EntertainmentFragment {


    public TextView newShowsTitle;
    public TextView hotShowsTitle;
    public TextView myShowsTitle;
    public FrameLayout newShowsLayout;
    public FrameLayout hotShowsLayout;
    public FrameLayout myShowsLayout;
    /**
     * Holds the last delivered section so that a view created later can still render it; it is
     * null before any delivery.
     */
    public ShowSection section;
    public ProgressBar loadingBar;
    /**
     * Set in onCreateView; showEmptyState, showError, showRetryDialog and setLoading all
     * dereference it, so they need the view to exist.
     */
    public StatesLayoutView stateLayout;

    public ShowsEntertainmentFragment() {
        // Tags the base fragment with the shows entertainment type value.
        super(EntertainmentTypesEnum.SHOWS.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_programme_entertainment, container, false);
        myShowsLayout = view.findViewById(R.id.myShowsLayout);
        hotShowsLayout = view.findViewById(R.id.hotShowsLayout);
        newShowsLayout = view.findViewById(R.id.newShowsLayout);
        myShowsTitle = view.findViewById(R.id.myShowsTitle);
        hotShowsTitle = view.findViewById(R.id.hotShowsTitle);
        newShowsTitle = view.findViewById(R.id.newShowsTitle);
        // Titles stay hidden until renderSection finds items for their row.
        myShowsTitle.setVisibility(View.GONE);
        hotShowsTitle.setVisibility(View.GONE);
        newShowsTitle.setVisibility(View.GONE);
        loadingBar = view.findViewById(R.id.loading);
        stateLayout = view.findViewById(R.id.stateLayoutView);
        // Covers a section that arrived before the view; with no section yet, this does nothing.
        renderSection(section);
        // Runs after stateLayout is found, because the listener is set on it.
        setupRefresh();
        return view;
    }

    @Override
    public void showEntertainment(@NotNull EntertainmentEntity entertainmentEntity) {

        super.showEntertainment(entertainmentEntity);
        section = entertainmentEntity.getShowSection();
        // Needs the views from onCreateView. With no view, the stored section is rendered when
        // onCreateView runs.
        if (getView() != null) {
            renderSection(entertainmentEntity.getShowSection());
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
    public void showMessage(@NotNull String message) {
        // Only calls refreshToken with no callback; the message text itself is not shown.
        getAdapter().refreshToken(null);

    }

    @Override
    public void showRetryDialog(@NotNull String errorMsg, Function0<Unit> retryCallback) {
        // The message is shown in the waiting layout while the callback goes to refreshToken.
        stateLayout.showStateWithMessage(LayoutState.Waitinglayout, errorMsg);

        getAdapter().refreshToken(retryCallback);
    }

    @Override
    public void showServerError(@NotNull String errorMsg) {
        getAdapter().refreshToken(null);
    }

    /**
     * Resets all three containers to hidden, then shows each one whose list is non-empty and
     * replaces its contents with a new row fragment, so repeated renders swap rows instead of
     * stacking them. Example: history of 0, hot of 3 and recently added of 0 show only the hot
     * row, and the history and new titles stay hidden.
     */
    public void renderSection(ShowSection section) {
        if (section == null) {
            return;
        }
        myShowsLayout.setVisibility(View.GONE);
        hotShowsLayout.setVisibility(View.GONE);
        newShowsLayout.setVisibility(View.GONE);
        if (section.getHistory().size() > 0) {
            myShowsTitle.setVisibility(View.VISIBLE);
            myShowsLayout.setVisibility(View.VISIBLE);
            MySeriesEntertainmentFragment rowFragment = MySeriesEntertainmentFragment.newInstance(section.getHistory(), false);


            // Needs an attached activity; requireNonNull throws NullPointerException otherwise.
            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.myShowsLayout, rowFragment).commit();

        } else {
            myShowsTitle.setVisibility(View.GONE);
        }
        if (section.getHot().size() > 0) {

            hotShowsLayout.setVisibility(View.VISIBLE);
            hotShowsTitle.setVisibility(View.VISIBLE);
            RowSeriesEntertainmentFragment rowFragment = RowSeriesEntertainmentFragment.newInstance(section.getHot(), EntertainmentType.HOT_MOVIES, false);


            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.hotShowsLayout, rowFragment).commit();
        } else {
            hotShowsTitle.setVisibility(View.GONE);
        }
        if (section.getRecentlyAdded().size() > 0) {

            newShowsLayout.setVisibility(View.VISIBLE);
            newShowsTitle.setVisibility(View.VISIBLE);
            RowSeriesEntertainmentFragment rowFragment = RowSeriesEntertainmentFragment.newInstance(section.getRecentlyAdded(), EntertainmentType.NEW_MOVIES, false);


            Objects.requireNonNull(getActivity())
                    .getFragmentManager()
                    .beginTransaction().replace(R.id.newShowsLayout, rowFragment).commit();
        } else {
            newShowsTitle.setVisibility(View.GONE);
        }
    }

    public final void setupRefresh() {
        // Refresh reloads the entertainment through the base class, and a retry from the state
        // view does nothing here.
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
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The success layout replaces any state when loading ends, so callers must set an empty or
        // error state after setLoading(false).
        stateLayout.showState(loading ? LayoutState.Waitinglayout : LayoutState.SuccessLayout);

    }

}
