/*
 * Shows the signed-in account and refreshes it when opened. onBaseCreate sets the layout, injects
 * and attaches the presenter, sends a sign-in with the stored credentials, and binds the stored
 * account data to the view holder. On a successful sign-in, the new response replaces the stored
 * one and the view is bound again. The other presenter callbacks do nothing.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerAccountComponent;
import com.bravovex.tv.launcher.di.module.AccountModule;
import com.bravovex.tv.launcher.di.ui.AccountContract;
import com.bravovex.tv.launcher.di.ui.AccountPresenter;
import com.bravovex.tv.launcher.entities.accounts.Data;
import com.bravovex.tv.launcher.entities.models.LoginModel;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.repositories.LoginRepository;
import com.bravovex.tv.launcher.viewModel.AccountViewHolder;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AccountActivity extends BaseActivity implements AccountContract.View {
    @Inject
    AccountPresenter accountPresenter;
    public AccountViewHolder accountViewHolder;

    /**
     * Requires a stored login response with data and a profile, because both are dereferenced
     * without checks.
     */
    public void initDI() {
        DaggerAccountComponent
                .builder()
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);

        accountPresenter.attachView(this);

        // Sign in again with the stored credentials to refresh the account data
        LoginRepository loginRepository = new LoginRepository(this);
        LoginResponse oldLoginResponse = loginRepository.getLoginResponse();
        String username = oldLoginResponse.getData().getProfile().getFullUserName();
        String password = oldLoginResponse.getData().getProfile().getPassword();

        // The outcome comes back through onSignInSuccessfully or one of this view's error
        // callbacks.
        accountPresenter.signIn(new LoginModel(username, password));

    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.account_layout);
        ButterKnife.bind(this);
        initDI();

        setMainViewId(R.id.mainLayout);
        onAfterBaseCreated(savedInstanceState, true);

        accountViewHolder = new AccountViewHolder(findViewById(android.R.id.content));
        // Binds the stored data; onSignInSuccessfully binds again with the fresh response.
        LoginResponse loginResponse = new LoginRepository(getBaseContext()).getLoginResponse();
        Data currentData = loginResponse.getData();
        accountViewHolder.bind(currentData);


    }

    @Override
    public void accountShowProgress(boolean show) {

    }

    @Override
    public void onAccountInfoLoadedSuccessfully() {

    }

    @Override
    public void accountShowLoadErrorMessage(boolean show) {


    }

    @Override
    public void onUserNameOrPasswordInCorrect() {

    }

    @Override
    public void onSignInSuccessfully(@NotNull LoginResponse loginResponse) {
        LoginRepository loginRepository = new LoginRepository(this);
        // Stores the fresh response first, so later reads from the repository return it, then
        // redraws with its data.
        loginRepository.setLoginResponse(loginResponse);
        accountViewHolder.bind(loginResponse.getData());

    }

    @Override
    public void onAccountDeleted() {

    }

    @Override
    public void onPackageNullOrEmpty() {

    }

    @Override
    public void onAccountNotActive() {

    }
}
