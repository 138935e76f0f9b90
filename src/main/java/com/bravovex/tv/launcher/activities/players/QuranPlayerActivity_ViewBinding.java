/*
 * Wires a QuranPlayerActivity to its layout for ButterKnife, and is built when the activity calls
 * ButterKnife.bind(this). The constructor finds each view by id under the given root, casts it to
 * the type of its field and stores it on the activity. For the four playback buttons it also
 * installs click listeners that call the activity's handlers. The quoted descriptions appear only
 * in the error raised when a required view is missing or has the wrong type.
 */
package com.bravovex.tv.launcher.activities.players;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.player.CustomQuranPlayer;

public class QuranPlayerActivity_ViewBinding implements Unbinder {
    @UiThread
    public QuranPlayerActivity_ViewBinding(QuranPlayerActivity target, View source) {
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
        target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        target.imageSongs = Utils.findRequiredViewAsType(source, R.id.imageSongs, "field 'imageSongs'", ImageView.class);
        target.albumCountSongs = Utils.findRequiredViewAsType(source, R.id.albumCountSongs, "field 'albumCountSongs'", TextView.class);
        target.imageSearch = Utils.findRequiredViewAsType(source, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        target.customQuranPlayer = Utils.findRequiredViewAsType(source, R.id.playerViewMusic, "field 'customQuranPlayer'", CustomQuranPlayer.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
        target.songImage = Utils.findRequiredViewAsType(source, R.id.songImage, "field 'songImage'", ImageView.class);
        target.containerFragment = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerFragment'", ConstraintLayout.class);
        // Each button needs only one lookup, which supplies both the field and the view that gets
        // the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousButtonClicked'");
        target.previous = Utils.castView(view, R.id.previous, "field 'previous'", ImageButton.class);
        // DebouncingOnClickListener ignores clicks that arrive before the main thread gets back to
        // its queue after the previous click, so a fast double press runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreviousButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextButtonClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", ImageButton.class);
        // The next button shares its handler with the end of a surah, since onPlayerStateChanged
        // also calls onNextButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_toggle, "field 'repeatToggle' and method 'onRepeatButtonClicked'");
        target.repeatToggle = Utils.castView(view, R.id.repeat_toggle, "field 'repeatToggle'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRepeatButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.shuffle, "field 'shuffleToggle' and method 'onShuffleButtonClicked'");
        target.shuffleToggle = Utils.castView(view, R.id.shuffle, "field 'shuffleToggle'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShuffleButtonClicked();
            }
        });
    }

    /**
     * Does nothing, so the fields and click listeners stay set after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
