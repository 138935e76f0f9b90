/*
 * Builds a non-cancelable alert that reports a problem and offers one neutral button. Pressing
 * that button dismisses the dialog and then clears all user data through the settings fragment.
 * The dialog is created in the constructor and exposed both through the public field and
 * getAlertDialog; the caller must show it.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.fragments.SettingsFragment;

public class LoginAgainDialog {
    public AlertDialog dialog;
    
    public LoginAgainDialog(Activity activity) {
        
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.loginAgain));
        // With cancel disabled, the back key cannot close the dialog, so the button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setMessage(activity.getString(R.string.thereIsProblem));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, activity.getString(R.string.loginAgain), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SettingsFragment.PrefFragment.clearAllUserData(activity);
            }
        });
        // Once shown, focus moves to the neutral button so key navigation starts on the only
        // action.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ((AlertDialog)dialog).getButton(AlertDialog.BUTTON_NEUTRAL).requestFocus();
            }
        });
    }
    
    public AlertDialog getAlertDialog() {
        return dialog;
    }
}
