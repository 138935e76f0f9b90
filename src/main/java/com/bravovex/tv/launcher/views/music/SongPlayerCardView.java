/*
 * Builds one row of the music player list: position, "artist - title", duration, a playing
 * indicator and buttons for favorite, add to list, delete, watch clip and play. The constructor
 * inflates the layout, binds the annotated fields through ButterKnife, widens the content to 85%
 * of the display, shows or hides delete by where the list came from, and wires listeners. Every
 * listener reads the song field when it fires, so actions apply to the song last passed to
 * bindSong. User actions leave the card only as tagged EventBus messages.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SongEntity;
import com.bravovex.tv.launcher.enums.MusicPlayerTypeLayout;

import app.event.EventBus;
import app.event.MessageEvent;

import pl.droidsonroids.gif.GifImageView;

public class SongPlayerCardView extends BaseCardView {
    @BindView(R.id.deleteImage)
    public ImageView deleteButton;
    @BindView(R.id.addToListButton)
    public ImageView addToListButton;
    @BindView(R.id.watchClipButton)
    public ImageView watchClipButton;
    @BindView(R.id.favoriteButton)
    public LikeButton favoriteButton;
    @BindView(R.id.songName)
    public TextView songName;
    @BindView(R.id.songDuration)
    public TextView songDuration;
    @BindView(R.id.positionText)
    public TextView positionText;
    @BindView(R.id.rightLayout)
    public ConstraintLayout rightLayout;
    @BindView(R.id.content)
    public ConstraintLayout content;
    @BindView(R.id.imagePlay)
    public GifImageView imagePlay;


    public SongEntity song;
    public MusicPlayerTypeLayout layoutType;

    public SongPlayerCardView(Context context, MusicPlayerTypeLayout layoutType) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.music_song_player_card, this);
        // Must follow the inflate, because it fills the annotated fields by finding their ids
        // among this view's children.
        ButterKnife.bind(this);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        // Truncated to whole pixels: a display 1920 wide gives a content width of 1632.
        content.getLayoutParams().width = (int) (width * 0.85);
        content.getLayoutParams();
        this.setBackgroundColor(getResources().getColor(R.color.transparent));

        // Must be assigned before updateDeleteButton, which switches on it; a null value would
        // throw in the switch.
        this.layoutType = layoutType;

        updateDeleteButton();
        initListeners();
    }

    @SuppressLint("SetTextI18n")
    public void bindSong(SongEntity song) {
        this.song = song;
        // The album's person name comes before the title; with no album the text starts with " -
        // ".
        songName.setText(
                (song.getAlbum() == null ? "" : song.getAlbum().getPersonName()) + " - " + song.getTitle());

        songDuration.setVisibility(song.hasDuration() ? VISIBLE : GONE);
        if (song.hasDuration())
            songDuration.setText(song.getDuration());

        // Shows the song's local index as-is, for example "3. ".
        positionText.setText(song.getIndexLocal() + ". ");

        favoriteButton.setLiked(song.isFavorite());

        // Both branches set background and indicator, so a recycled row never keeps the highlight
        // of a song that stopped playing.
        if (song.isPlay()) {
            imagePlay.setVisibility(VISIBLE);
            content.setBackgroundColor(getResources().getColor(R.color.whiteSelected));
        } else{
            imagePlay.setVisibility(GONE);
            content.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the buttons beside
        // it do not shift.
        if (song.getmP4URL() != null && !song.getmP4URL().isEmpty())
            watchClipButton.setVisibility(View.VISIBLE);
        else
            watchClipButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Delete is shown only for lists that came from the user's own lists; any value not listed
     * here leaves the visibility set in the layout.
     */
    public final void updateDeleteButton() {
        switch (layoutType) {
            case CAME_FROM_MY_LISTS:
                deleteButton.setVisibility(VISIBLE);
                break;
            case CAME_FROM_ARTIST_ALBUM:
            case CAME_FROM_HISTORY:
            case CAME_FROM_FAVORITES:
            case CAME_FROM_ENTERTAINMENT_HISTORY:
            case CAME_FROM_ENTERTAINMENT_RECENT:
            case CAME_FROM_ENTERTAINMENT_HOT:
            case CAME_FROM_ALBUMS:
            case CAME_FROM_SONGS:
            case CAME_FROM_GENRES:
                deleteButton.setVisibility(INVISIBLE);
                break;
        }
    }

    public final void initListeners() {
        favoriteButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // The guard skips the toggle when the model already matches, so the event is
                // posted only on a real change; both directions post the same tag with just the
                // song id.
                if (!song.isFavorite()) {
                    song.setFavorite(true);
                    favoriteButton.setLiked(true);
                    EventBus.instance.post(new MessageEvent("Click_ToggleFavorite_Tag", song.getId()));
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (song.isFavorite()) {
                    song.setFavorite(false);
                    favoriteButton.setLiked(false);
                    EventBus.instance.post(new MessageEvent("Click_ToggleFavorite_Tag", song.getId()));
                }
            }
        });

        // Each click posts the whole bound song under its own tag and leaves the change to the
        // event's receivers.
        addToListButton.setOnClickListener(view -> EventBus.instance.post(new MessageEvent("Add_Song_To_PlayList_Tag", song)));
        deleteButton.setOnClickListener(view -> EventBus.instance.post(new MessageEvent("Remove_Song_From_PlayList_Tag", song)));
        watchClipButton.setOnClickListener(view -> EventBus.instance.post(new MessageEvent("Watch_Clip_Tag", song)));
        // Sends a zero-based index made from the shown position: a row showing "3. " posts 2.
        rightLayout.setOnClickListener(view -> EventBus.instance.post(new MessageEvent("Click_Song_To_Play_Tag", song.getIndexLocal() - 1)));
    }
}
