/*
 * Runs a music browser with five tabs: the user's playlists, singers, songs, albums and genres.
 * Each tab has a paged filter and a list fragment that is placed in one shared container. Tab
 * buttons, the language spinner, the delayed search box and pull-to-refresh each set the current
 * tab's filter back to page 1 and ask LibraryPresenter to load. The presenter answers through the
 * show* callbacks, which build a new fragment for page 1 and append later pages to the existing
 * one. Fragments ask for more pages and background images through EventBus messages handled here.
 * initActivity must build the filters (through initTabButtons) before anything reads them.
 */
package com.bravovex.tv.launcher.activities.music;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.filter.AlbumFilter;
import com.bravovex.tv.launcher.entities.filter.PeopleFilter;
import com.bravovex.tv.launcher.entities.filter.PlayListFilter;
import com.bravovex.tv.launcher.entities.filter.SongFilter;
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.LanguageEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.PeopleEnum;
import com.bravovex.tv.launcher.enums.PlayListEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.SortMovieEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;
import com.bravovex.tv.launcher.fragments.music.AlbumListFragment;
import com.bravovex.tv.launcher.fragments.music.ArtistListFragment;
import com.bravovex.tv.launcher.fragments.music.MyListMusicFragment;
import com.bravovex.tv.launcher.fragments.music.PlayListMusicFragment;
import com.bravovex.tv.launcher.fragments.music.SongListFragment;
import com.bravovex.tv.launcher.repositories.FiltersRepository;

import ui.state.LayoutState;
import ui.refresh.RefreshListener;

import app.ui.adapters.LanguageSpinnerAdapter;
import app.series.presenter.FilterPresenterImpl;
import app.series.presenter.FilterView;
import app.series.presenter.LibraryPresenter;
import app.series.presenter.MusicView;
import app.series.presenter.RefreshTokenPresenter;
import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class MusicActivity extends BaseActivity implements MusicView, FilterView {

    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.cultureSpinner)
    public Spinner cultureSpinner;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.container)
    public ConstraintLayout containerFragment;
    /**
     * The index is the tab number: 0 my lists, 1 artists, 2 songs, 3 albums, 4 genres. Only slots
     * 0 to 4 are filled here and looped over in selectTab.
     */
    public Button[] tabButtons = new Button[6];
    /**
     * Chooses which filter and presenter call the refresh, spinner, search and key handlers use.
     * Only selectTab sets it.
     */
    public int selectedTab = 0;
    public LibraryPresenter musicPresenter;
    public FilterPresenterImpl listPresenter;
    /**
     * initFilters rebuilds all four filters on every selectTab, so a page number set on one lasts
     * only until the next tab switch.
     */
    public PeopleFilter artistFilter;
    public AlbumFilter albumFilter;
    public SongFilter songFilter;
    public PlayListFilter playListFilter;

    // Tab fragments
    public ArtistListFragment artistListFragment;
    public SongListFragment songListFragment;
    public AlbumListFragment albumListFragment;
    /**
     * Holds the genres tab (index 4), filled by showGenresMusic. The user's own playlists are in
     * myListFragment.
     */
    public PlayListMusicFragment playListFragment;
    public MyListMusicFragment myListFragment;
    public Disposable busSubscription;
    public RefreshTokenPresenter errorHandler;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);

        initRepository();
        // selectTab(1) runs inside this call and builds the filters. It must come before
        // setupListeners and the loadPeople call below, because both read artistFilter.
        initTabButtons();
        initPresenters();
        setupListeners();

        // When the languages arrive, showLanguages sets the spinner adapter. The spinner listener
        // skips the selection that causes, so the artists list from the next line is not loaded
        // twice.
        listPresenter.loadLanguages();
        musicPresenter.loadPeople(artistFilter);
    }


    /**
     * Every filter starts at page 1 with 25 items per page, active status and descending order,
     * and takes the current search box text. Songs sort by Hot and the others by ActivateDate.
     * Artists, albums and songs also take the spinner's language; before the spinner has an
     * adapter, getSelectedItem returns null, so the first filters carry a null language. The
     * playlist filter has no language.
     */
    public void initFilters() {

        LanguageEntity selectedItem = (LanguageEntity) cultureSpinner.getSelectedItem();
        artistFilter = new PeopleFilter(1, 25, PeopleEnum.Singer, selectedItem,
                searchEditText.getText().toString(),
                StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        albumFilter = new AlbumFilter(1, 25, selectedItem, null, null, null,
                searchEditText.getText().toString(), StatusEnum.Active.getValue(),
                SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        songFilter = new SongFilter(1, 25,
                selectedItem, null, null, null,
                null, null, searchEditText.getText().toString(),
                StatusEnum.Active.getValue(), SortEnum.Hot.getValue(),
                OrderEnum.Desc.getValue(),
                null, null, null
        );

        playListFilter = new PlayListFilter(1, 25, PlayListEnum.Song, searchEditText.getText().toString(),
                StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());

    }

    public final void setupListeners() {
        // Pagination messages carry the wanted page number as an Integer. It is written into that
        // tab's filter and the page is requested; since its number is above 1, the matching show*
        // method appends it. Actions not listed leave the switch with no effect. The subscription
        // is kept so onDestroy can dispose it.
        busSubscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(messageEvent -> {
            switch (messageEvent.getAction()) {
                case "Update_Image_Background_Tag":
                    // The first background case gets an image URL string and the second a local
                    // Bitmap; both draw into imageViewBg.
                    ImageLoader.loadImage(getApplicationContext(), (String) messageEvent.getMessage(), imageViewBg);
                    break;
                case "Update_Image_Background_Local_Tag":
                    ImageLoader.loadBitmap(getApplicationContext(), (Bitmap) messageEvent.getMessage(), imageViewBg);
                    break;
                case "Download_Artist_Music_Pagination_Tag":
                    artistFilter.setPage((Integer) messageEvent.getMessage());
                    musicPresenter.loadPeople(artistFilter);
                    break;
                case "Download_Album_Music_Pagination_Tag":
                    albumFilter.setPage((Integer) messageEvent.getMessage());
                    musicPresenter.loadAlbums(albumFilter);
                    break;
                case "Download_Song_Music_Pagination_Tag":
                    songFilter.setPage((Integer) messageEvent.getMessage());
                    musicPresenter.loadSongs(songFilter);
                    break;
                case "Download_PlayList_Music_Pagination_Tag":
                    playListFilter.setPage((Integer) messageEvent.getMessage());
                    // Passes false here, while the tab button and refresh paths for tab 0 pass
                    // true.
                    musicPresenter.loadMyLists(playListFilter, false);
                    break;
                case "Removed_playlist_Successfully_Tag":
                    // A linear scan finds the index of the playlist with the removed id. That
                    // entry is then taken out of both the adapter and the fragment's page list, so
                    // the two stay the same length, and the remaining rows are redrawn. Example:
                    // ids [7, 9, 12] with pid 9 give i = 1, rows 7 and 12 remain, and the range 0
                    // to 2 is redrawn.
                    int pid = (Integer) messageEvent.getMessage();
                    int i = 0;
                    while (i < myListFragment.page.getResult().size()) {
                        if (myListFragment.page.getResult().get(i).getId() == pid) {
                            break;
                        }
                        i++;
                    }

                    myListFragment.adapter.remove(myListFragment.page.getResult().get(i));
                    myListFragment.page.getResult().remove(myListFragment.page.getResult().get(i));
                    myListFragment.adapter.notifyArrayItemRangeChanged(0, myListFragment.page.getResult().size());
                    break;
            }
        });

        // Refresh reloads the current tab from page 1 and keeps its language and search name. The
        // genres tab reloads with no filter, and onRetry does nothing.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                switch (selectedTab) {
                    case 0:
                        playListFilter.setPage(1);
                        musicPresenter.loadMyLists(playListFilter, true);
                        break;
                    case 1:
                        artistFilter.setPage(1);
                        System.out.println(" loadArtists from refresh");
                        musicPresenter.loadPeople(artistFilter);
                        break;
                    case 2:
                        songFilter.setPage(1);
                        musicPresenter.loadSongs(songFilter);
                        break;
                    case 3:
                        albumFilter.setPage(1);
                        musicPresenter.loadAlbums(albumFilter);
                        break;
                    case 4:
                        musicPresenter.loadGenres();
                        break;
                }
            }

            @Override
            public void onRetry() {

            }
        });

        cultureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner fires once when its adapter is set; that call is skipped
            public boolean ignoreFirstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This is set once per listener, so only the first callback after setup is skipped
                // and every later selection reloads.
                if (ignoreFirstSelection) {
                    ignoreFirstSelection = false;
                    return;
                }

                LanguageEntity selectedItem = (LanguageEntity) cultureSpinner.getSelectedItem();
                // The old list is cleared at once, and the page 1 result later replaces the
                // container's fragment.
                containerFragment.removeAllViewsInLayout();
                // Tabs 1 to 3 take the new language on their filter. Tab 0 reloads playlists with
                // no language, and tab 4 reloads genres.
                switch (selectedTab) {

                    case 0:
                        playListFilter.setPage(1);
                        musicPresenter.loadMyLists(playListFilter, true);
                        break;
                    case 1:
                        artistFilter.setPage(1);
                        artistFilter.setLanguage(selectedItem);
                        musicPresenter.loadPeople(artistFilter);
                        break;
                    case 2:
                        songFilter.setPage(1);
                        songFilter.setLanguage(selectedItem);
                        musicPresenter.loadSongs(songFilter);
                        break;
                    case 3:
                        albumFilter.setPage(1);
                        albumFilter.setLanguage(selectedItem);
                        musicPresenter.loadAlbums(albumFilter);
                        break;
                    case 4:
                        musicPresenter.loadGenres();
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Search runs 2 seconds after the last text change
        Handler handler = searchHandler = new Handler();
        // The text is read when the runnable runs, not when it is posted, so only the text left
        // after the pause is searched. On tab 0 an empty name reloads with true, like the tab
        // button, and a non-empty name loads with false. Genres ignore the text.
        Runnable runnable = () -> {
            containerFragment.removeAllViewsInLayout();
            switch (selectedTab) {
                case 0:
                    playListFilter.setPage(1);
                    playListFilter.setName(searchEditText.getText().toString());
                    if (playListFilter.getName().isEmpty()) {

                        musicPresenter.loadMyLists(playListFilter, true);
                    } else {
                        musicPresenter.loadMyLists(playListFilter, false);
                    }
                    break;
                case 1:
                    artistFilter.setPage(1);
                    artistFilter.setName(searchEditText.getText().toString());
                    musicPresenter.loadPeople(artistFilter);
                    break;
                case 2:
                    songFilter.setPage(1);
                    songFilter.setName(searchEditText.getText().toString());
                    musicPresenter.loadSongs(songFilter);
                    break;
                case 3:
                    albumFilter.setPage(1);
                    albumFilter.setName(searchEditText.getText().toString());
                    musicPresenter.loadAlbums(albumFilter);
                    break;
                case 4:
                    musicPresenter.loadGenres();
                    break;
            }
        };
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

                // Together with removeCallbacks in onTextChanged, each keystroke cancels the
                // pending search and starts a new 2000 ms wait. Example: typing "ro" and then "c"
                // one second later gives one search, 2 s after the "c".
                handler.postDelayed(runnable, 2000);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(runnable);
            }
        });
    }


    /**
     * Both presenters get this activity in their constructor and through attachView, which lets
     * them call back the show* methods. errorHandler is used only by showRetryDialog.
     */
    public final void initPresenters() {
        errorHandler = new RefreshTokenPresenter(this);
        musicPresenter = new LibraryPresenter(this);
        listPresenter = new FilterPresenterImpl(this);

        musicPresenter.attachView(this);
        listPresenter.attachView(this);
    }

    @Override
    public void showEmptyState(boolean visible) {
        stateLayoutView.showState(visible ? LayoutState.Nodatalayout : LayoutState.SuccessLayout);
    }

    @Override
    public void setLoading(boolean loadingVisible) {
        stateLayoutView.showState(loadingVisible ? LayoutState.Waitinglayout : LayoutState.SuccessLayout);
    }

    @Override
    public void showSearchResults(@NotNull String searchTerm, @NotNull String query) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLanguages(@NotNull List<LanguageEntity> languages) {
        LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(this, languages);
        // Setting the adapter makes the spinner report a first selection, which the listener in
        // setupListeners skips.
        cultureSpinner.setAdapter(adapter);
    }

    public final void initRepository() {
        // The repository object is not kept; only its construction with this activity happens
        // here.
        new FiltersRepository(this);
    }

    @Override
    public void showSortOptions(@NotNull List<SortMovieEnum> sort) {
    }

    /**
     * The buttons are found by id into the array, indexed by tab number. Their clicks are bound
     * separately by ButterKnife.
     */
    public void initTabButtons() {

        tabButtons[0] = findViewById(R.id.myListButton);
        tabButtons[1] = findViewById(R.id.artistsButton);
        tabButtons[2] = findViewById(R.id.songsButton);
        tabButtons[3] = findViewById(R.id.albumsButton);
        tabButtons[4] = findViewById(R.id.genresButton);

        // The screen starts on tab 1 (artists), which matches the loadPeople call at the end of
        // initActivity.
        selectTab(1);
    }

    @Override
    public void showGenresMusic(@NotNull GenresMusicPage page) {
        // Page 1 gets a new fragment in the container. commitAllowingStateLoss lets the swap go
        // ahead even when the result arrives after the activity state has been saved.
        if (page.getCurrentPage() == 1) {
            playListFragment = PlayListMusicFragment.newInstance(page);
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, playListFragment, PlayListMusicFragment.TAG)
                    .commitAllowingStateLoss();
            try {
                // The background change goes through the event bus to the handler in
                // setupListeners. The catch drops the failure when the genres list is empty.
                EventBus.INSTANCE.post(new MessageEvent("Update_Image_Background_Tag", page.getGenres().get(0).getImageUrl()));
            } catch (Exception ignore) {
            }
        } else {
            // The old size is read before addAll so the adapter inserts the new items at the old
            // end. Example: 25 shown plus 25 new gives adapter.addAll(25, …). Clearing loading
            // afterwards lets the fragment ask for the next page.
            int old = playListFragment.page.getGenres().size();
            playListFragment.page.getGenres().addAll(page.getGenres());
            playListFragment.adapter.addAll(old, page.getGenres());
            playListFragment.page.setCurrentPage(page.getCurrentPage());
            playListFragment.page.setCountPages(page.getCountPages());
            playListFragment.progressBar.setVisibility(View.GONE);
            playListFragment.loading = false;
        }
    }


    /**
     * Rebuilds every filter at page 1 from the current spinner and search text, styles the buttons
     * so only whichTab is highlighted and focused, and clears the container. Callers load the
     * tab's data after this returns.
     */
    public void selectTab(int whichTab) {
        initFilters();
        for (int i = 0; i < 5; ++i) {
            if (i == whichTab) {
                tabButtons[i].setTextColor(getResources().getColor(R.color.lightBlue));
                tabButtons[i].setBackground(getResources().getDrawable(R.drawable.music_button_pressed));
                tabButtons[i].requestFocus();
                selectedTab = i;
            } else {
                tabButtons[i].setTextColor(getResources().getColor(R.color.white));
                tabButtons[i].setBackground(getResources().getDrawable(R.drawable.music_button_selector));
            }
        }

        // removeAllViewsInLayout clears the container without asking for a new layout pass. The
        // next show* call puts a new fragment there.
        containerFragment.removeAllViewsInLayout();
    }


    @Override
    public void showItemCount(int count) {
        // The count is stored because it may come before or after the playlists. showPlaylists
        // copies it onto the first item of page 1, and when that list is already shown on tab 0 it
        // is set here directly.
        itemsCount = count;
        if (selectedTab == 0) {
            if (myListFragment != null) {
                if (myListFragment.page != null && myListFragment.page.getResult().size() > 0) {
                    myListFragment.page.getResult().get(0).setItemsCount(count);
                    myListFragment.adapter.notifyArrayItemRangeChanged(0, myListFragment.page.getResult().size());
                }
            }
        }
    }

    @Override
    public void hidePeopleLoading() {
        if (artistListFragment != null)
            artistListFragment.hideProgress();
    }

    @Override
    public void hideLoading() {
        if (songListFragment != null)
            songListFragment.hideProgress();
    }

    public int itemsCount = 0;
    /**
     * The same Handler that delays the search, kept so onDestroy can drop a search that is still
     * waiting.
     */
    private Handler searchHandler;

    @Override
    public void showServerError(@NotNull String errorBody) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorBody);
    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlayListEntity> page) {
        // Page 1 builds a new fragment and gives its first item the stored itemsCount. Later pages
        // are appended to the existing fragment.
        if (page.getCurrentPage() == 1) {
            System.out.println("onMyPlayListsLoaded     " + itemsCount);
            if (!page.getResult().isEmpty())
                page.getResult().get(0).setItemsCount(itemsCount);
            myListFragment = MyListMusicFragment.newInstance(page, true);
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, myListFragment, MyListMusicFragment.TAG)
                    .commitAllowingStateLoss();
        } else {
            myListFragment.appendPage(page);
        }
    }

    @Override
    public void showPlaylistDetail(@NotNull PlayListEntity playList) {

    }

    @Override
    public void showGenreDetail(@NotNull int itemId, @NotNull String message) {

    }

    @Override
    public void setFavoriteState(@NotNull boolean mustSetToFav, @NotNull int entity) {

    }

    @Override
    public void showEmptyState() {
        if (myListFragment != null)
            myListFragment.hideProgress();

    }

    @Override
    public void showToast(@NotNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPeople(BasePage<PeopleEntity> page) {
        if (page.getCurrentPage() == 1) {
            artistListFragment = ArtistListFragment.newInstance(page, true);
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, artistListFragment, ArtistListFragment.TAG)
                    .commitAllowingStateLoss();
            try {
                EventBus.INSTANCE.post(new MessageEvent("Update_Image_Background_Tag", page.getResult().get(0).getPoster()));
            } catch (Exception ignore) {
            }
        } else {
            artistListFragment.appendPage(page);
        }

    }

    @Override
    public void showMessage(@NotNull String s) {
        // The text s is not used; every call opens ValidateUserDialog.
        ValidateUserDialog.Companion.newInstance().showDialog(getSupportFragmentManager());
    }


    @Override
    public void showSongs(@NotNull BasePage<SongEntity> page) {
        if (page.getCurrentPage() == 1) {
            songListFragment = SongListFragment.newInstance(page);
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, songListFragment, SongListFragment.TAG)
                    .commitAllowingStateLoss();
            try {
                EventBus.INSTANCE.post(new MessageEvent("Update_Image_Background_Tag", page.getResult().get(0).getPoster()));
            } catch (Exception ignore) {
            }
        } else {
            songListFragment.appendPage(page);
        }

    }

    @Override
    public void showAlbums(@NotNull BasePage<AlbumEntity> page) {
        if (page.getCurrentPage() == 1) {
            albumListFragment = AlbumListFragment.newInstance(page, true);
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, albumListFragment, AlbumListFragment.TAG)
                    .commitAllowingStateLoss();
            try {
                EventBus.INSTANCE.post(new MessageEvent("Update_Image_Background_Tag", page.getResult().get(0).getPoster()));
            } catch (Exception ignore) {
            }
        } else {
            albumListFragment.appendPage(page);
        }
    }


    @Override
    public void showNoInternet() {
        if (albumListFragment != null)
            albumListFragment.hideProgress();
    }


    @Override
    public void showConnectionHint(@NotNull String hintMessage) {
        createNotificationToast(null, hintMessage).show();
    }

    // A second DPAD_UP while the current list is on its first row moves focus to the search field
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events go through the tab checks; key-up events pass straight to the
        // default handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        // The fragment flag is a nullable boolean, so it is checked for null before it is used.
        // Example: on the first row, the first UP is consumed and sets upKeyPressed, and the next
        // UP moves focus to the search box and clears the flag. Only that second branch clears the
        // flag, and other keys leave it as it is. The albums tab uses nearTop instead of
        // inFirstRow.
        switch (selectedTab) {
            case 0:
                if (myListFragment != null && myListFragment.inFirstRow != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && upKeyPressed && myListFragment.inFirstRow) {
                        searchEditText.requestFocus();
                        upKeyPressed = false;
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && myListFragment.inFirstRow) {
                        upKeyPressed = true;
                        return true;
                    }
                }
                break;
            case 1:
                if (artistListFragment != null && artistListFragment.inFirstRow != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && upKeyPressed && artistListFragment.inFirstRow) {
                        searchEditText.requestFocus();
                        upKeyPressed = false;
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && artistListFragment.inFirstRow) {
                        upKeyPressed = true;
                        return true;
                    }
                }
                break;
            case 2:
                if (songListFragment != null && songListFragment.inFirstRow != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && upKeyPressed && songListFragment.inFirstRow) {
                        searchEditText.requestFocus();
                        upKeyPressed = false;
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && songListFragment.inFirstRow) {
                        upKeyPressed = true;
                        return true;
                    }
                }
                break;
            case 3:
                if (albumListFragment != null && albumListFragment.nearTop != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && upKeyPressed && albumListFragment.nearTop) {
                        searchEditText.requestFocus();
                        upKeyPressed = false;
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && albumListFragment.nearTop) {
                        upKeyPressed = true;
                        return true;
                    }
                }
                break;
            case 4:
                if (playListFragment != null && playListFragment.inFirstRow != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && upKeyPressed && playListFragment.inFirstRow) {
                        searchEditText.requestFocus();
                        upKeyPressed = false;
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && playListFragment.inFirstRow) {
                        upKeyPressed = true;
                        return true;
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * One flag is shared by all tabs, so an UP recorded on one tab still counts after switching
     * tabs.
     */
    public boolean upKeyPressed = false;


    @Override
    public void showRetryDialog(@NotNull String errorBody, Function0<Unit> retry) {
        // The list layout is shown with the error text, and retry is handed to
        // RefreshTokenPresenter.refreshToken.
        stateLayoutView.showStateWithMessage(LayoutState.SuccessLayout, errorBody);
        errorHandler.refreshToken(retry);
    }


    @OnClick(R.id.albumsButton)
    public void onAlbumsButtonClick(View v) {
        cultureSpinner.setVisibility(View.VISIBLE);
        // selectTab runs first so that the load uses freshly built page 1 filters. The same order
        // is used by every tab button.
        selectTab(3);
        musicPresenter.loadAlbums(albumFilter);
    }

    @OnClick(R.id.artistsButton)
    public void onArtistsButtonClick(View v) {
        cultureSpinner.setVisibility(View.VISIBLE);
        selectTab(1);
        musicPresenter.loadPeople(artistFilter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling, so the activity closes.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops event bus messages from reaching this destroyed activity.
        // removeCallbacksAndMessages(null) removes every waiting search runnable.
        if (busSubscription != null && !busSubscription.isDisposed())
            busSubscription.dispose();
        if (searchHandler != null)
            searchHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.genresButton)
    public void onGenresButtonClick(View v) {
        cultureSpinner.setVisibility(View.VISIBLE);
        selectTab(4);
        musicPresenter.loadGenres();
    }

    @OnClick(R.id.myListButton)
    public void onMyListButtonClick(View v) {

        // Only the my-lists tab hides the spinner, because the playlist filter has no language.
        cultureSpinner.setVisibility(View.INVISIBLE);
        selectTab(0);
        musicPresenter.loadMyLists(playListFilter, true);
    }


    @OnClick(R.id.songsButton)
    public void onSongsButtonClick(View v) {
        cultureSpinner.setVisibility(View.VISIBLE);
        selectTab(2);
        musicPresenter.loadSongs(songFilter);
    }


    @Override
    public void showError(@NotNull String errorBody) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorBody);
    }


    @Override
    public void showGenreItems(@NotNull int itemId, @NotNull String outputType) {

    }

    @Override
    public void showCategories(@NotNull BasePage<CategoryEntity> response) {

    }

    @Override
    public void showArtistDetail(@NotNull String category, int itemId) {

    }

    @Override
    public void showStatuses(@NotNull List<String> statuses) {

    }

    @Override
    public void showMessage4(@NotNull String s) {

    }


}
