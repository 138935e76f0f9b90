/*
 * Shows the user's song playlists as checkable rows, ticks the ones that already hold one song,
 * and adds or removes that song as rows are toggled. It can also create a new playlist from the
 * text field. onCreate restores the song from its JSON argument, then onCreateView binds the
 * views, builds the presenters and asks for the playlists. The presenter answers through the
 * MusicView callbacks: showPlaylists fills the list, showPlaylistDetail inserts a newly created
 * list on top and adds the song to it, and the error callbacks switch the state layout or refresh
 * the token. The adapter rows and the ListView's checked positions must stay index-aligned.
 */
package com.bravovex.tv.launcher.dialogs;

import android.app.DialogFragment;
import android.app.Service;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.filter.PlayListFilter;
import com.bravovex.tv.launcher.entities.models.PlayListModel;
import com.bravovex.tv.launcher.entities.models.SongModel;
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage;
import com.bravovex.tv.launcher.enums.OrderEnum;
import com.bravovex.tv.launcher.enums.PlayListEnum;
import com.bravovex.tv.launcher.enums.SortEnum;
import com.bravovex.tv.launcher.enums.StatusEnum;

import ui.state.LayoutState;
import app.ui.adapters.PlayListAdapter;
import app.series.presenter.MusicView;
import app.series.presenter.LibraryPresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.Logger;
import app.binding2.InputMethodUtils;
import app.binding2.DeviceUtils;
import app.data.repository.AccountRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class AddSongToListDialog extends DialogFragment implements MusicView {

    public static String TAG="AddSongToListDialog_Tag";
    /**
     * Set from the arguments in onCreate. Its id goes into every add and remove request, and its
     * playlist ids decide which rows start checked.
     */
    public SongEntity song;

    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.createButton)
    public Button createButton;
    @BindView(R.id.cancelButton)
    public Button cancelButton;
    @BindView(R.id.addNewListEditText)
    public EditText addNewListEditText;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;

    /**
     * Used only to refresh the token after server errors, retries and showMessage.
     */
    public RefreshTokenPresenter connectionHandler;
    public LibraryPresenter presenter;
    /**
     * Null until showPlaylists or showPlaylistDetail creates it. Each showPlaylists call replaces
     * it with a new one built from that page alone.
     */
    public PlayListAdapter adapter;

    /**
     * Builds the dialog for one song. The song must be non-null: item clicks, playlist creation
     * and the pre-check loops all read its id and playlist ids. It goes into the arguments as
     * JSON, so onCreate reads it back also when the system recreates the dialog.
     */
    public static AddSongToListDialog newInstance(SongEntity song) {
        AddSongToListDialog frag = new AddSongToListDialog();

        Bundle args = new Bundle();
        args.putString("song", new Gson().toJson(song));
        frag.setArguments(args);
        return frag;
    }

    //CALLBACK WHEN CREATE A VIEW
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, final Bundle savedInstanceState) {

        LayoutInflater i = LayoutInflater.from(getActivity());
        View root = i.inflate(R.layout.add_song_to_list_dialog_layout, container, false);
        ButterKnife.bind(this, root);


        int width = getResources().getDimensionPixelSize(R.dimen._275sdp);
        int height = getResources().getDimensionPixelSize(R.dimen._200sdp);
        // Fixed pixel sizes from dimension resources replace the window size the theme would give.
        getDialog().getWindow().setLayout(width, height);

        // Must run before the next call: presenter is null until initPresenters creates it and
        // attaches this dialog as its view.
        initPresenters();

        // Asks for active song playlists sorted by activation date, newest first.
        PlayListFilter filter = new PlayListFilter(1, -1, PlayListEnum.Song, "", StatusEnum.Active.getValue(), SortEnum.ActivateDate.getValue(), OrderEnum.Desc.getValue());
        // The reply comes back through setLoading, showEmptyState and showPlaylists, not as a
        // return value.
        presenter.loadMyLists(filter, false);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            PlayListEntity item = (PlayListEntity) adapter.getItem(position);
            // The row view must be a CheckedTextView; the cast fails for any other row layout.
            CheckedTextView checkedTextView = (CheckedTextView) view;
            new AccountRepository(getActivity()).getAccountInfo().getProfile().getUserId();
            // With a choice mode on the ListView, the row is already toggled when this listener
            // runs. A checked row means the user just ticked it and the song is added; an
            // unchecked row means it is removed.
            if (checkedTextView.isChecked()) {

                presenter.addSongToPlaylist(new SongModel(song.getId(), item.getId(), PlayListEnum.Song));


            } else {
                presenter.removeSongFromPlaylist(new SongModel(song.getId(), item.getId(), PlayListEnum.Song));

            }
        });


        return root;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.BaseAlertDialogTheme);
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        song = new Gson().fromJson(getArguments().getString("song"), SongEntity.class);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getDialog().getWindow() != null)
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


        DeviceUtils.Companion.setDialogFullScreen(getDialog());
        // Darkens the content behind by 80 percent. The value only applies together with
        // FLAG_DIM_BEHIND, added on the next line.
        getDialog().getWindow().getAttributes().dimAmount = 0.8f;

        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The soft keyboard is hidden here. SOFT_INPUT_STATE_ALWAYS_HIDDEN below keeps it hidden
        // when the window gains focus, so the text field does not pop it up on its own.
        IBinder windowToken = addNewListEditText.getWindowToken();
        InputMethodManager m = (InputMethodManager) getActivity().getSystemService(
                Service.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(windowToken, 0);

        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the keyboard once more after the host activity is created.
        InputMethodUtils.Companion.hideKeyboard(getView());

    }


    @OnClick(R.id.cancelButton)
    public void onCancelButtonClick(View view) {
        dismiss();
    }

    @OnClick(R.id.createButton)
    public void onCreateButtonClick(View view) {
        // Only null or empty text is refused, with a toast. A name of only spaces passes this
        // check and is sent.
        if (addNewListEditText.getText() != null && !addNewListEditText.getText().toString().isEmpty()) {
            // Disabled until a response comes back, so repeated clicks cannot create duplicate
            // lists. showPlaylistDetail, showToast, showMessage4, showError, showServerError
            // and showRetryDialog all enable it again.
            createButton.setEnabled(false);
            // On success the presenter calls showPlaylistDetail with the new playlist.
            presenter.createPlaylist(new PlayListModel(addNewListEditText.getText().toString(), PlayListEnum.Song));
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.CantBeEmpty), Toast.LENGTH_LONG).show();

        }
    }

    @OnFocusChange({R.id.createButton, R.id.cancelButton})
    public void onFocusChange(View view, boolean focus) {

        // A button that gains focus gets the active background and white text. On losing focus it
        // returns to the inactive background and light gray.
        switch (view.getId()) {
            case R.id.createButton:
                createButton.setBackground(getResources().getDrawable(focus ? R.drawable.active_button_rent_dialog : R.drawable.unactive_button_rent_dialog));
                createButton.setTextColor(getResources().getColor(focus ? R.color.white : R.color.grayLight));
                break;
            case R.id.cancelButton:
                cancelButton.setBackground(getResources().getDrawable(focus ? R.drawable.active_button_rent_dialog : R.drawable.unactive_button_rent_dialog));
                cancelButton.setTextColor(getResources().getColor(focus ? R.color.white : R.color.grayLight));
                break;
        }

    }

    /**
     * MusicView callbacks this dialog does not need are left with empty bodies.
     */
    @Override
    public void hidePeopleLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only the message is shown; the query is not used.
     */
    @Override
    public void showSearchResults(@NotNull String query, @NotNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSongs(@NotNull BasePage<SongEntity> songs) {
    }

    @Override
    public void showPeople(BasePage<PeopleEntity> people) {

    }

    @Override
    public void showGenreItems(@NotNull int genreId, @NotNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmptyState(boolean state) {
        // true shows the no-data layout, false the normal list.
        stateLayoutView.showState(state ? LayoutState.Nodatalayout: LayoutState.SuccessLayout);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showServerError(@NotNull String errorMessage) {
        // Re-enables create, shows the no-connection layout with the message and starts a token
        // refresh with a null action.
        createButton.setEnabled(true);
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);
        connectionHandler.refreshToken(null);
    }

    @Override
    public void setLoading(boolean isLoading) {
        stateLayoutView.showState(isLoading ? LayoutState.Waitinglayout : LayoutState.SuccessLayout);
    }

    @Override
    public void showNoInternet() {

    }

    @Override
    public void showPlaylists(@NotNull BasePage<PlayListEntity> playlists) {

        // A new adapter is built for each page, so the list shows only the latest page's
        // playlists.
        adapter = new PlayListAdapter(getActivity(), playlists.getResult());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        List<Boolean> checks = new ArrayList<>();

        //Check the playlists that already contain the song
        for (int f = 0; f < playlists.getResult().size(); f++) {
            checks.add(false);

            // The inner scan stops at the first match. Example: playlists with ids 7 and 3 and a
            // song in playlist 3 give only row 1 checked. setItemChecked has a visible effect only
            // when the ListView has a choice mode, which this class does not set.
            for (int i = 0; i < song.getPlaylistIds().size(); i++) {
                if (playlists.getResult().get(f).getId() == song.getPlaylistIds().get(i)) {
                    listView.setItemChecked(f, true);
                    break;
                }
            }
        }
    }

    @Override
    public void showConnectionHint(@NotNull String errorMessage) {

    }

    @Override
    public void showAlbums(@NotNull BasePage<AlbumEntity> albums) {

    }

    @Override
    public void showItemCount(int itemCount) {

    }

    @Override
    public void showGenresMusic(@NotNull GenresMusicPage response) {

    }

    @Override
    public void setFavoriteState(@NotNull boolean isFavorite, @NotNull int songId) {

    }

    @Override
    public void showToast(@NotNull String message) {
        createButton.setEnabled(true);
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public void addPlaylistToList(PlayListEntity item) {
        // Snapshot of the marks before the insert. Example: rows A and B with B checked give
        // [false, true]. After N is inserted, the loop sets N false, A to checks[0]=false and B to
        // checks[1]=true. adapter must be non-null here, which showPlaylistDetail ensures before
        // calling.
        List<Boolean> checks = new ArrayList<>();
        for (int f = 0; f < adapter.playLists.size(); f++) {
            checks.add(listView.isItemChecked(f));
        }
        adapter.playLists.add(0, item);
        adapter.notifyDataSetChanged();

        //Keep the current marks of the playlists
        for (int f = 0; f < adapter.playLists.size(); f++) {
            // After the insert at position 0 every row has moved down by one. Old checked
            // positions would now mark the wrong rows, so each row takes the mark it had before
            // the insert.
            listView.setItemChecked(f, f > 0 && checks.get(f - 1));
        }
    }

    @Override
    public void showGenreDetail(@NotNull int genreId, @NotNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPlaylistDetail(@NotNull PlayListEntity playlist) {
        createButton.setEnabled(true);

        addNewListEditText.setText("");
        Toast.makeText(getActivity(), getResources().getString(R.string.createPlaylistSuccessfully), Toast.LENGTH_LONG).show();
        // adapter is null when showPlaylists has not run. An empty one is made and the state
        // layout switches to the list view before the new row is inserted.
        if (adapter == null) {
            stateLayoutView.showState(LayoutState.SuccessLayout);
            adapter = new PlayListAdapter(getActivity(), new ArrayList<>());
            listView.setAdapter(adapter);
        }
        addPlaylistToList(playlist);

        // The song is added to the new playlist right away, through the same presenter call a
        // manual tick makes.
        presenter.addSongToPlaylist(new SongModel(song.getId(), playlist.getId(), PlayListEnum.Song));
        // The new list sits at position 0. It is checked by hand because the rebuild in
        // addPlaylistToList only carries over the marks of the rows that existed before.
        listView.setItemChecked(0, true);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> function) {
        createButton.setEnabled(true);
        // Shows the waiting layout with the message and hands the presenter's function to the
        // token refresh.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout,  message);
        connectionHandler.refreshToken(function);
    }

    @Override
    public void showMessage4(@NotNull String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
        createButton.setEnabled(true);

    }

    @Override
    public void showMessage(@NotNull String message) {
        // The message is not shown; only a token refresh is started.
        connectionHandler.refreshToken(null);
    }

    @Override
    public void showError(@NotNull String message) {
        createButton.setEnabled(true);
        Logger.Companion.log(message);
        // The message is lower-cased before the check, so this duplicate-song error in any letter
        // case only goes to the log. Every other error shows the no-connection layout with its
        // text.
        if (!message.toLowerCase().contains("song is already exist or has similar info to other song.")) {
            stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,  message);
        }
    }

    @Override
    public void showArtistDetail(@NotNull String message, int id) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Pairs the song id with the received id and posts it on the event bus under that tag for
        // any subscriber.
        Pair pair = new Pair(song.getId(), id);
        EventBus.INSTANCE.post(new MessageEvent("Add_PlaylistId_To_Song_Tag", pair));

    }

    public final void initPresenters() {
        // Both presenters use the activity as context. attachView routes the library presenter's
        // replies to this dialog's MusicView methods.
        connectionHandler = new RefreshTokenPresenter(getActivity());
        presenter = new LibraryPresenter(getActivity());
        presenter.attachView(this);
    }
}
