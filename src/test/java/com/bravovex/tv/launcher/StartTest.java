/*
 * Checks that the manifest marks LoginActivity as the launcher activity and that this activity,
 * started with the launcher intent, shows the user name and password fields.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.bravovex.tv.launcher.activities.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program starts as Android starts it: App, then the activity the manifest marks as launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Queries the launcher activities of this package only; get(0) throws if the manifest
        // marks none.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        assertTrue(launcher.activityInfo.name, launcher.activityInfo.name.equals(LoginActivity.class.getName()));

        // Built with the same main intent that Android's launcher would pass.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        assertNotNull((EditText) activity.findViewById(R.id.userNameEditText));
        assertNotNull((EditText) activity.findViewById(R.id.passwordEditText));
    }
}
