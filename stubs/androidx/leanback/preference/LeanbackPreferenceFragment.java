// Stands in for androidx.leanback.preference.LeanbackPreferenceFragment (androidx.leanback:leanback-preference, not served):
// a PreferenceFragment whose callbacks go to the settings fragment that holds it.
package androidx.leanback.preference;

import android.app.Fragment;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackPreferenceFragment extends PreferenceFragment {
    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
