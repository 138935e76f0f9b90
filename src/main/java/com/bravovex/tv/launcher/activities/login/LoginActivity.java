/*
 * Runs the login screen: on creation it either skips to the main screen when account info is
 * already stored, replays a saved login, or waits for the user to submit credentials through the
 * view holder. The activity receives two presenters' results through its AccountView and
 * SocialsUpdateView callbacks. A successful login arrives in showAccountSummary, which stores the
 * account, reconnects the online hub socket and opens the main screen. The update broadcast
 * receiver is registered in initActivity and unregistered in onDestroy, so the two must stay
 * paired. Social links are reloaded on every resume.
 */
package com.bravovex.tv.launcher.activities.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;
import com.bravovex.tv.launcher.entities.accountsv2.Socials;
import com.bravovex.tv.launcher.entities.models.LoginModel;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.entities.updates.LatestVersion;
import com.bravovex.tv.launcher.entities.updates.UpdateModel;
import com.bravovex.tv.launcher.viewHolders.accounts.LoginViewHolder;

import e.k.c.a.a;
import e.k.c.a.n.d_2;
import app.series.presenter.ProfileSettingsPresenter;
import app.series.presenter.AccountView;
import app.series.presenter.AccountPresenter;
import app.series.presenter.SocialsUpdateView;
import app.dialog.ProgressDialogFragment;
import app.binding2.IntentLauncher;
import app.binding2.Logger;
import app.binding2.InputMethodUtils;
import app.data.repository.AccountRepository;
import app.data.repository.SessionPreferences;
import app.socket.OnlineHubSocket;
import app.server.ServerConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity implements AccountView, SocialsUpdateView {

    /**
     * Created and attached in initPresenters, which must run before initActivity can replay a
     * saved login through it.
     */
    public AccountPresenter loginPresenter;
    /**
     * Used here only to load social links in onResume, and created alongside loginPresenter in
     * initPresenters.
     */
    public ProfileSettingsPresenter accountPresenter;

    @BindView(R.id.loginBtn)
    public Button loginBtn;

    /**
     * Created once in initActivity and shown or dismissed only through setLoading.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Assigned once its setup in initActivity is done, and read by onUpdateClicked and onDestroy.
     */
    public e.k.c.a.b_2 updateManager;
    /**
     * Wraps the content root and supplies field validation, the LoginModel, and the social and
     * update icons.
     */
    public LoginViewHolder loginViewHolder;

    public static String TAG = "LOGIN_ACTIVITY";

    @Override
    public void initActivity(final Bundle savedInstanceState) {
        setContentView(R.layout.login_layout);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Presenters must exist before the saved-login branch below calls loginPresenter.login.
        initPresenters();

        e.k.c.a.b_2 appUpdater = new e.k.c.a.b_2(this);
        appUpdater.G(d_2.JSON);
        appUpdater.E(Boolean.TRUE);
        appUpdater.D("");
        appUpdater.C("");
        // The changelog address is the API base URL with the file name appended by plain
        // concatenation, so the base URL must end with a path separator.
        appUpdater.H(ServerConfig.Companion.getApiBaseUrl() + "update-changelog.json");
        appUpdater.F(e.k.c.a.n.b_2.DIALOG);
        appUpdater.I(Boolean.TRUE);
        updateManager = appUpdater;

        // The receiver is registered before any update can be started from onUpdateClicked, so no
        // result broadcast is missed.
        registerUpdateReceiver();

        progressDialog = ProgressDialogFragment.Companion.newInstance();

        loginViewHolder = new LoginViewHolder(findViewById(android.R.id.content));

        // The token arrives asynchronously and is stored only on success. Binding the listener to
        // this activity removes it when the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    if (instanceIdResult != null) {
                        new AccountRepository(getApplicationContext()).setFcmToken(instanceIdResult.getToken());
                    }
                });

        // Stored account info means an earlier login finished, so this screen is skipped and
        // finished at once.
        if (new AccountRepository(getBaseContext()).getAccountInfo() != null) {
            IntentLauncher.openMain(this);
            this.finish();
        } else {
            // Without account info but with a saved login response, the stored user name and
            // password are copied into session preferences and login is replayed automatically.
            // With neither, the user must log in by hand.
            LoginResponse savedLoginResponse = new SessionPreferences(this).getLoginResponse();
            if (savedLoginResponse != null) {
                final String email = savedLoginResponse.getData().getProfile().getFullUserName();
                final String password = savedLoginResponse.getData().getProfile().getPassword();

                new SessionPreferences(this).setEmail(email);
                new SessionPreferences(this).setPassword(password);

                loginPresenter.login(new LoginModel(email, password));
            }
        }
        InputMethodUtils.InputMethodHelper.hideKeyboard((findViewById(android.R.id.content)));

        checkServerConnection();
    }

    public final void initPresenters() {
        loginPresenter = new AccountPresenter(this);
        loginPresenter.attachView(this);

        accountPresenter = new ProfileSettingsPresenter(this);
        accountPresenter.attachView(this);
    }

    /**
     * Hides the soft keyboard when the login button gains focus, and swallows any exception so a
     * focus change cannot crash the screen.
     */
    @OnFocusChange(R.id.loginBtn)
    public void onLoginBtnFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            try {
                InputMethodUtils.InputMethodHelper.hideKeyboard((view));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns without logging in when the Play Services check fails. Each click toggles the
     * selected state: selecting starts the alpha animation, which plays once and then repeats
     * twice, and deselecting clears it. Login is sent only when validateFields passes.
     */
    @OnClick(R.id.loginBtn)
    public void onLoginClick(View v) {
        if (!IntentLauncher.checkGooglePlayServices(this, getApplicationContext()))
            return;

        Animation btnAnim = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        btnAnim.setRepeatCount(2);

        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            v.startAnimation(btnAnim);
        } else v.clearAnimation();

        if (loginViewHolder.validateFields()) {
            loginPresenter.login(loginViewHolder.getLoginModel());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the icons set in showSocials in line with the latest
        // social links.
        accountPresenter.loadSocials();
    }

    /**
     * This callback and the next five are left empty, so those presenter events change nothing on
     * this screen.
     */
    @Override
    public void showEmptyState(boolean isShowEmptyState) {

    }

    @Override
    public void showUserName(@NotNull String firstName) {

    }

    @Override
    public void showAccountInfo(@NotNull AccountInfo info) {

    }

    @Override
    public void showAccountDetails(@NotNull AccountInfo info) {

    }

    @Override
    public void showError2(@NotNull String error) {
    }

    @Override
    public void showMessage2(@NotNull String message) {
    }

    /**
     * Each of showLoading, hideLoading, showAccountEditor and showLogoutConfirmation shows a fixed
     * account-status string as a toast. The progress dialog is driven only by setLoading.
     */
    @Override
    public void showLoading() {
        Toast.makeText(getBaseContext(), R.string.ThereIsNoPackageForThisAccount, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsDeleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(@NotNull String error) {
        Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showAccountEditor() {
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsSuspended, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLogoutConfirmation() {
        Toast.makeText(getBaseContext(), R.string.UserNameOrPasswordIncorrect, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the same ValidateUserDialog that showRetryDialog shows.
     */
    @Override
    public void showMessage(@NotNull String message) {
        ValidateUserDialog.Companion.newInstance().showDialog(this.getSupportFragmentManager());
    }

    public final void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(a.a);
        // Not exported, so only broadcasts sent from within this app reach updateReceiver.
        ContextCompat.registerReceiver(this, updateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The manual-update icon becomes visible when at least one of the two app links is set, and
     * nothing here hides it again.
     */
    @Override
    public void showUpdate(@NonNull LatestVersion version) {
        loginViewHolder.setLatestVersion(version);

        if (version.getAppLink1() != null || version.getAppLink2() != null) {
            loginViewHolder.manualUpdateImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showServerError(@NotNull String errorMessage) {
        Toast.makeText(getBaseContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * True shows the shared progress dialog. False dismisses it only if it is showing, so repeated
     * false calls are harmless.
     */
    @Override
    public void setLoading(boolean isLoading) {

        if (isLoading) {
            progressDialog.showProgress(this.getSupportFragmentManager());
        } else {
            ProgressDialogFragment.Companion.dismissIfShowing(this.getSupportFragmentManager());
        }
    }

    /**
     * Extras under key a.b carry update JSON that Gson parses into an UpdateModel. Extras under
     * key a.c only log the received message.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle extras = intent.getExtras();
            if (extras.containsKey(a.b)) {
                Logger.Companion.d("Update", "BroadcastReceiver received key" + a.b);

                String updateJson = intent.getStringExtra(a.b);

                Logger.Companion.d("updateJson", updateJson);

                UpdateModel updateModel = new Gson().fromJson(updateJson, UpdateModel.class);
                Logger.Companion.d("updateModel", updateModel.toString());

                String linkMin = intent.getStringExtra(a.d);
                String linkMax = intent.getStringExtra(a.e);

                // Links in the model take precedence. Example: an empty links array with both a.d
                // and a.e present opens the download screen with [linkMin, linkMax], while with
                // only linkMin present the failure toast is shown.
                if (updateModel.getLinks() != null && updateModel.getLinks().length > 0) {
                    IntentLauncher.openDownloadVersion(LoginActivity.this, updateModel.getLinks());
                } else if (linkMin != null && linkMax != null) {
                    List<String> links = new ArrayList<>();
                    links.add(linkMin);
                    links.add(linkMax);

                    IntentLauncher.openDownloadVersion(LoginActivity.this, links.toArray(new String[0]));
                } else {
                    createNotificationToast(
                            getString(R.string.updating_failed),
                            getString(R.string.no_available_update_source)).show();
                }
            } else if (extras.containsKey(a.c)) {
                Logger.Companion.d("Update", "BroadcastReceiver received key" + a.c);

                String updateFailMsg = extras.getString(a.c);

                Logger.Companion.d("Update", "BroadcastReceiver received value" + updateFailMsg);

            }
        }
    };

    /**
     * Bound to updateImage by the login binding. Nothing starts while updateManager.A() reports
     * true, and the same check guards the x() call in onDestroy.
     */
    @OnClick(R.id.updateImage)
    public void onUpdateClicked(){
        if(updateManager.A()){
            return;
        }
         updateManager.J();
    }

    /**
     * Each icon becomes visible only for a non-null link. None is hidden here, so an icon shown
     * earlier stays visible even after its link becomes null.
     */
    @Override
    public void showSocials(Socials socials) {
        loginViewHolder.setSocials(socials);

        if (socials.getFacebook() != null)
            loginViewHolder.facebookImage.setVisibility(View.VISIBLE);
        if (socials.getInstagram() != null)
            loginViewHolder.instagramImage.setVisibility(View.VISIBLE);
        if (socials.getWhatsApp() != null)
            loginViewHolder.whatsappImage.setVisibility(View.VISIBLE);
        if (socials.getTelegram() != null)
            loginViewHolder.telegramImage.setVisibility(View.VISIBLE);
        if (socials.getWebsite() != null)
            loginViewHolder.websiteImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the login screen.
    }

    /**
     * Shown as a notification toast with no title.
     */
    @Override
    public void showConnectionHint(@NotNull String hintMessage) {
        createNotificationToast(null, hintMessage).show();
    }

    @Override
    public void showAccountSummary(@NotNull AccountInfo accountInfo) {
        // Account info is saved before reconnecting and navigating. That way the check at the top
        // of initActivity skips this screen on the next launch.
        new AccountRepository(getBaseContext()).setAccountInfo(accountInfo);

        OnlineHubSocket.Companion.getInstance(getApplicationContext()).reconnect();
        IntentLauncher.openMainFromLogin(LoginActivity.this);
        // Finishing removes login from the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retryAction) {
        ValidateUserDialog.Companion.newInstance().showDialog(this.getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on initActivity having run registerUpdateReceiver.
        unregisterReceiver(updateReceiver);

        if (updateManager.A()) {
            updateManager.x();
        }
    }
}
