/*
 * Shows the signed-in account's profile and keeps the stored copy in AccountRepository in step
 * with it. initActivity creates the presenters, asks AccountPresenter to fetch the profile, then
 * binds whatever account is already stored. Presenter callbacks either persist a received
 * AccountInfo and rebind it, or run a shared routine. That routine shows a toast, marks the stored
 * profile suspended, saves it and rebinds it. A retry request is handed to RefreshTokenPresenter
 * together with the retry action.
 */
package com.bravovex.tv.launcher.activities.account;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;
import com.bravovex.tv.launcher.enums.AccountStatusEnum;
import com.bravovex.tv.launcher.viewHolders.accounts.AccountViewHolder;

import app.data.repository.AccountRepository;
import app.series.presenter.AccountPresenter;
import app.series.presenter.AccountView;
import app.series.presenter.RefreshTokenPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class AccountActivity extends BaseActivity implements AccountView {
    public RefreshTokenPresenter sessionPresenter;
    public AccountPresenter accountPresenter;
    public AccountViewHolder accountViewHolder;

    @Override
    public void showLoading() {
        // Shows the no-package message, then records the stored account, if any, as suspended so that
        // storage and screen agree.
        Toast.makeText(getBaseContext(), R.string.ThereIsNoPackageForThisAccount, Toast.LENGTH_SHORT).show();

        // Each call builds a new AccountRepository, so the read here and the write below go
        // through separate instances of the same storage.
        AccountInfo accountInfo = new AccountRepository(this).getAccountInfo();
        // A null result means no account is stored, so the toast is shown but nothing is saved or
        // bound.
        if (accountInfo == null) return;
        // The short status takes the enum's stored value, while the account status takes the
        // localized text shown to the user.
        accountInfo.getProfile().setShortStatus(AccountStatusEnum.Suspended.getValue());
        accountInfo.getProfile().setAccountStatus(getResources().getString(R.string.AccountIsSuspended));
        new AccountRepository(this).setAccountInfo(accountInfo);
        // Rebinding after saving makes the screen show exactly the record that later callbacks
        // will read back.
        accountViewHolder.bindAccountInfo(accountInfo);

    }

    @Override
    public void hideLoading() {

        // Same suspension routine as showLoading, but the toast says the account is suspended.
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsSuspended, Toast.LENGTH_SHORT).show();
        AccountInfo accountInfo = new AccountRepository(this).getAccountInfo();
        if (accountInfo == null) return;
        accountInfo.getProfile().setShortStatus(AccountStatusEnum.Suspended.getValue());
        accountInfo.getProfile().setAccountStatus(getResources().getString(R.string.AccountIsSuspended));
        new AccountRepository(this).setAccountInfo(accountInfo);
        accountViewHolder.bindAccountInfo(accountInfo);

    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind and before the view holder looks up its
        // views under the content root.
        setContentView(R.layout.account_layout);
        ButterKnife.bind(this);
        // This must run before fetchProfile, because it is the step that creates accountPresenter.
        initPresenters();
        accountPresenter.fetchProfile();
        // The holder wraps android.R.id.content, so it can find any view in account_layout.
        accountViewHolder = new AccountViewHolder(findViewById(android.R.id.content));
        AccountInfo accountInfo = new AccountRepository(getBaseContext()).getAccountInfo();
        // With no stored account the holder stays unbound until showAccountDetails or
        // showAccountSummary delivers one.
        if (accountInfo != null) {
            accountViewHolder.bindAccountInfo(accountInfo);
        }
    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void showError2(@NotNull String s) {

    }

    @Override
    public void showEmptyState(boolean b) {

    }

    @Override
    public void showUserName(@NotNull String s) {

    }

    @Override
    public void showAccountEditor() {
        // Same suspension routine as showLoading.
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsSuspended, Toast.LENGTH_SHORT).show();

        AccountInfo accountInfo = new AccountRepository(this).getAccountInfo();
        if (accountInfo == null) return;
        accountInfo.getProfile().setShortStatus(AccountStatusEnum.Suspended.getValue());
        accountInfo.getProfile().setAccountStatus(getResources().getString(R.string.AccountIsSuspended));
        new AccountRepository(this).setAccountInfo(accountInfo);
        accountViewHolder.bindAccountInfo(accountInfo);

    }

    public final void initPresenters() {
        sessionPresenter = new RefreshTokenPresenter(this);
        accountPresenter = new AccountPresenter(this);
        // attachView registers this activity as the AccountView, so the presenter's results arrive
        // in the callbacks below.
        accountPresenter.attachView(this);
    }

    @Override
    public void showAccountInfo(@NotNull AccountInfo accountInfo) {
        // Only shows a fixed text toast; the received info is neither stored nor bound.
        Toast.makeText(getBaseContext(), "onRefreshTokenSuccessfully", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void showConnectionHint(@NotNull String message) {
        final Toast toast = createNotificationToast(null, message);
        toast.show();
    }

    @Override
    public void showAccountDetails(@NotNull AccountInfo accountInfo) {
        // Saving before binding means a later suspension routine reads this fresh record rather
        // than an older one.
        new AccountRepository(this).setAccountInfo(accountInfo);
        accountViewHolder.bindAccountInfo(accountInfo);

    }
    @Override
    public void showMessage2(@NotNull String message) {
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showAccountSummary(@NotNull AccountInfo accountInfo) {
        new AccountRepository(this).setAccountInfo(accountInfo);
        accountViewHolder.bindAccountInfo(accountInfo);
    }

    @Override
    public void showRetryDialog(@NotNull String message, Function0<Unit> retry) {
        // refresh Token and retry
        sessionPresenter.refreshToken(retry);
    }

    @Override
    public void showServerError(@NotNull String s) {

    }

    @Override
    public void showError(@NotNull String message) {
        // Errors use the long toast duration, whereas showMessage2 uses the short one.
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLogoutConfirmation() {

        // Same suspension routine as showLoading.
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsSuspended, Toast.LENGTH_SHORT).show();

        AccountInfo accountInfo = new AccountRepository(this).getAccountInfo();
        if (accountInfo == null) return;
        accountInfo.getProfile().setShortStatus(AccountStatusEnum.Suspended.getValue());
        accountInfo.getProfile().setAccountStatus(getResources().getString(R.string.AccountIsSuspended));
        new AccountRepository(this).setAccountInfo(accountInfo);
        accountViewHolder.bindAccountInfo(accountInfo);

    }

    @Override
    public void showMessage(@NotNull String message) {
        // Each call creates a new ValidateUserDialog and shows it through the support fragment
        // manager.
        ValidateUserDialog.Companion.newInstance().showDialog(getSupportFragmentManager());
    }

}
