// Stands in for androidx.leanback.preference.LeanbackSettingsFragment (androidx.leanback:leanback-preference, not served): hosts
// the preference fragments as children, opens the first one, and BACK returns to the previous one.
package androidx.leanback.preference;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragment;

public abstract class LeanbackSettingsFragment extends Fragment
        implements PreferenceFragment.OnPreferenceStartFragmentCallback,
        PreferenceFragment.OnPreferenceStartScreenCallback,
        PreferenceFragment.OnPreferenceDisplayDialogCallback {
    private static final int CONTAINER_ID = android.R.id.tabcontent;

    public abstract void onPreferenceStartInitialScreen();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The <fragment> tag gives the root its own id, so the preference fragments go in a child.
        FrameLayout root = new SettingsRootView(inflater.getContext());
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTAINER_ID);
        root.addView(content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    /**
     * This stub always declines. The library's settings fragment opens its own leanback dialog for
     * list preferences and returns true.
     */
    @Override
    public boolean onPreferenceDisplayDialog(PreferenceFragment caller, Preference pref) {
        return false;
    }

    public void startPreferenceFragment(Fragment fragment) {
        android.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) != null) {
            transaction.addToBackStack(null);
        }
        transaction.replace(CONTAINER_ID, fragment).commit();
    }

    private class SettingsRootView extends FrameLayout {
        SettingsRootView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && getChildFragmentManager().popBackStackImmediate()) {
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
