/*
 * Settings screen whose initActivity hook only sets the preference settings layout as its content,
 * with no view lookups, listeners or state of its own.
 */
package com.bravovex.tv.launcher.activities.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;

public class PreferenceSettingsActivity extends BaseActivity {


    @Override // com.bravovex.tv.launcher.activities.BaseActivity
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.preference_settings_layout);
    }
}
