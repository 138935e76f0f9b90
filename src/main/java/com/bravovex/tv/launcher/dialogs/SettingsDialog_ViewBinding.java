/*
 * Connects the settings panel's seven buttons to a SettingsDialog. For each id it finds the view,
 * stores it in the matching public field, and attaches a click listener and a focus listener. Each
 * button calls its own click handler, but all seven share onRefreshChannelBtnFocus for focus
 * changes. ButterKnife.bind in SettingsDialog.onCreateView reaches this constructor, so the layout
 * is already inflated by then.
 */
package com.bravovex.tv.launcher.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class SettingsDialog_ViewBinding implements Unbinder {

    /**
     * Every lookup runs in this constructor. A missing id, or a view that is not a Button, throws
     * at once, with the quoted field and method names in the message, so the layout and the fields
     * must stay in step.
     */
    @UiThread
    public SettingsDialog_ViewBinding(final SettingsDialog target, View source) {

        View allChannelView = Utils.findRequiredView(source, R.id.allChannelBtn, "field 'allChannelBtn' and method 'onAllChannelBtnClick'");
        target.allChannelBtn = Utils.castView(allChannelView, R.id.allChannelBtn, "field 'allChannelBtn'", Button.class);
        // DebouncingOnClickListener drops clicks that arrive before its reset, posted back to the
        // main thread, has run, so a quick double press runs the handler once. The guard is shared
        // across all such listeners.
        allChannelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onAllChannelBtnClick(v);
            }
        });
        // The all-channels button also uses the shared focus handler, so its text grows when
        // focused even though the handler's name mentions refresh.
        allChannelView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        View refreshChannelView = Utils.findRequiredView(source, R.id.refreshChannelBtn, "field 'refreshChannelBtn' and method 'onRefreshChannelBtnClick'");
        target.refreshChannelBtn = Utils.castView(refreshChannelView, R.id.refreshChannelBtn, "field 'refreshChannelBtn'", Button.class);
        refreshChannelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onRefreshChannelBtnClick(v);
            }
        });
        refreshChannelView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        View proTvFavoriteView = Utils.findRequiredView(source, R.id.proTvFavoriteBtn, "field 'proTvFavoriteBtn' and method 'onProTvFavoriteButtonClick'");
        target.proTvFavoriteBtn = Utils.castView(proTvFavoriteView, R.id.proTvFavoriteBtn, "field 'proTvFavoriteBtn'", Button.class);
        proTvFavoriteView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onProTvFavoriteButtonClick(v);
            }
        });
        proTvFavoriteView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        View favoriteView = Utils.findRequiredView(source, R.id.favoriteBtn, "field 'favoriteBtn' and method 'onFavoriteBtnClick'");
        target.favoriteBtn = Utils.castView(favoriteView, R.id.favoriteBtn, "field 'favoriteBtn'", Button.class);
        favoriteView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onFavoriteBtnClick(v);
            }
        });
        favoriteView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        // The alphabetical button is wired to onChannelSortBtnClick, which switches between the
        // two orders rather than only setting alphabetical.
        View alphabeticalView = Utils.findRequiredView(source, R.id.alphabeticalBtn, "field 'alphabeticalBtn' and method 'onChannelSortBtnClick'");
        target.alphabeticalBtn = Utils.castView(alphabeticalView, R.id.alphabeticalBtn, "field 'alphabeticalBtn'", Button.class);
        alphabeticalView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onChannelSortBtnClick(v);
            }
        });
        alphabeticalView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        // A click on the lock button opens the password screen; focus resizes its text like the
        // others.
        View lockChannelView = Utils.findRequiredView(source, R.id.lockChannelBtn, "field 'lockChannelBtn' and method 'onLockChannelBtnClick'");
        target.lockChannelBtn = Utils.castView(lockChannelView, R.id.lockChannelBtn, "field 'lockChannelBtn'", Button.class);
        lockChannelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onLockChannelBtnClick(v);
            }
        });
        lockChannelView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
        // The guide button is bound even when onViewCreated hides it afterwards, since visibility
        // is set only after binding.
        View guideChannelView = Utils.findRequiredView(source, R.id.guideChannelBtn, "field 'guideChannelBtn' and method 'onGuideChannelsButtonClick'");
        target.guideChannelBtn = Utils.castView(guideChannelView, R.id.guideChannelBtn, "field 'guideChannelBtn'", Button.class);
        guideChannelView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {

                target.onGuideChannelsButtonClick(v);
            }
        });
        guideChannelView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {

                target.onRefreshChannelBtnFocus(v, hasFocus);
            }
        });
    }

    public void unbind() {
    }
}
