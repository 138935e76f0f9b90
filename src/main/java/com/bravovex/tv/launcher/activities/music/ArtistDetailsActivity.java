/*
 * Shows one artist's details and a paged list of that artist's albums. The artist arrives as JSON
 * in the intent extra keyed by artistTag. initActivity fills the header from it and builds a
 * shared album filter, then asks the library presenter for albums. Results come back through
 * showAlbums: page 1 installs a new album fragment, and later pages are appended to it. Further
 * pages are requested by event bus messages that change the filter's page and reload, and
 * onDestroy disposes that subscription.
 */
package com.bravovex.tv.launcher.activities.music;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.AlbumFilter;
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;
import com.bravovex.tv.launcher.fragments.music.AlbumArtistListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.series.presenter.MusicView;
import app.series.presenter.LibraryPresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.MessageEvent;
import app.event.EventBus;
import app.binding2.ImageLoader;
import app.binding2.TextJustifier;
import app.util.date.DateUtils;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class ArtistDetailsActivity extends BaseActivity implements MusicView {

    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.profileImage)
    public CircleImageView profileImage;
    @BindView(R.id.artistName)
    public TextView artistName;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.birthDate)
    public TextView birthDate;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;

    //fields
    public static String artistTag = "ArtistDetailsActivity_Tag";
    /**
     * Used only to request a token refresh, from showMessage, showServerError and showRetryDialog.
     */
    public RefreshTokenPresenter dataLoader;
    /**
     * Loads albums and reports back through this activity's MusicView callbacks, such as
     * showAlbums, setLoading and showError.
     */
    public LibraryPresenter presenter;
    public PeopleEntity artist;
    public Disposable subscription;
    /**
     * One filter object is kept and changed in place: pagination events overwrite its page, and
     * pull-to-refresh reloads with whatever page was set last.
     */
    public AlbumFilter albumFilter;
    /**
     * Stays null until the first page-1 result arrives in showAlbums, so code that touches it
     * before then must check for null, as showNoInternet does.
     */
    public AlbumArtistListFragment albumFragment;
    /**
     * Passed to the fragment factory so that only the first fragment created is flagged as first;
     * it is cleared afterwards.
     */
    public boolean firstPage = true;

    @Override
    @SuppressLint("WrongConstant")
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_artist_details);
        // Binding needs the content view in place, because it looks up the views that
        // setContentView just inflated.
        ButterKnife.bind(this);
        // Presenters must exist before loadAlbums is called further down.
        initPresenters();
        String intentExtra = getIntent().getStringExtra(artistTag);
        // bindArtist and the album filter both read this parsed artist, so the extra must hold a
        // valid PeopleEntity JSON.
        artist = new Gson().fromJson(intentExtra, PeopleEntity.class);
        bindArtist(artist);
        // Starts with 1, which pagination later replaces through setPage, and carries the artist's
        // id and the active status, sorted by release year in descending order.
        albumFilter = new AlbumFilter(1, 25, null, artist.getId(), null
                , null, "",
                StatusEnum.Active.getValue(), SortEnum.ReleaseYear.getValue(),
                OrderEnum.Desc.getValue());
        presenter.loadAlbums(albumFilter);
        // API 26 and above has built-in inter-word justification; older versions fall back to
        // TextJustifier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            description.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        else {
            TextJustifier.justify(description);
        }
        // Receives every MessageEvent on the bus and acts only on the two action strings below;
        // any other action is ignored.
        subscription = EventBus.INSTANCE
                .observe(MessageEvent.class)
                .subscribe(evt -> {
                    switch (evt.getAction()) {
                        case "Update_Album_Image_Background_Tag":
                            // The event's message is cast to String and loaded into the background
                            // image.
                            ImageLoader.loadImage(getApplicationContext(),
                                    (String) evt.getMessage(),
                                    imageViewBg);
                            break;
                        case "Download_Album_Artist_Music_Pagination_Tag":
                            // The message must be an Integer page number, and albumFragment must
                            // already exist, so this only works after page 1 has been shown.
                            albumFragment.progressBar.setVisibility(View.VISIBLE);
                            albumFilter.setPage((Integer) evt.getMessage());
                            presenter.loadAlbums(albumFilter);
                            break;
                    }
                });
        // Refresh repeats the album request with the current filter.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadAlbums(albumFilter);
            }

            @Override
            public void onRetry() {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindArtist(PeopleEntity artists) {
        artistName.setText(artists.getName());
        description.setText(artists.getDescriptionEn());
        if (artists.getDob() != null) {
            String temp = DateUtils.Companion.convertDateFormat(artists.getDob(), "yyyy-MM-dd");
            birthDate.setText("BirthDate: " + temp);
        }
        if (artists.getPoster() != null)
            ImageLoader.loadImageWithPlaceholder(getApplicationContext(),
                    artists.getPoster(),
                    profileImage,
                    R.drawable.default_artist);
    }

    public final void initPresenters() {
        dataLoader = new RefreshTokenPresenter(this);
        presenter = new LibraryPresenter(this);
        // Attaching lets the presenter deliver its results to this activity.
        presenter.attachView(this);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showGenreDetail(@NotNull int id, @NotNull String name) {

    }

    @Override
    public void showArtistDetail(@NotNull String person, int id) {

    }

    @Override
    public void showAlbums(@NotNull BasePage<AlbumEntity> mpEntityPage) {
        // Page 1 always swaps in a fresh fragment, so a refresh at page 1 rebuilds the list. For
        // example, page 1 creates the fragment, then an event carrying 2 sets page 2, and that
        // result is appended.
        if (mpEntityPage.getCurrentPage() == 1) {
            albumFragment = AlbumArtistListFragment
                    .newInstance(mpEntityPage, firstPage);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved.
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, albumFragment, AlbumArtistListFragment.TAG)
                    .commitAllowingStateLoss();
            firstPage = false;
        } else {
            albumFragment.appendPage(mpEntityPage);
        }
    }

    @Override
    public void showSongs(@NotNull BasePage<SongEntity> songEntityPage) {

    }

    @Override
    public void showPlaylistDetail(@NotNull PlayListEntity playListDetailsPage) {

    }

    @Override
    public void showPeople(BasePage<PeopleEntity> peopleEntityPage) {

    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message text is ignored; only a token refresh is started, with no callback.
        dataLoader.refreshToken(null);
    }

    @Override
    public void showNoInternet() {
        // Only the fragment's progress indicator is hidden; the state layout is left as it is.
        if (albumFragment != null)
            albumFragment.hideProgress();
    }

    @Override
    public void showServerError(@NotNull String s) {
        // Same as showMessage: the error text is unused, and a token refresh is started with no
        // callback.
        dataLoader.refreshToken(null);
    }

    @Override
    public void showMessage4(@NotNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching the destroyed activity's views and the album fragment.
        if (!subscription.isDisposed())
            subscription.dispose();
    }

    @Override
    public void showConnectionHint(@NotNull String s) {
        createNotificationToast(null, s).show();
    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlayListEntity> playListPage) {

    }

    @Override
    public void showEmptyState(boolean visible) {
        if (visible) {
            // True shows the no-data layout; false returns to the success layout.
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else stateLayoutView.showState(LayoutState.SuccessLayout);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // Ending a load always shows the success layout, whatever state was on screen before.
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hidePeopleLoading() {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> callback) {
        // Shows the waiting layout with the message, then hands the callback to the token refresh.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message);
        dataLoader.refreshToken(callback);
    }

    @Override
    public void showError(@NotNull String message) {
        // Uses the no-connection layout to show the error text.
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message);
    }

    @Override
    public void showToast(@NotNull String message) {

    }

    @Override
    public void setFavoriteState(@NotNull boolean isFavorite, @NotNull int playListId) {

    }

    @Override
    public void showItemCount(int count) {

    }

    @Override
    public void showSearchResults(@NotNull String query, @NotNull String searchTag) {

    }

    @Override
    public void showGenreItems(@NotNull int id, @NotNull String name) {

    }

    @Override
    public void showGenresMusic(@NotNull GenresMusicPage page) {
    }
}
