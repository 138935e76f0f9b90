/*
 * Shows a small top-aligned field for typing a channel number with the remote's digit keys and
 * posts that number on the app EventBus. Digits from the key listener are appended to the
 * EditText. Each text change, including the initial one, restarts a short timer on handler. When
 * the timer runs, submitNumber parses the text, posts a Channel_Set_Current_Number_Action_Tag
 * event and dismisses. A center press submits at once, and Home or Back cancels the pending submit
 * and dismisses without posting.
 */
package com.bravovex.tv.launcher.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bravovex.tv.launcher.R;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.DeviceUtils;
import app.binding2.KeyCodeMapper;
import app.binding2.LocaleHelper;

public class NumberEntryDialog extends DialogFragment {

    public static String TAG = "NumberEntryDialog_Tag";
    /**
     * Replaced in onCreate by the argument value; "0" stays only until onCreate runs.
     */
    public String initialNumber = "0";
    /**
     * Flipped by each key event; when the flip makes it true the event is skipped, so events are
     * handled alternately starting from the second.
     */
    public Boolean ignoreKey = false;

    @BindView(R.id.numberEditText) public EditText numberEditText;

    /**
     * Runs submitNumber from the handler; any exception is swallowed so a failure does not
     * propagate out of the handler callback.
     */
    public Runnable submitRunnable = new Runnable() {
        public void run() {
            try {
                submitNumber();
            } catch (Exception e) { }
        }
    };
    /**
     * Bound to the looper of the thread that constructs the dialog; it carries only the delayed
     * submitRunnable.
     */
    public Handler handler = new Handler();

    /**
     * initialNumber goes into the arguments, so onCreate reads it back also when the system
     * recreates the dialog.
     */
    public static NumberEntryDialog newInstance(String initialNumber) {
        NumberEntryDialog dialog = new NumberEntryDialog();
        Bundle args = new Bundle();
        args.putString("initialNumber", initialNumber);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value newInstance stored; this works on first creation and after recreation
        // alike.
        initialNumber = getArguments().getString("initialNumber");
    }

    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            try {
                // Each key arrives twice (down and up); only every second event is handled
                ignoreKey = !ignoreKey;
                // Trace: key down flips false to true and returns; key up flips back to false and
                // falls through to the switch.
                if(ignoreKey) {
                    return false;
                }

                switch (keyCode) {
                    case KeyEvent.KEYCODE_HOME:
                    case KeyEvent.KEYCODE_BACK:
                        // Cancels the pending auto-submit first so the dismissed dialog posts no
                        // number.
                        handler.removeCallbacks(submitRunnable);
                        dismiss();
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        submitNumber();
                        break;
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9:
                        // Appends the digit; setText fires the text watcher, which restarts the
                        // submit timer. Example: text "0" and key 5 give "05", which submits as 5.
                        Integer numberPressed = KeyCodeMapper.keyCodeToNumber(keyCode);
                        String newNumber = numberEditText.getText().toString() + numberPressed;
                        numberEditText.setText(newNumber);
                        break;
                }
            } catch (Exception e) { }

            // Always false, so every key, handled or skipped, also goes on to the dialog's default
            // key handling.
            return false;
        }
    };

    @OnTextChanged(value = R.id.numberEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNumberEditTextChange(Editable text) {
        // Clears every pending message on handler, then re-posts, so the number is submitted one
        // short timeout after the last change.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(submitRunnable, DeviceUtils.Companion.getShortTimeout());
    }

    public void submitNumber() {
        // parseInt fails on empty text or a value beyond int range such as "3000000000"; the
        // exception is swallowed, no event is posted, and the dialog still closes.
        String numberStr = numberEditText.getText().toString();
        try {
            Integer number = Integer.parseInt(numberStr);
            EventBus.INSTANCE.post(new MessageEvent("Channel_Set_Current_Number_Action_Tag", number));
        } catch (Exception e) { }
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTopBottom;
        // numberEditText exists here because onCreateDialog ran earlier and bound it; setText
        // triggers the watcher, and the next two lines restart the same timer explicitly.
        numberEditText.setText(initialNumber);
        handler.removeCallbacks(submitRunnable);
        handler.postDelayed(submitRunnable, DeviceUtils.Companion.getShortTimeout());
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.number_entry_layout,
                null,
                false
        );

        ButterKnife.bind(this, view);

        // The key listener is set on the dialog itself, so it sees each key before the dialog's
        // views do.
        Dialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setCancelable(true)
                .setOnKeyListener(keyListener)
                .create();

        if(dialog.getWindow() != null) {
            // A fully transparent background (alpha 0), so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.argb(0, 255, 255, 255))
            );
            // The window is pinned to the top, at the start side in right-to-left locales and at
            // the end side otherwise.
            if(LocaleHelper.Companion.isRtl())
                dialog.getWindow().setGravity(Gravity.START | Gravity.TOP);
            else
                dialog.getWindow().setGravity(Gravity.END | Gravity.TOP);
        }
        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if(getDialog().getWindow() != null) {
            // Size is set in onStart, once the dialog window exists; then DeviceUtils applies its
            // fullscreen setting.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DeviceUtils.Companion.setDialogFullScreen(getDialog());
        }
    }
}
