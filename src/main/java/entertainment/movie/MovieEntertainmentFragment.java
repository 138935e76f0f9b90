/*
 * Shows up to three movie rows: history, hot and recently added. showEntertainment stores the
 * movie section and fills the rows at once only if the view already exists. Otherwise onCreateView
 * binds the frames and titles, hides the titles, builds the rows from the stored section and wires
 * refresh to loadEntertainment. populateSections puts a row fragment into each frame whose list is
 * non-empty. Loading, empty and error states are drawn by statesLayout, while server errors,
 * messages and retries go to the adapter's token refresh.
 */
package entertainment.movie;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieSection;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.EntertainmentTypesEnum;
import com.bravovex.tv.launcher.fragments.Entertainment.mvoies.RowMoviesEntertainmentFragment;

import app.ui.entertainment.EntertainmentFragment;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class MovieEntertainmentFragment extends EntertainmentFragment {
    /**
     * Both are bound in onCreateView and are null before it, so the state methods below need the
     * view to exist.
     */
    public StatesLayoutView statesLayout;
    public ProgressBar progressBar;
    
    /**
     * Last section received, kept so onCreateView can build the rows when data arrives before the
     * view.
     */
    public MovieSection movieSection;
    public FrameLayout myMovieLayout;
    public FrameLayout hotMovieLayout;
    public FrameLayout newMovieLayout;
    public TextView myMovieTitle;
    public TextView hotMovieTitle;
    public TextView newMovieTitle;
    
    /**
     * The section is not passed in here; it arrives later through showEntertainment.
     */
    public MovieEntertainmentFragment(){
        super(EntertainmentTypesEnum.MOVIE.getValue());
    }
    
    @Override
    public void showEntertainment(@NotNull EntertainmentEntity entertainmentEntity) {
        super.showEntertainment(entertainmentEntity);
        
        this.movieSection = entertainmentEntity.getMoviesSection();
        // Needs the views from onCreateView to be assigned, because populateSections uses them
        // directly. With no view, onCreateView fills the rows.
        if (getView() != null) {
            populateSections(entertainmentEntity.getMoviesSection());
        }
    }
    
    public void populateSections(MovieSection movieSection){
        
        // A null section, as when onCreateView runs before any data, leaves the freshly inflated
        // layouts as they are.
        if (movieSection == null){
            return;
        }
        
        // Every frame is hidden first, so a list that has become empty since the last call
        // disappears.
        myMovieLayout.setVisibility(View.GONE);
        hotMovieLayout.setVisibility(View.GONE);
        newMovieLayout.setVisibility(View.GONE);
    
        // A row appears only when its list has at least one item; two history entries and no hot
        // ones show only the first frame.
        if(movieSection.getHistory().size() > 0){
            myMovieLayout.setVisibility(View.VISIBLE);
            myMovieTitle.setVisibility(View.VISIBLE);
            
            RowMoviesEntertainmentFragment rowFragment = RowMoviesEntertainmentFragment.newInstance
                    (movieSection.getHistory(), EntertainmentType.MY_MOVIES);
    
            // replace swaps any earlier row fragment in the frame instead of stacking a second
            // one; requireNonNull throws if the fragment is detached from its activity.
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.myMovieLayout, rowFragment)
                    .commit();
        }else{
            myMovieTitle.setVisibility(View.GONE);
        }
    
        if(movieSection.getHot().size() > 0){
            hotMovieLayout.setVisibility(View.VISIBLE);
            hotMovieTitle.setVisibility(View.VISIBLE);
    
            RowMoviesEntertainmentFragment rowFragment = RowMoviesEntertainmentFragment.newInstance
                    (movieSection.getHot(), EntertainmentType.HOT_MOVIES);
    
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.hotMovieLayout, rowFragment)
                    .commit();
        }else{
            hotMovieTitle.setVisibility(View.GONE);
        }
    
        if(movieSection.getRecentlyAdded().size() > 0){
            newMovieLayout.setVisibility(View.VISIBLE);
            newMovieTitle.setVisibility(View.VISIBLE);
    
            RowMoviesEntertainmentFragment rowFragment = RowMoviesEntertainmentFragment.newInstance
                    (movieSection.getRecentlyAdded(), EntertainmentType.NEW_MOVIES);
    
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.newMovieLayout, rowFragment)
                    .commit();
        }else{
            newMovieTitle.setVisibility(View.GONE);
        }
    
    }
    
    @Override
    public void showEmptyState(boolean showEmpty) {
        if(showEmpty){
            // The no-data state when empty, and the success state otherwise.
            statesLayout.showState(LayoutState.Nodatalayout);
        }else{
            statesLayout.showState(LayoutState.SuccessLayout);
        }
    }
    
    public final void setupRefresh() {
    
        // A refresh reloads through the base class; onRetry takes no action.
        statesLayout.setOnRefreshLayoutListener(new RefreshListener() {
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
    public void showServerError(@NotNull String error) {
        // A server error starts a token refresh with no callback instead of showing the error.
        getAdapter().refreshToken(null);
    }
    
    @Override
    public void setLoading(boolean showLoading) {
        super.setLoading(showLoading);
        progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        // Ending loading switches to the success state, so showError or showEmptyState must come
        // after it to take effect.
        statesLayout.showState(showLoading ? LayoutState.Waitinglayout : LayoutState.SuccessLayout);
    }
    
    @Override
    public void showRetryDialog(@NotNull String error, Function0<Unit> callback) {
        // The error text shows in the waiting state, and callback is passed on to the token
        // refresh.
        statesLayout.showStateWithMessage(LayoutState.Waitinglayout, error);
        getAdapter().refreshToken(callback);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
        View rootView = inflater.inflate(R.layout.fragment_video_entertaiment, container, false);
    
        myMovieLayout = (FrameLayout) rootView.findViewById(R.id.myMovieLayout);
        hotMovieLayout = (FrameLayout) rootView.findViewById(R.id.hotMovieLayout);
        newMovieLayout = (FrameLayout) rootView.findViewById(R.id.newMovieLayout);
    
        myMovieTitle = (TextView) rootView.findViewById(R.id.myMovieTitle);
        hotMovieTitle = (TextView) rootView.findViewById(R.id.hotMovieTitle);
        newMovieTitle = (TextView) rootView.findViewById(R.id.newMovieTitle);
    
        // Titles start hidden; populateSections reveals only those whose list has content.
        myMovieTitle.setVisibility(View.GONE);
        hotMovieTitle.setVisibility(View.GONE);
        newMovieTitle.setVisibility(View.GONE);
    
        progressBar = (ProgressBar)rootView.findViewById(R.id.loading);
    
        statesLayout = (StatesLayoutView)rootView.findViewById(R.id.stateLayoutView);
    
        // Builds rows from a section that arrived before the view; returns early if none has.
        populateSections(movieSection);
        setupRefresh();
        
        return rootView;
    }
    
    @Override
    public void showError(@NotNull String error) {
        // Errors show the no-connection state with the message.
        statesLayout.showStateWithMessage(LayoutState.Noconnectionlayout, error);
    }
    
    @Override
    public void showMessage(@NotNull String error) {
        // Messages are not shown; they trigger a token refresh with no callback, like
        // showServerError.
        getAdapter().refreshToken(null);
    }
    
}
