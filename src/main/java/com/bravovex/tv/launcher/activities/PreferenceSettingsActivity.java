/*
 * Shows the preference settings layout as the activity's content when it is created.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravovex.tv.launcher.R;

public class PreferenceSettingsActivity extends BaseActivity {
    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.preference_settings_layout);
    }
}
