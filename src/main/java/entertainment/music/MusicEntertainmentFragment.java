/*
 * Shows up to three song rows, built from the history, hot and recently added lists of a music
 * section. showEntertainment stores the section and fills the rows at once only if the view
 * already exists. Otherwise onCreateView binds the frames and titles, hides the titles, builds the
 * rows from the stored section and wires refresh to loadEntertainment. Before each row fragment is
 * created, its songs are numbered from 1 and wrapped in a BasePage. Loading, empty and error
 * states go through statesLayout, and server errors, messages and retries go to the adapter's
 * token refresh.
 */
package entertainment.music;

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
import com.bravovex.tv.launcher.entities.pojo.MusicSection;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.EntertainmentType;
import com.bravovex.tv.launcher.enums.EntertainmentTypesEnum;
import com.bravovex.tv.launcher.fragments.Entertainment.music.RowMusicEntertainmentFragment;

import app.ui.entertainment.EntertainmentFragment;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class MusicEntertainmentFragment extends EntertainmentFragment {
    /**
     * Bound in onCreateView and null before it, so the state methods need the view to exist.
     */
    public StatesLayoutView statesLayout;
    public ProgressBar progressBar;
    
    /**
     * Last section received, kept so onCreateView can build the rows when data arrives before the
     * view.
     */
    public MusicSection musicSection;
    public FrameLayout favoriteLayout;
    public FrameLayout hotLayout;
    public FrameLayout recentlyAddedLayout;
    public TextView favoriteTitle;
    public TextView hotTitle;
    public TextView recentlyAddedTitle;
    
    /**
     * The section arrives later through showEntertainment, not through this constructor.
     */
    public MusicEntertainmentFragment(){
        super(EntertainmentTypesEnum.MUSIC.getValue());
    }
    
    @Override
    public void showEntertainment(@NotNull EntertainmentEntity entertainmentEntity) {
        super.showEntertainment(entertainmentEntity);
        
        this.musicSection = entertainmentEntity.getMusicSection();
        // Needs the views from onCreateView to be assigned, because populateSections uses them
        // directly. With no view, onCreateView fills the rows.
        if (getView() != null) {
            populateSections(entertainmentEntity.getMusicSection());
        }
    }
    
    @Override
    public void showEmptyState(boolean showEmpty) {
        if(showEmpty){
            statesLayout.showState(LayoutState.Nodatalayout);
        }else{
            statesLayout.showState(LayoutState.SuccessLayout);
        }
    }
    
    
    public void populateSections(MusicSection musicSection){
        
        // A null section, as when onCreateView runs before any data, leaves the inflated layouts
        // untouched.
        if (musicSection == null){
            return;
        }
        
        // Every frame is hidden first, so a list that has become empty since the last call
        // disappears.
        favoriteLayout.setVisibility(View.GONE);
        hotLayout.setVisibility(View.GONE);
        recentlyAddedLayout.setVisibility(View.GONE);
        
        // History alone is checked for null here; the hot and recently added lists below are only
        // checked for size.
        if(musicSection.getHistory()!=null && musicSection.getHistory().size() > 0){
            favoriteLayout.setVisibility(View.VISIBLE);
            favoriteTitle.setVisibility(View.VISIBLE);
    
            // Numbers songs from 1 in list order: three songs get 1, 2 and 3. The entities
            // themselves are changed, so later users of the section see these numbers.
            int index = 0;
            for(SongEntity favoriteItem:musicSection.getHistory()){
                favoriteItem.setIndexLocal(index + 1);
                index++;
            }
    
            // The songs go to the row fragment inside a BasePage built with fixed arguments,
            // together with a row type.
            RowMusicEntertainmentFragment rowFragment = RowMusicEntertainmentFragment.newInstance
                    (new BasePage<SongEntity>(musicSection.getHistory(),2,-1,1,20), EntertainmentType.MY_MOVIES);
    
            // replace swaps any earlier row fragment in the frame instead of stacking a second
            // one; requireNonNull throws if the fragment is detached.
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.favoriteSongsLayout, rowFragment)
                    .commit();
        }else{
            favoriteTitle.setVisibility(View.GONE);
        }
    
        // Shown only when the hot list has at least one song.
        if(musicSection.getHot().size() > 0){
            hotLayout.setVisibility(View.VISIBLE);
            hotTitle.setVisibility(View.VISIBLE);
            
            int index = 0;
            // Same 1-based numbering as the history row.
            for(SongEntity hotItem:musicSection.getHot()){
                hotItem.setIndexLocal(index + 1);
                index++;
            }
    
            RowMusicEntertainmentFragment rowFragment = RowMusicEntertainmentFragment.newInstance
                    (new BasePage<SongEntity>(musicSection.getHot(),2,-1,1,20), EntertainmentType.HOT_MOVIES);
            
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.hotSongsLayout, rowFragment)
                    .commit();
        }else{
            hotTitle.setVisibility(View.GONE);
        }
    
        // Shown only when the recently added list has at least one song.
        if(musicSection.getRecentlyAdded().size() > 0){
            recentlyAddedLayout.setVisibility(View.VISIBLE);
            recentlyAddedTitle.setVisibility(View.VISIBLE);
    
            int index = 0;
            // Same 1-based numbering, applied to the recently added songs.
            for(SongEntity recentlyAddedItem:musicSection.getRecentlyAdded()){
                recentlyAddedItem.setIndexLocal(index + 1);
                index++;
            }
    
            RowMusicEntertainmentFragment rowFragment = RowMusicEntertainmentFragment.newInstance
                    (new BasePage<SongEntity>(musicSection.getRecentlyAdded(),2,-1,1,20), EntertainmentType.NEW_MOVIES);
            
            Objects.requireNonNull(getActivity()).getFragmentManager().beginTransaction()
                    .replace(R.id.recentlyAddedSongsLayout, rowFragment)
                    .commit();
        }else{
            recentlyAddedTitle.setVisibility(View.GONE);
        }
    
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Ending loading switches to the success state, so a later showError or showEmptyState
        // call replaces it.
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
        
        View rootView = inflater.inflate(R.layout.fragment_music_entertainment, container, false);
        
        favoriteLayout = (FrameLayout) rootView.findViewById(R.id.favoriteSongsLayout);
        hotLayout = (FrameLayout) rootView.findViewById(R.id.hotSongsLayout);
        recentlyAddedLayout = (FrameLayout) rootView.findViewById(R.id.recentlyAddedSongsLayout);
        
        favoriteTitle = (TextView) rootView.findViewById(R.id.favoriteSongsTitle);
        hotTitle = (TextView) rootView.findViewById(R.id.hotSongsTitle);
        recentlyAddedTitle = (TextView) rootView.findViewById(R.id.recentlyAddedSongsTitle);
    
        // Titles start hidden; populateSections reveals only those whose list has content.
        favoriteTitle.setVisibility(View.GONE);
        hotTitle.setVisibility(View.GONE);
        recentlyAddedTitle.setVisibility(View.GONE);
        
        progressBar = (ProgressBar)rootView.findViewById(R.id.loading);
    
        statesLayout = (StatesLayoutView)rootView.findViewById(R.id.stateLayoutView);
    
        // Builds rows from a section that arrived before the view; returns early if none has.
        populateSections(musicSection);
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
        // Messages are not shown; they trigger a token refresh with no callback.
        getAdapter().refreshToken(null);
    }
    
}
