/*
 * Shows a confirmation dialog for renting one episode and reports the user's choice to a
 * ControlsListener. It shows the price inside a colored HTML span, a series, season and episode
 * line, and the poster. Callers build it with newInstance, may add a series with setSeries, and
 * then show it. The view is bound in onCreateView and filled in onViewCreated from those fields.
 * Focus moves between two buttons, and onFocusChange swaps their active and inactive styles.
 */
package com.bravovex.tv.launcher.dialogs;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;

import app.listeners.ControlsListener;
import app.server.ServerConfig;
import app.binding2.DeviceUtils;
import app.binding2.InputMethodUtils;

public class AskRentEpisodeDialog extends DialogFragment {

    /**
     * Each view field is assigned by AskRentEpisodeDialog_ViewBinding when onCreateView calls
     * ButterKnife.bind, so they are null before that point and must stay non-private for the
     * binding class to set them.
     */
    @BindView(R.id.cancelButton)
    public Button cancelBtn;
    @BindView(R.id.rentButton)
    public Button rentBtn;
    @BindView(R.id.areYouSure)
    public TextView titleContentTextView;
    @BindView(R.id.fullTitle)
    public TextView fullTitle;
    @BindView(R.id.willTake)
    public TextView willTake;
    @BindView(R.id.poster)
    public ImageView poster;

    /**
     * newInstance must set episode and listener before the view exists. onViewCreated and the
     * click handlers dereference both. series is optional. They live only in fields, so a dialog
     * that the system recreates has none of them and closes itself.
     */
    public EpisodeEntity episode;
    public SeriesEntity series;
    public ControlsListener listener;

    /**
     * Returns a dialog with no series; call setSeries before showing it if the title line should
     * start with the series name.
     */
    public static AskRentEpisodeDialog newInstance(EpisodeEntity episode, ControlsListener listener) {
        AskRentEpisodeDialog dialog = new AskRentEpisodeDialog();
        dialog.listener = listener;
        dialog.episode = episode;
        return dialog;
    }

    /**
     * Only read in onViewCreated, so a series set after the view exists does not change the shown
     * title.
     */
    public void setSeries(SeriesEntity series) {
        this.series = series;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is available here because onCreateView has already returned the inflated
        // layout; the keyboard is hidden against that view.
        InputMethodUtils.Companion.hideKeyboard(getView());
    }

    @OnClick(R.id.cancelButton)
    public void onCancelButtonClick(View v) {
        // Notifies the listener only, and is also the last step of onRentButtonClick.
        listener.onControlsShown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseAlertDialogTheme);
        // A fresh instance (savedInstanceState null) skips this check even when episode is null.
        if (savedInstanceState != null && episode == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.rent_episode_dialog,
                container,
                false
        );

        ButterKnife.bind(this, view);

        // Fixed size from the _275sdp and _200sdp dimension resources, converted to whole pixels
        // for the current screen; getDialog() already exists when onCreateView runs.
        int width = getResources().getDimensionPixelSize(R.dimen._275sdp);
        int height = getResources().getDimensionPixelSize(R.dimen._200sdp);
        getDialog().getWindow().setLayout(width, height);
        return view;
    }

    @OnFocusChange({R.id.rentButton, R.id.cancelButton})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus gains restyle: the gaining button becomes active with white text and the
        // other inactive with light gray, so a loss needs no handling because the next gain
        // restyles both.
        switch (v.getId()) {

            case R.id.rentButton:

                if (hasFocus) {
                    rentBtn.setBackground(getResources().getDrawable(R.drawable.active_button_rent_dialog));
                    rentBtn.setTextColor(getResources().getColor(R.color.white));
                    cancelBtn.setBackground(getResources().getDrawable(R.drawable.unactive_button_rent_dialog));
                    cancelBtn.setTextColor(getResources().getColor(R.color.grayLight));
                }
                break;
            case R.id.cancelButton:
                if (hasFocus) {
                    cancelBtn.setBackground(getResources().getDrawable(R.drawable.active_button_rent_dialog));
                    cancelBtn.setTextColor(getResources().getColor(R.color.white));
                    rentBtn.setBackground(getResources().getDrawable(R.drawable.unactive_button_rent_dialog));
                    rentBtn.setTextColor(getResources().getColor(R.color.grayLight));
                }
                break;
        }
    }

    @OnClick(R.id.rentButton)
    public void onRentButtonClick(View v) {
        // The listener receives onControlsHidden first, then onControlsShown through
        // onCancelButtonClick.
        listener.onControlsHidden();
        onCancelButtonClick(v);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated without an episode: onCreate has dismissed it already.
        if (episode == null) {
            return;
        }

        if(getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        DeviceUtils.Companion companion = DeviceUtils.Companion;
        companion.setDialogFullScreen(getDialog());
        // dimAmount 0.8 darkens what lies behind the dialog to 80 percent, and FLAG_DIM_BEHIND
        // turns that dimming on.
        getDialog().getWindow().getAttributes().dimAmount = 0.8f;
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Cancel gets initial focus, so the first center press runs the cancel path, and
        // onFocusChange styles it as the active button.
        cancelBtn.requestFocus();
        cancelBtn.setFocusable(true);

        // Example: price 500 gives "500 " plus the currency string; the HTML below wraps it in a
        // #4FBBE3 font span between the two confirmation strings.
        String rentPriceText = episode.getPrice() +" " + getResources().getString(R.string.SyrianPound);

        String questionText= getString(R.string.rentConfirmation) +"<font color='#4FBBE3'> "+rentPriceText+" </font>" +
                getString(R.string.rentConfirmationThisEpisode);

        titleContentTextView.setText(questionText);

        // Html.fromHtml with flags 0 is the legacy mode on API 24 and later; older versions use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleContentTextView.setText(Html.fromHtml(questionText, 0));
        } else {
            titleContentTextView.setText(Html.fromHtml(questionText), TextView.BufferType.SPANNABLE);
        }

        // With no series the title stays empty, so the line starts with " - "; for season index 2
        // and index 3 it reads "<title> - <season> 2 - <episode> 3".
        String title="";
        if(series!=null){
            title = series.getTitle();
        }

        fullTitle.setText(title +" - "+ getResources().getString(R.string.season)+ " "+episode.getSeasonIndex() +" - "+
                getResources().getString(R.string.episode)+" "+episode.getIndex());

        // The font is loaded from the app's assets on each view creation and set on four views;
        // fullTitle keeps its layout typeface.
        Typeface robotoFont = Typeface.createFromAsset(getActivity().getAssets(),"DroidSans.ttf");
        titleContentTextView.setTypeface(robotoFont);
        willTake.setTypeface(robotoFont);
        rentBtn.setTypeface(robotoFont);
        cancelBtn.setTypeface(robotoFont);

        // Without a poster path no request is made, so the ImageView keeps what its layout gives
        // it.
        if(episode.getPoster() != null) {
            // The poster path is appended to the API base URL; the default drawable shows while
            // loading and on error.
            Glide.with(poster.getContext())
                    .load(ServerConfig.Companion.getApiBaseUrl() + episode.getPoster())
                    .apply(RequestOptions.errorOf(getResources().getDrawable(R.drawable.ic_movie_default)))
                    .apply(RequestOptions.placeholderOf(getResources().getDrawable(R.drawable.ic_movie_default)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean b) {
                            // Sets the default image directly; returning false lets Glide go on
                            // and apply its error drawable as well.
                            poster.setImageResource(R.drawable.ic_movie_default);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // False lets Glide put the loaded drawable into the poster view as
                            // usual.
                            return false;
                        }
                    })
                    .into(poster);
        }
    }
}
