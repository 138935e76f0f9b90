/*
 * Activity whose onBaseCreate is empty: it sets no content view and loads nothing.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class MusicActivity extends BaseActivity {

    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {

    }
}
