/*
 * Shows a side panel of channel-settings buttons as a DialogFragment and reports what the user
 * picks as EventBus messages rather than callbacks. ButterKnife binding in onCreateView fills the
 * button fields and attaches every click and focus listener, so any code that uses the buttons
 * must run after it. The panel posts "Settings_Dialog_Tag" with true when its view is built, and
 * with false when it is dismissed or back is pressed. Refresh, all-channels and sort clicks post a
 * message and close the panel. Favorites, guide and lock clicks open screens through
 * IntentLauncher and leave it open.
 */
package com.bravovex.tv.launcher.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Optional;

import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.live.LockChannelsActivity;
import com.bravovex.tv.launcher.enums.ChannelSort;

import app.event.MessageEvent;
import app.event.EventBus;
import app.data.repository.SessionPreferences;
import app.data.repository.ChannelPreferences;
import app.binding2.LocaleHelper;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.binding2.DeviceUtils;

public class SettingsDialog extends DialogFragment {

    /**
     * Log tag for this dialog; the EventBus messages use the separate string
     * "Settings_Dialog_Tag".
     */
    public static     String  tag          = "SettingsDialog_Tag";
    /**
     * Window size in pixels applied in onViewCreated; onStart runs later and replaces it with a
     * size taken from the screen.
     */
    public static     Integer dialogWidth  = 350;
    public static     Integer dialogHeight = 500;
    @BindView(R.id.allChannelBtn)
    public            Button  allChannelBtn;
    @BindView(R.id.refreshChannelBtn)
    public            Button  refreshChannelBtn;
    @BindView(R.id.proTvFavoriteBtn)
    public            Button  proTvFavoriteBtn;
    @BindView(R.id.favoriteBtn)
    public            Button  favoriteBtn;
    @BindView(R.id.alphabeticalBtn)
    public            Button  alphabeticalBtn;
    @BindView(R.id.lockChannelBtn)
    public            Button  lockChannelBtn;
    @BindView(R.id.guideChannelBtn)
    public            Button  guideChannelBtn;
    /**
     * Chooses which of the refresh and all-channels buttons onCreateView keeps visible: true keeps
     * refresh, false keeps all-channels.
     */
    public            Boolean refreshFirst = true;

    /**
     * Sets refreshFirst on the new fragment, so it must be called before the fragment is shown,
     * because onCreateView reads the field.
     */
    public static SettingsDialog newInstance(Boolean refreshFirst) {

        SettingsDialog frag = new SettingsDialog();
        frag.refreshFirst = refreshFirst;
        return frag;
    }

    /**
     * Resets all seven buttons to the normal text size; it reads fields filled by
     * ButterKnife.bind, so onCreateView calls it only after binding.
     */
    public void updateButtonTextSizes() {
        allChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        refreshChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        proTvFavoriteBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        favoriteBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        alphabeticalBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        lockChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        guideChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.settingBtnNormalTextSize));
    }

    /**
     * Posts the closed-state message before DialogFragment closes the window, so listeners hear of
     * every close that goes through here: the all-channels, sort and refresh clicks.
     */
    @Override
    public void dismiss() {

        Logger.Companion.d(tag, "Dismissed Settings Dialog");
        EventBus.INSTANCE.post(new MessageEvent("Settings_Dialog_Tag", false));
        super.dismiss();
    }

    /**
     * Picks the enter/exit animation by layout direction: DialogAnimation for right-to-left,
     * DialogAnimationReversed otherwise, to match the edge onViewCreated anchors the panel to.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {

        super.onActivityCreated(bundle);
        if (getDialog().getWindow() == null) return;
        if (LocaleHelper.Companion.isRtl())
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        else getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationReversed;
    }

    @OnClick
    public void onAllChannelBtnClick(View view) {

        EventBus.INSTANCE.post(new MessageEvent("Channel_Open_All_Channels_Action_Tag", null));
        dismiss();
    }

    /**
     * Toggles the saved channel order, posts the new ChannelSort and closes the panel. Example:
     * stored NUMERICAL becomes ALPHABETICAL and the message carries ALPHABETICAL; any other stored
     * value is written back unchanged and still posted.
     */
    @OnClick
    public void onChannelSortBtnClick(View view) {
        // Giving the clicked button focus also fires the shared focus handler, which enlarges its
        // text.
        view.setFocusable(true);
        view.requestFocus();
        ChannelSort channelSort = new ChannelPreferences(App.app).getChannelSortEnum();
        if (channelSort == ChannelSort.NUMERICAL) {
            channelSort = ChannelSort.ALPHABETICAL;
        } else if (channelSort == ChannelSort.ALPHABETICAL) {
            channelSort = ChannelSort.NUMERICAL;
        }
        // Saved before posting, so a listener that reads ChannelPreferences in response already
        // sees the new order.
        new ChannelPreferences(App.app).setChannelSort(channelSort.getValue());
        EventBus.INSTANCE.post(new MessageEvent("Channel_Change_Sort_Action_Tag", channelSort));
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.settings_layout, container, false);
        // Creates SettingsDialog_ViewBinding, which fills the button fields and wires their
        // listeners; the lines below depend on those fields.
        ButterKnife.bind(this, dialogView);
        updateButtonTextSizes();
        // Only one of the refresh / all-channels buttons is shown, with the larger text size
        if (!refreshFirst) {
            dialogView.findViewById(R.id.refreshChannelBtn).setVisibility(View.GONE);
            Button b = dialogView.findViewById(R.id.allChannelBtn);
            b.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.settingBtnLargeTextSize));
        } else {
            dialogView.findViewById(R.id.allChannelBtn).setVisibility(View.GONE);
            Button b = dialogView.findViewById(R.id.refreshChannelBtn);
            b.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.settingBtnLargeTextSize));
        }
        // Announces that the panel is open; the matching false message comes from dismiss or the
        // back key.
        EventBus.INSTANCE.post(new MessageEvent("Settings_Dialog_Tag", true));

        return dialogView;
    }

    @OnClick
    public void onFavoriteBtnClick(View view) {
        view.setFocusable(true);
        view.requestFocus();
        IntentLauncher.openUserFavorites(getContext());

    }

    @OnClick
    public void onGuideChannelsButtonClick(View view) {

        view.setFocusable(true);
        view.requestFocus();
        IntentLauncher.openGuide(getContext());
    }

    /**
     * Opens the password screen, passing LockChannelsActivity's simple class name and package name
     * as two strings.
     */
    @OnClick
    public void onLockChannelBtnClick(View view) {
        view.setFocusable(true);
        view.requestFocus();
        String openActivityName   = LockChannelsActivity.class.getSimpleName();
        String openActivityRoot   = LockChannelsActivity.class.getPackage().getName();
        IntentLauncher.openEnterPassword(getContext(),openActivityName,openActivityRoot);
    }

    @OnClick
    public void onProTvFavoriteButtonClick(View view) {
        view.setFocusable(true);
        view.requestFocus();
        IntentLauncher.openFavorites(getContext());

    }

    @OnClick
    public void onRefreshChannelBtnClick(View view) {
        view.setFocusable(true);
        view.requestFocus();
        EventBus.INSTANCE.post(new MessageEvent("Channel_Update_Action_Tag", null));
        dismiss();
    }

    /**
     * Focus handler shared by all seven buttons: the focused one gets the large text size and
     * returns to normal on blur. Views that are not Buttons are ignored.
     */
    @OnFocusChange
    @Optional
    public void onRefreshChannelBtnFocus(View v, boolean hasFocus) {
        if (!(v instanceof Button)) {
            return;
        }

        if (hasFocus) {
            ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.settingBtnLargeTextSize));
        } else {
            ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.settingBtnNormalTextSize));
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        if (getDialog().getWindow() == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() == null) return;
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width  = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Runs after onViewCreated, so this replaces dialogWidth and dialogHeight. Integer math: a
        // 1920x1080 screen gives 1920*7/18 = 746 px wide (746.67 cut down) and 1080*6/8 = 810 px
        // high.
        getDialog().getWindow().setLayout((int) ((width * 7) / 18), (int) ((height * 6) / 8));
        DeviceUtils.Companion.setDialogFullScreen(getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        if (getDialog().getWindow() != null) {
            // Alpha 0 makes the window background fully transparent, so the RGB values do not
            // show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 50, 50, 100)));
            // Anchors the panel to the start edge for right-to-left layouts and to the end edge
            // otherwise, centred vertically.
            if (LocaleHelper.Companion.isRtl()) getDialog().getWindow().setGravity(Gravity.START | Gravity.CENTER);
            else getDialog().getWindow().setGravity(Gravity.END | Gravity.CENTER);
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }
        SessionPreferences preferences = new SessionPreferences(getContext());
        // The guide button is shown only when the session's package reports EPG support.
        if (preferences.getPreferences().getPackageObject().isEpg()) guideChannelBtn.setVisibility(View.VISIBLE);
        else guideChannelBtn.setVisibility(View.GONE);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Posts the closed-state message because a back press closes the dialog. Returning
                // false leaves the key to the dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EventBus.INSTANCE.post(new MessageEvent("Settings_Dialog_Tag", false));
                }
                return false;
                //Consume the event if you don't want the DialogInterface to close, otherwise propagate it further
            }
        });
    }
}
