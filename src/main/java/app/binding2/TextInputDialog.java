/*
 * A dialog with one text field and a confirm button, configured through fluent setters that return
 * the dialog. Pressing confirm runs the optional validator. Text that passes goes to the confirm
 * listener and the dialog closes. Text that fails shows the error message and keeps the dialog
 * open. Any later edit to the field hides the error again, so it stays visible only until the user
 * types.
 */
package app.binding2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.StringPredicate;

import com.bravovex.tv.launcher.R;

public class TextInputDialog extends BaseDialog<TextInputDialog>{

    public EditText inputField;
    public TextView confirmButton;
    public TextView errorMessage;
    public StringPredicate validator;

    public TextInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        confirmButton = (TextView)findView(R.id.ld_btn_confirm);
        confirmButton.setBackground(getContext().getResources().getDrawable(R.drawable.selector_button_dialog));
        confirmButton.setFocusable(true);
        TextView negativeButton = (TextView)findView(R.id.ld_btn_negative);
        inputField = (EditText)findView(R.id.ld_text_input);
        errorMessage = (TextView)findView(R.id.ld_error_message);

        // Hiding the error on every text change means it reflects only the last confirm attempt.
        inputField.addTextChangedListener(new InputWatcher());
    }

    public TextInputDialog setConfirmRes(@StringRes int resid, ConfirmListener clistener){
        return setConfirm(getString2(resid),clistener);
    }

    public TextInputDialog setConfirm(String textConfirm, ConfirmListener clistener){
        confirmButton.setText(textConfirm);
        // Each call replaces the previous click listener, so only the last ConfirmListener is
        // used.
        confirmButton.setOnClickListener(new ConfirmClickListener(clistener));
        return this;
    }

    public final void hideError() {
        errorMessage.setVisibility(View.GONE);
    }

    public final void showError() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    public TextInputDialog setInputText(String text){
        inputField.setText(text);
        return this;
    }

    public TextInputDialog setErrorRes(@StringRes int resid,  StringPredicate validator){
        return setErrorWithValidator(getString2(resid), validator);
    }

    public TextInputDialog setErrorWithValidator(String message, StringPredicate validator){
        // Replaces any earlier validator. A null validator makes every input acceptable.
        this.validator = validator;
        errorMessage.setText(message);
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_text_input;
    }

    public class ConfirmClickListener implements View.OnClickListener {

        public ConfirmListener listener;

        public ConfirmClickListener(ConfirmListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            Editable target = inputField.getText();
            // The text is read at click time. The listener is optional, and dismissal happens
            // after it has run.
            if (TextInputDialog.this.validator == null || TextInputDialog.this.validator.accept(target.toString())) {
                if (this.listener != null) this.listener.onConfirm(target.toString());
                TextInputDialog.this.dismiss();
            } else {
                // Leaves the dialog open so the user can correct the input.
                TextInputDialog.this.showError();
            }
        }
    }

    public interface ConfirmListener {
        void onConfirm(String value);
    }

    public class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            TextInputDialog.this.hideError();
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }
}
