/*
 * Builds a vertical column of four buttons in code, titled for WhatsApp, Telegram, website and
 * Facebook, and opens a link when one is chosen. Each onClick method passes a fixed key to
 * openSocial. openSocial reads the URL stored under that key in the preferences file named by
 * AccountRepository.socialsTagKey and falls back to a URL built from the API base. The result goes
 * to whatever activity handles ACTION_VIEW. The host activity must implement the listener
 * interface before the fragment attaches.
 */
package com.bravovex.tv.launcher.fragments.mylibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bravovex.tv.launcher.R;

import app.data.repository.AccountRepository;
import app.server.ServerConfig;
import butterknife.ButterKnife;

/**
 * The account page of the library: buttons that open the provider's contact and social pages, the
 * links the settings screen stores from the server's social media list.
 */
public class AccountMyLibraryFragment extends Fragment {

    public static String TAG = "AccountMyLibraryFragment_Tag";

    public static AccountMyLibraryFragment newInstance() {
        return new AccountMyLibraryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException. The interface has no methods, so it serves only as a marker the host
        // must carry.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is built in code rather than inflated, and the buttons appear top to bottom
        // in the order they are added.
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        addButton(view, R.id.suggestion, R.string.pref_title_whatsapp);
        addButton(view, R.id.complaint, R.string.pref_title_telegram);
        addButton(view, R.id.websitePROTV, R.string.pref_title_website);
        addButton(view, R.id.faceBookPROTV, R.string.pref_title_facebook);
        // Binding runs after all four buttons are added, so ButterKnife sees the finished view
        // tree.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Creates a button with the given R id and string resource title and appends it to the parent,
     * so other code can find each button by its id.
     */
    private void addButton(LinearLayout parent, int id, int title) {
        Button button = new Button(parent.getContext());
        button.setId(id);
        button.setText(title);
        parent.addView(button);
    }

    public void onClickSuggestion(View view) {
        openSocial("whatsapp");
    }

    public void onClickComplaint(View view) {
        openSocial("telegram");
    }

    public void onClickWebsitePROTV(View view) {
        openSocial("website");
    }

    public void onClickFaceBookPROTV(View view) {
        openSocial("facebook");
    }

    private void openSocial(String name) {
        // Example: for the name "facebook" with nothing stored, the URL becomes the API base URL
        // followed by "social/facebook". requireActivity throws IllegalStateException if the
        // fragment is not attached.
        String url = requireActivity().getSharedPreferences(AccountRepository.socialsTagKey, Context.MODE_PRIVATE)
                .getString(name, ServerConfig.Companion.getApiBaseUrl() + "social/" + name);
        // startActivity throws ActivityNotFoundException if no installed app handles the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public interface OnFragmentInteractionListener {}
}
