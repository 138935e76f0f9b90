/*
 * Shows a paged grid of channels, four columns wide, and loads more as the user moves toward the
 * end. onCreate builds the grid and adapter, then creates the presenters and asks for the first
 * page. The presenter answers through the YoutubeView callbacks. showChannels adds each page to
 * the adapter and to lastPage. ChannelPagingListener reads lastPage and the loadingMore flag to
 * decide when to ask for the next page, and ChannelClickListener opens the chosen channel.
 */
package app.youtube.browse;

import android.os.Bundle;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.bravovex.tv.launcher.entities.filter.YoutubeChannelFilter;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.HistoryYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.PlaylistYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeHome;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;

import app.series.presenter.YoutubeView;
import app.series.presenter.YoutubePresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.MessageEvent;
import app.event.EventBus;
import app.binding2.IntentLauncher;
import app.ui.youtube.presenter.YoutubeChannelPresenter;
import app.ui.presenters.horizontal.GridPresenterWideMargin;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class YoutubeChannelFragment extends BaseGridFragment implements YoutubeView {
    public ArrayObjectAdapter adapter;
    public YoutubePresenter loader;
    public RefreshTokenPresenter errorHandler;


    /**
     * Built once in initData and reused for every request. Only its page number is changed, by the
     * paging listener, before each further load.
     */
    public YoutubeChannelFilter filter;
    /**
     * Holds the first page received; later pages are appended to its result list, and its current
     * page and page count follow the newest response. Its result size is the total number of
     * loaded channels, which the paging listener compares against.
     */
    public BasePage<ChannelYoutubeEntity> lastPage;
    /**
     * Keeps the paging listener from asking for the same page twice. It is cleared when a page
     * after the first arrives in showChannels, or in hideProgress when a request fails.
     */
    public Boolean loadingMore = false;

    @Override
    public void showHistory(@NotNull BasePage<HistoryYoutubeEntity> channels) {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlaylistYoutubeEntity> channels) {

    }

    @Override
    public void showVideos(@NotNull BasePage<YoutubeEntity> videoPage) {

    }


    @Override
    public void showSearchResults(@NotNull BasePage<YoutubeEntity> searchResults, @NotNull BasePage<ChannelYoutubeEntity> searchChannelResults) {

    }

    @Override
    public void showError(@NotNull String errorMessage) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_LONG).show();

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
     * Shows the text, then asks errorHandler to refresh the token with no action to repeat
     * afterwards.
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
     * The message text is not shown here; only a token refresh without a retry action is
     * requested.
     */
    @Override
    public void showMessage(@NotNull String errorMessage) {
        errorHandler.refreshToken(null);
    }



    /**
     * Unlike showServerError, this passes retryAction along, so the refresh step receives the
     * request to run again.
     */
    @Override
    public void showRetryDialog(@NotNull String errorMessage, Function0<Unit> retryAction) {
        Toast.makeText(getContext(),errorMessage,Toast.LENGTH_LONG).show();
        errorHandler.refreshToken(retryAction);
    }

    /**
     * The flag only picks which of the two loading tags is posted on the event bus for whatever
     * listens for them.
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
     * The flag is ignored; the same no-data tag is posted every time.
     */
    @Override
    public void showEmptyState(boolean pullToRefresh ) {
        try{
            EventBus.INSTANCE.post(new MessageEvent("Show_No_Data_Layout_Tag", null));
        }
        catch (Exception e){}
    }


    /**
     * Clearing the flag after a failed request lets the next selection near the end ask for the
     * page again.
     */
    @Override
    public void hideProgress() {
        loadingMore=false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupGrid must come first so the adapter exists before initData requests the first page
        // that showChannels adds to it.
        setupGrid();
        initData();
        // Tells the hosting fragment that this fragment's content is ready.
        getMainFragmentAdapter().getFragmentHost().notifyDataReady(getMainFragmentAdapter());
        setOnItemViewClickedListener(new ChannelClickListener());
        setOnItemViewSelectedListener(new ChannelPagingListener());
    }

    public final void initData(){

        errorHandler=new RefreshTokenPresenter(getActivity());

        loader=new YoutubePresenter(getActivity());
        loader.attachView(this);


        // The first request always uses page 1, so the first answer takes the page-1 branch of
        // showChannels and sets lastPage.
        filter=new YoutubeChannelFilter(1,25,false,"", StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        loader.loadChannels(filter);
    }

    public final void setupGrid(){
        GridPresenterWideMargin gridPresenter;
        gridPresenter = new GridPresenterWideMargin(1,false);
        gridPresenter.setNumberOfColumns(4);
        gridPresenter.setShadowEnabled(false);

        setGridPresenter(gridPresenter);
        adapter=new ArrayObjectAdapter(new YoutubeChannelPresenter());
        setAdapter(adapter);
    }

    @Override
    public void showChannels(@NotNull BasePage<ChannelYoutubeEntity> channelPage) {
        try {
            // The first channel's poster of every page, not just page 1, is posted as the new
            // background image.
            if (channelPage.getResult().size()>0)
                EventBus.INSTANCE.post(new MessageEvent("Update_Video_Image_Background_Tag", channelPage.getResult().get(0).getPoster()));
            // Page 1 replaces lastPage outright and its items go in at adapter position 0.
            if (channelPage.getCurrentPage()==1) {
                lastPage=channelPage;
                adapter.addAll(0, channelPage.getResult());
            }else {
                // Later pages are appended at the old count. For example, with 25 channels loaded
                // and page 2 bringing 25 more, they go in at position 25, lastPage ends with 50
                // items and its current page becomes 2.
                int lastCount=lastPage.getResult().size();
                lastPage.getResult().addAll(channelPage.getResult());
                adapter.addAll(lastCount,channelPage.getResult());
                lastPage.setCurrentPage(channelPage.getCurrentPage());
                lastPage.setPageCount(channelPage.getPageCount());
                loadingMore=false;
                // Refreshes every loaded position, from 0 to the new total.
                adapter.notifyItemRangeChanged(0,lastPage.getResult().size());
            }
        }catch (Exception e){}
    }


    /**
     * Reacts only to channel items and opens the clicked channel through IntentLauncher.
     */
    public final class ChannelClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof ChannelYoutubeEntity) {
                IntentLauncher.openYoutubeChannel(getActivity(), (ChannelYoutubeEntity) item);
            }
        }

    }

    public final class ChannelPagingListener implements OnItemViewSelectedListener {


        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof ChannelYoutubeEntity) {
                int index= adapter.indexOf(item);
                // Request the next page once the selection is within one grid row of the end
                if (!loadingMore && (lastPage.getCurrentPage()<lastPage.getPageCount())) {
                    // With 4 columns and 25 loaded items, selecting index 21 gives 21 + 4 = 25,
                    // which is at least 25 and triggers a load. Index 20 gives 24 and does not.
                    if (index+4>=lastPage.getResult().size()){
                        filter.setPage(lastPage.getCurrentPage()+1);
                        loader.loadChannels(filter);
                        // Set right after the request, so further selections are ignored until
                        // showChannels or hideProgress clears it.
                        loadingMore =true;
                    }
                }
            }
        }

    }
}
