/*
 * Shows the user's viewing history in a four-column grid and keeps loading older pages as the
 * selection nears the end. onCreate builds the grid and adapter, creates the presenters, takes the
 * default history filter and asks for the first page. The presenter replies through the
 * YoutubeView callbacks, and showHistory merges each page into lastPage and the adapter.
 * HistoryPagingListener uses lastPage and loadingMore to ask for the next page, and
 * HistoryClickListener plays the video held by the chosen history entry.
 */
package app.youtube.browse;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;

import app.series.presenter.YoutubeView;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.MessageEvent;
import app.event.EventBus;
import app.binding2.IntentLauncher;
import app.ui.youtube.presenter.YoutubeVideoPresenter;
import app.ui.presenters.horizontal.GridPresenterWideMargin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubeHistoryFragment extends BaseGridFragment implements YoutubeView {
    public ArrayObjectAdapter adapter;
    public YoutubePresenter loader;
    public RefreshTokenPresenter errorHandler;


    /**
     * Taken from the default history filter in onCreate and reused for every request. The paging
     * listener changes only its page number.
     */
    public YoutubeVideoFilter filter;
    /**
     * Grows as pages arrive. Its result size is the number of loaded entries, and its current page
     * and page count follow the most recent response.
     */
    public BasePage<HistoryYoutubeEntity> lastPage;
    /**
     * True while a page beyond the first is being requested. It is cleared when that page arrives
     * in showHistory or when hideProgress runs after a failure.
     */
    public Boolean loadingMore = false;

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channels) {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> channels) {

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> videoPage) {

    }

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> historyPage) {
        // Kept in its own try block, so a failure to read the first entry's video poster is only
        // logged and the list is still updated below.
        try {
            if (historyPage.getResult().size()>0)
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", historyPage.getResult().get(0).getVideo().getPoster()));
        }catch (Exception e){
            Log.w("YoutubeHistoryFragment", "Could not update background image", e);
        }
        try {
            // Page 1 becomes lastPage and fills the adapter from position 0.
            if (historyPage.getCurrentPage()==1) {
                lastPage=historyPage;
                adapter.addAll(0, historyPage.getResult());
            }else {
                // Pages after the first go in at the old count. For example, with 25 entries
                // shown, a second page of 25 is inserted at position 25, lastPage grows to 50
                // entries and its current page becomes 2.
                int lastCount=lastPage.getResult().size();
                lastPage.getResult().addAll(historyPage.getResult());
                adapter.addAll(lastCount,historyPage.getResult());
                lastPage.setCurrentPage(historyPage.getCurrentPage());
                lastPage.setPageCount(historyPage.getPageCount());
                loadingMore=false;
                // Refreshes every loaded position, from 0 to the new total.
                adapter.notifyItemRangeChanged(0,lastPage.getResult().size());
            }
        }catch (Exception e){
            Log.e("YoutubeHistoryFragment", "Could not show history page", e);
        }
    }

    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> searchResults, @NotNull BasePage<ChannelYoutubeEntity> searchChannelResults) {

    }

    @Override
    public void showError(@NotNull String errorMessage) {
        try{
            Toast.makeText(getContext(),errorMessage,Toast.LENGTH_LONG).show();
        }catch (Exception e){}

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showLatestVideos(@NotNull BasePage<YoutubeEntity> videoPage) {

    }

    @Override
    public void showHome(@NotNull YoutubeHome youtubeHome) {

    }


    @Override
    public void showChannelDetails(@NotNull ChannelYoutubeEntity channel) {

    }

    /**
     * Shows the text, then requests a token refresh with nothing to retry.
     */
    @Override
    public void showServerError(@NotNull String errorMessage) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_LONG).show();
        errorHandler.refreshToken(null);
    }

    @Override
    public void showConnectionHint(@NotNull String errorMessage) {

    }

    /**
     * Only a token refresh is requested; the message text is not shown.
     */
    @Override
    public void showMessage(@NotNull String errorMessage) {
        errorHandler.refreshToken(null);
    }



    /**
     * No toast is shown here; retryAction is handed to the refresh step so the failed request can
     * run again.
     */
    @Override
    public void showRetryDialog(@NotNull String errorMessage, Function0<Unit> retryAction) {
        errorHandler.refreshToken(retryAction);

    }

    /**
     * Posts the start or the stop loading tag, chosen by the flag, for whatever listens on the
     * event bus.
     */
    @Override
    public void setLoading(boolean pullToRefresh) {
        try{
            if (pullToRefresh)
                EventBus.INSTANCE.post(new MessageEvent("Start_Loading_Layout_Tag", null));
            else
                EventBus.INSTANCE.post(new MessageEvent("StopLoading_Layout_Tag", null));
        }
        catch (Exception e){}

    }

    /**
     * The same no-data tag is posted whatever the flag is.
     */
    @Override
    public void showEmptyState(boolean pullToRefresh ) {
        try{
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        }
        catch (Exception e){}
    }


    /**
     * Clearing the flag after a failed request lets a later selection near the end ask for the
     * same page again.
     */
    @Override
    public void hideProgress() {
        loadingMore=false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupGrid creates the adapter and initData creates the loader. Both must exist before
        // loadHistory below runs.
        setupGrid();
        initData();
        // Uses the default history filter, which sets the starting page for the first request.
        filter=YoutubeVideoFilter.Companion.getDefaultHistory();
        loader.loadHistory(filter);
        // Tells the hosting fragment that this fragment's content is ready.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setOnItemViewClickedListener(new HistoryClickListener());
        setOnItemViewSelectedListener(new HistoryPagingListener());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Unlike the channel grid, this does not start a load; onCreate issues the first history
     * request itself.
     */
    public final void initData(){

        errorHandler=new RefreshTokenPresenter(getActivity());

        loader=new YoutubePresenter(getActivity());
        loader.attachView(this);


    }

    public final void setupGrid(){
        GridPresenterWideMargin gridPresenter;
        gridPresenter = new GridPresenterWideMargin(1,false);
        gridPresenter.setNumberOfColumns(4);
        gridPresenter.setShadowEnabled(false);

        setGridPresenter(gridPresenter);
        // The grid's items are history entries, displayed with the video presenter.
        adapter=new ArrayObjectAdapter(new YoutubeVideoPresenter(false));
        setAdapter(adapter);
    }



    /**
     * Reacts only to history entries and opens the player for the video the entry holds, not the
     * entry itself.
     */
    public final class HistoryClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof HistoryYoutubeEntity) {
                IntentLauncher.openYoutubePlayer(getActivity(), ((HistoryYoutubeEntity) item).getVideo());
            }
        }

    }

    public final class HistoryPagingListener implements OnItemViewSelectedListener {


        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof HistoryYoutubeEntity) {
                int index= adapter.indexOf(item);
                // Request the next page once the selection is within one grid row of the end
                if (!loadingMore && (lastPage.getCurrentPage()<lastPage.getPageCount())) {
                    // With 4 columns and 25 entries loaded, selecting index 21 gives 25, which is
                    // at least 25 and triggers a load. Index 20 gives 24 and does not.
                    if (index+4>=lastPage.getResult().size()){
                        filter.setPage(lastPage.getCurrentPage()+1);
                        loader.loadHistory(filter);
                        // Set after the request so further selections wait until showHistory or
                        // hideProgress clears it.
                        loadingMore =true;
                    }
                }
            }
        }

    }

}
