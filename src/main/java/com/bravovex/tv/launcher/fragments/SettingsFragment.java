/*
 * Builds the launcher's settings screens on the leanback preference framework and reacts to taps
 * and value changes on them. The outer fragment creates PrefFragment instances from one XML
 * resource, either whole or rooted at a nested screen's key, and passes both through fragment
 * arguments. Each PrefFragment sets the version title, attaches itself to
 * ProfileSettingsPresenter, and receives social links and update info through its view callbacks,
 * keeping them in SharedPreferences or a field that later click handlers read. Clicks post
 * EventBus messages, open activities or URLs, log out, or wipe local user data and return to
 * login.
 */
package com.bravovex.tv.launcher.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.leanback.preference.LeanbackPreferenceFragment;
import androidx.leanback.preference.LeanbackSettingsFragment;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceScreen;

import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.live.ResetPasswordActivity;
import com.bravovex.tv.launcher.activities.settings.PreferenceSettingsActivity;
import com.bravovex.tv.launcher.dialogs.LogoutDialog;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;
import com.bravovex.tv.launcher.entities.accountsv2.Socials;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.entities.updates.LatestVersion;
import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.repositories.FiltersRepository;

import app.series.presenter.AccountPresenter;
import app.series.presenter.AccountView;
import app.series.presenter.ProfileSettingsPresenter;
import app.series.presenter.SocialsUpdateView;
import app.data.repository.AccountRepository;
import app.data.repository.ChannelPreferences;
import app.data.repository.ChannelRepository;
import app.data.repository.SessionPreferences;
import app.data.repository.WeatherPreferences;
import app.device.config.DeviceConfig;
import app.binding2.DeviceUtils;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.event.EventBus;
import app.event.MessageEvent;
import app.socket.OnlineHubSocket;
import app.server.ServerConfig;
import network.ping.PingMonitor;

import java.util.Vector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hosts the settings preference fragments and doubles as an AccountView, of whose callbacks only
 * showError2 does any work here.
 */
public class SettingsFragment extends LeanbackSettingsFragment implements DialogPreference.TargetFragment, AccountView{

    /**
     * Assigned only in onPreferenceStartInitialScreen; nested screens started later do not replace
     * it, so it keeps pointing at the root screen.
     */
    public PreferenceFragment currentFragment;

    @Override
    public Preference findPreference(CharSequence key) {
        // Lookups go to the root screen's fragment, so calling this before the initial screen has
        // started dereferences a null field.
        return currentFragment.findPreference(key);
    }

    /**
     * PrefFragment.onCreatePreferences reads these two arguments back; a null root inflates the
     * whole resource, while a key such as a nested screen's inflates only that screen's subtree.
     */
    public final PreferenceFragment createPrefFragment(int preferenceResId, String root) {
        PrefFragment prefFragment = new PrefFragment();
        Bundle args = new Bundle();
        args.putInt("preferenceResource", preferenceResId);
        args.putString("root", root);
        prefFragment.setArguments(args);
        return prefFragment;
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller,
                                             Preference pref) {
        // Returning false reports the fragment request as not handled here, after the caller's
        // list has been given a white background.
        caller.getListView().setBackgroundColor(getResources().getColor(R.color.white));
        return false;
    }

    @Override
    public void onPreferenceStartInitialScreen() {
        currentFragment = createPrefFragment(R.xml.settings, null);
        startPreferenceFragment(currentFragment);
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragment caller, PreferenceScreen pref) {
        // Nested screens reuse the same settings XML, rooted at the tapped screen's key, rather
        // than a separate resource.
        PreferenceFragment frag = createPrefFragment(R.xml.settings, pref.getKey());
        startPreferenceFragment(frag);

        ListPreference preference = (ListPreference) frag.findPreference(getResources().getString(R.string.pref_key_change_channels_sort));
        return true;
    }

    /**
     * The AccountView callbacks from here down to showMessage2 take no action in this fragment.
     */
    @Override
    public void showUserName(@NotNull String userName) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAccountInfo(@NotNull AccountInfo accountInfo) {

    }

    @Override
    public void showEmptyState(boolean show) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showConnectionHint(@NotNull String hint) {

    }

    @Override
    public void showServerError(@NotNull String error) {

    }

    @Override
    public void showError(@NotNull String errorMessage) {

    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> action) {

    }

    @Override
    public void showAccountSummary(@NotNull AccountInfo accountInfo) {

    }

    @Override
    public void showAccountDetails(@NotNull AccountInfo accountInfo) {

    }

    @Override
    public void showAccountEditor() {

    }

    @Override
    public void showLogoutConfirmation() {

    }

    @Override
    public void showMessage(@NotNull String message) {

    }

    @Override
    public void showMessage2(@NotNull String message) {

    }

    @Override
    public void showError2(@NotNull String errorMessage) {
        // Unlike the other AccountView callbacks, this one reacts by disconnecting the shared hub
        // socket for the current activity.
        OnlineHubSocket.Companion.getInstance(getActivity()).disconnect();
    }

    /**
     * Renders one settings screen, handles its clicks, and receives social links and update info
     * as a SocialsUpdateView.
     */
    public static class PrefFragment extends LeanbackPreferenceFragment implements SocialsUpdateView{

        /**
         * Registered only between onResume and onPause, so getString in the lambda runs while the
         * fragment is attached; any change to the channel sort key posts a sort event.
         */
        public SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
                (prefs, key) -> {
                    if (getString(R.string.pref_key_change_channels_sort).equals(key)) {
                        EventBus.INSTANCE.post(new MessageEvent("Channel_Change_Sort_Action_Tag", null));
                    }
                };
        /**
         * Created in onCreateView with this fragment attached as its view; loadSocials results
         * arrive through showSocials.
         */
        public ProfileSettingsPresenter settingsHelper;
        /**
         * Stays null until showUpdate runs, and while null a manual update click matches no branch
         * and does nothing.
         */
        public LatestVersion latestVersion;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

            // Arguments are expected from createPrefFragment; a fragment built without them would
            // fail on this dereference.
            String root = getArguments().getString("root", null);
            int prefResId = getArguments().getInt("preferenceResource");
            if (root == null) {
                // With no root key the whole resource is added; otherwise
                // setPreferencesFromResource makes the preference with that key the screen's root.
                addPreferencesFromResource(prefResId);
            } else {
                setPreferencesFromResource(prefResId, root);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            PreferenceScreen screen = (PreferenceScreen) findPreference(getString(R.string.pref_screen));

            // versionPref is used without a null check, so every screen this fragment builds from
            // the resource must contain the version preference.
            Preference versionPref = findPreference(getResources().getString(R.string.pref_key_version));
            // For example, a versionName string "Version", app version "3.1" and device value
            // "box" give the title "Version 3.1 - box".
            String versionTitle = getResources().getString(R.string.versionName) + " " + DeviceUtils.Companion.getAppVersion(getActivity()) + " - " + DeviceConfig.Companion.getDEVICE().value;
            versionPref.setTitle(versionTitle);

            settingsHelper = new ProfileSettingsPresenter(getActivity());
            settingsHelper.attachView(this);
            settingsHelper.loadSocials();

            return view;
        }

        @Override
        public boolean onPreferenceTreeClick(final Preference preference) {

            // Reads the file that showSocials fills with social link URLs.
            final SharedPreferences accountPreferences = getActivity().getSharedPreferences(AccountRepository.socialsTagKey, Context.MODE_PRIVATE);

            try{

                // Branches compare the clicked key with resource strings; a clicked preference
                // without a key would throw here.
                if (preference.getKey().equals(getString(R.string.pref_key_check_for_updates))) {
                    EventBus.INSTANCE.post(new MessageEvent("CHECK_FOR_UPDATES_EVENT", null));
                }
                else if (preference.getKey().equals(getString(R.string.pref_key_clear_data))) {
                    // Posting defers the dialog until after click handling returns, instead of
                    // building it inside the click call.
                    new Handler(Looper.getMainLooper()).post(() -> showClearDataDialog());
                }else if (preference.getKey().equals(getString(R.string.pref_key_change_lock_pin))) {
                    String classNameToCompare = ResetPasswordActivity.class.getSimpleName();
                    String packageNameToCompare = ResetPasswordActivity.class.getPackage().getName();
                    // Passes the simple class name and the package name of ResetPasswordActivity
                    // as the two strings openEnterPassword takes.
                    IntentLauncher.openEnterPassword(getActivity(), classNameToCompare, packageNameToCompare);
                }else if (preference.getKey().equals(getString(R.string.pref_key_logout))) {

                    // #--- Disconnect Socket ---#
                    OnlineHubSocket.Companion.getInstance(getActivity()).disconnect();

                    // The socket is dropped before the dialog is shown; the cast requires the host
                    // activity to be PreferenceSettingsActivity.
                    LogoutDialog.Companion.newInstance().showDialog(((PreferenceSettingsActivity)getActivity()).getSupportFragmentManager());
                }else if (preference.getKey().equals(getString(R.string.pref_key_change_channels_sort))) {

                }else if (preference.getKey().equals(getString(R.string.pref_key_facebook))) {

                    // If no facebook entry is stored, the URL falls back to the API base URL
                    // followed by "social/facebook"; the other social branches follow the same
                    // pattern with their own key and path.
                    String url = accountPreferences.getString("facebook" , ServerConfig.Companion.getApiBaseUrl() + "social/facebook");
                    Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));
                    getActivity().startActivity(i);

                }else if (preference.getKey().equals(getString(R.string.pref_key_whatsapp))) {

                    String url = accountPreferences.getString("whatsapp" , ServerConfig.Companion.getApiBaseUrl() + "social/whatsapp");
                    // Setting the data after construction yields the same view intent as the
                    // two-argument constructor used in the sibling branches.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    getActivity().startActivity(i);

                }else if (preference.getKey().equals(getString(R.string.pref_key_instagram))) {

                    String url = accountPreferences.getString("instagram" , ServerConfig.Companion.getApiBaseUrl() + "social/instagram");
                    Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));
                    getActivity().startActivity(i);

                }else if (preference.getKey().equals(getString(R.string.pref_key_telegram))) {

                    String url = accountPreferences.getString("telegram" , ServerConfig.Companion.getApiBaseUrl() + "social/telegram");
                    Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));
                    getActivity().startActivity(i);

                }else if (preference.getKey().equals(getString(R.string.pref_key_website))) {

                    // showSocials writes no website entry, so this branch relies on the fallback
                    // unless the key is stored elsewhere.
                    String url = accountPreferences.getString("website" , ServerConfig.Companion.getApiBaseUrl() + "social/website");
                    Intent i = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));
                    getActivity().startActivity(i);

                }else if (preference.getKey().equals(getString(R.string.pref_key_manual_update)) && latestVersion != null) {
                    try {
                        // The monitor reports reachability of the server host; a reachable result
                        // opens the first app link, an unreachable one the second, and each stops
                        // the monitor after its first outcome.
                        PingMonitor monitor = new PingMonitor();
                        monitor.setListener(new PingMonitor.PingListener() {
                            @Override
                            public void onReachable() {

                                Logger.Companion.d("Updating", "Ping to Google Succeeded");


                                String url = latestVersion.getAppLink1();
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // This runs later in a listener callback, outside the try block
                                // around the click handling, so its ActivityNotFoundException
                                // handler does not cover this start.
                                getActivity().startActivity(i);

                                monitor.stop();
                            }

                            @Override
                            public void onUnreachable() {

                                Logger.Companion.d("Updating", "Ping to Google Failed");


                                String url = latestVersion.getAppLink2();
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                getActivity().startActivity(i);

                                monitor.stop();
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
                        // Watching begins here with ServerConfig's host; failures while setting up
                        // are logged and the click otherwise has no effect.
                        monitor.startWatching(ServerConfig.Companion.getHost(), 500);
                    }catch (Exception e){

                        e.printStackTrace();
                        Logger.Companion.d("Updating", e.getMessage());
                    }
                }
            }
            catch (android.content.ActivityNotFoundException anfe) {
                //You don't have an app that can do this
                Toast.makeText(getActivity(), "You don't have an app that can do this", Toast.LENGTH_SHORT).show();
            }

            // The change listener is attached when the preference is clicked, replacing any
            // earlier one, so value changes are seen only for preferences clicked at least once in
            // this fragment.
            preference.setOnPreferenceChangeListener((pref, newValue) -> {
                if (pref.getKey().equals(getString(R.string.pref_key_city))) {
                    // The listener runs before the new city is stored; the home screen reads it once it is.
                    new Handler(Looper.getMainLooper()).post(() -> EventBus.INSTANCE.post(new MessageEvent("Channel_Change_City_Action_Tag", null)));
                }else if (pref.getKey().equals(getString(R.string.pref_key_change_language))) {
                    // After notifying subscribers, every activity in the task is finished so the
                    // new language takes effect from a fresh start.
                    EventBus.INSTANCE.post(new MessageEvent("Language_Action_Tag", null));
                    getActivity().finishAffinity();
                }else if (pref.getKey().equals(getString(R.string.pref_key_tv_player_select))) {

                    // List values must be integer strings, for example "2" becomes 2; a
                    // non-numeric value throws NumberFormatException, which nothing here catches.
                    int newValueInt = Integer.parseInt(newValue.toString());
                    new ChannelPreferences(App.app).setTvPlayer(newValueInt);
                }else if (pref.getKey().equals(getString(R.string.pref_key_radio_player_select))) {

                    int newValueInt = Integer.parseInt(newValue.toString());
                    new ChannelPreferences(App.app).setRadioPlayer(newValueInt);
                }else if (pref.getKey().equals(getString(R.string.pref_key_auto_play_select))) {

                    int newValueInt = Integer.parseInt(newValue.toString());
                    new ChannelPreferences(App.app).setAutoPlay(newValueInt);
                }

                // Returning true lets the framework store the new value.
                return true;
            });

            // The base class still handles the click, for example opening nested screens or
            // preference dialogs.
            return super.onPreferenceTreeClick(preference);
        }

        /**
         * Shows a confirmation that can only be closed through its OK or Cancel button, since it
         * is not cancelable.
         */
        public void showClearDataDialog(){

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.pref_title_clear_data));
            builder.setMessage(getString(R.string.DoYouWantClearApplicationData));
            builder.setCancelable(false);
            // The label is wrapped in an HTML font tag so the button text is drawn in the given
            // color.
            builder.setPositiveButton(Html.fromHtml("<font color='#FFFFFF'>"+getString(R.string.Ok)+"</font>"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    try{

                        // Order matters: the socket is dropped and the account logged out before
                        // local data is wiped and the task is replaced by the login screen.
                        OnlineHubSocket.Companion.getInstance(getActivity()).disconnect();
                        new AccountPresenter(getActivity()).logout();
                        clearAllUserData(getActivity());

                        // The fragment's default preferences are cleared last; an exception in any
                        // earlier step skips this and is only printed.
                        getPreferenceManager().getSharedPreferences().edit().clear().apply();

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }});
            builder.setNegativeButton(Html.fromHtml("<font color='#FFFFFF'>"+getString(R.string.Cancel)+"</font>"), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }});

            builder.show();
        }

        /**
         * Resets local user state while keeping login credentials: it copies the stored user name
         * and password into SessionPreferences, empties channel, account, filter, lock and weather
         * data, deletes every row in five channel-related tables, then closes the task and opens
         * login.
         */
        public static void clearAllUserData(final Activity activity){

            LoginResponse loginResponse = new SessionPreferences(activity).getLoginResponse();
            // Without a stored login response no credentials are carried over.
            if(loginResponse != null){
                new SessionPreferences(activity).setEmail(loginResponse.getData().getProfile().getFullUserName());
                new SessionPreferences(activity).setPassword(loginResponse.getData().getProfile().getPassword());
            }

            new ChannelRepository(activity).saveChannels(new Vector<>());
            new AccountRepository(activity).clearAccount();
            new SessionPreferences(activity).saveSession();
            FiltersRepository filtersRepository = new FiltersRepository(activity);
            filtersRepository.clearCache();

            ChannelPreferences channelPreferences = new ChannelPreferences(activity);
            // Lock codes are reset to the defaults built by ChannelPreferences rather than
            // removed.
            channelPreferences.setLockPasswords(ChannelPreferences.buildDefaultLockCodes());

            WeatherPreferences weatherPreferences = new WeatherPreferences(activity);
            weatherPreferences.clearWeather();

            // These deletes run on the calling thread, which is the main thread when invoked from
            // the clear-data dialog.
            AppDatabase.Companion.getInstance(activity).getChannelDao().deleteAll();
            AppDatabase.Companion.getInstance(activity).getChannelInFavDao().deleteAll();
            AppDatabase.Companion.getInstance(activity).getFavoriteGroupDao().deleteAll();
            AppDatabase.Companion.getInstance(activity).getChannelAdsDao().deleteAll();
            AppDatabase.Companion.getInstance(activity).getChannelAdItemDao().deleteAll();

            // Finishing the task before opening login leaves login as the only screen in the new
            // task.
            activity.finishAffinity();
            IntentLauncher.openLogin(activity);
        }

        @Override
        public void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        }

        @Override
        public void onPause() {
            // Unregistering before super.onPause matches the registration in onResume, so the
            // listener never fires while the fragment is paused.
            getPreferenceManager().getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
            super.onPause();
        }

        @Override
        public void showSocials(@NotNull Socials socials) {

            // Each putString is applied on its own; a null link removes its key, so the click
            // handlers fall back to their default URLs.
            SharedPreferences.Editor accountPreferences = getActivity().getSharedPreferences(AccountRepository.socialsTagKey, Context.MODE_PRIVATE).edit();
            accountPreferences.putString("facebook" , socials.getFacebook()).apply();
            accountPreferences.putString("telegram" , socials.getTelegram()).apply();
            accountPreferences.putString("whatsapp" , socials.getWhatsApp()).apply();
            accountPreferences.putString("instagram" , socials.getInstagram()).apply();
        }

        @Override
        public void showUpdate(@NonNull LatestVersion latestVersion) {

            // Storing the version enables the manual update branch in onPreferenceTreeClick.
            this.latestVersion = latestVersion;
        }

        /**
         * These remaining SocialsUpdateView callbacks are left without any action in this
         * fragment.
         */
        @Override
        public void showError(@NonNull String text) {

        }

        @Override
        public void showEmptyState(boolean show) {

        }

        @Override
        public void setLoading(boolean loading) {

        }

        @Override
        public void showMessage(@NonNull String text) {

        }

        @Override
        public void showConnectionHint(@NonNull String hint) {

        }

        @Override
        public void showServerError(@NonNull String error) {

        }

        @Override
        public void showRetryDialog(@NonNull String message, @Nullable Function0<Unit> action) {

        }
    }
}
