/*
 * Asks the user to confirm renting a movie, showing its price in a colored HTML span, and reports
 * the answer through a ControlsListener. newInstance stores the movie and the callback in plain
 * fields. onCreate closes a dialog the system recreated without them, and onViewCreated fills the
 * text only when the movie is present. Both cancel and rent report through the callback.
 */
package com.bravovex.tv.launcher.dialogs;

import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;

import app.listeners.ControlsListener;
import app.binding2.InputMethodUtils;
import app.binding2.DeviceUtils;

public class AskRentAlertDialog extends DialogFragment {

    public static String TAG="AskRentAlertDialog_Tag";
    public MovieEntity movie;
    /**
     * Receives the result of both buttons and must be set before any click.
     */
    public ControlsListener callback;

    @BindView(R.id.rentBtn)
    public Button rentBtn;

    @BindView(R.id.cancelBtn)
    public Button cancelBtn;

    @BindView(R.id.titleContentTextView)
    public TextView titleContentTextView;

    /**
     * Both the movie and the callback must be non-null. The view reads the movie price, and both
     * buttons call the callback. They live only in fields, so a dialog that the system recreates
     * has neither and closes itself.
     */
    static public AskRentAlertDialog newInstance(MovieEntity movie, ControlsListener callback) {
        AskRentAlertDialog f = new AskRentAlertDialog();
        f.callback = callback;
        f.movie = movie;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.BaseAlertDialogTheme);
        // A saved state with no movie means the system rebuilt the dialog and the fields were
        // lost, so it closes at once.
        if (savedInstanceState != null && movie == null) {
            dismiss();
        }
    }

    //CALLBACK WHEN CREATE A VIEW
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, final Bundle savedInstanceState) {

        LayoutInflater i = LayoutInflater.from(getActivity());
        View root = i.inflate(R.layout.ask_rent_dialog_layout, container, false);
        ButterKnife.bind(this, root);

        return root;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated without a movie: onCreate has dismissed it already.
        if (movie == null) {
            return;
        }
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationReversed;

        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (getDialog().getWindow() != null)
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


        DeviceUtils.Companion.setDialogFullScreen(getDialog());

        // Initial focus goes to the cancel button.
        cancelBtn.requestFocus();
        cancelBtn.setFocusable(true);

        // Example: a price of 5000 gives "5000 " followed by the currency string.
        String price = movie.getPrice() + " " + getResources().getString(R.string.SyrianPound);

        // The font tag colors only the price. Html.fromHtml below turns the markup into styled
        // text.
        String contentToBeTranslated = getString(R.string.rentConfirmation) + "<font color='#2a0554'> " + price + " </font>" + getString(R.string.rentConfirmationThisMovie);
        titleContentTextView.setText(contentToBeTranslated);
        // API 24 and later take the legacy-mode flag; older versions use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleContentTextView.setText(Html.fromHtml(contentToBeTranslated, Html.FROM_HTML_MODE_LEGACY));

        } else {
            titleContentTextView



                    .setText(Html.fromHtml(contentToBeTranslated), TextView.BufferType.SPANNABLE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodUtils.Companion.hideKeyboard(getView());
    }

    @OnClick(R.id.cancelBtn)
    public void onCancelButtonClick(View view) {
        callback.onControlsShown();


    }

    @OnClick(R.id.rentBtn)
    public void onRentButtonClick(View view) {
        // onControlsHidden comes first, and the cancel handler then adds onControlsShown, so one
        // rent click delivers both calls in that order.
        callback.onControlsHidden();

        onCancelButtonClick(view);
    }

    @OnFocusChange({R.id.rentBtn, R.id.cancelBtn})
    public void onFocusChange(View view, boolean focus) {
        // Whenever either button gains focus, the keyboard is hidden.
        if (focus) {
            InputMethodUtils.Companion.hideKeyboard(view);
        }

    }
}
