/*
 * Login screen that sends the entered credentials to an AccountPresenter and reacts to the
 * presenter's callbacks. On create it binds views, injects and attaches the presenter, and skips
 * straight to the main activity if a login response is already stored. A click with a valid form
 * calls signIn. The presenter then reports progress, error or result, and on success the response
 * is stored before the main activity starts and this one finishes.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.di.component.DaggerLoginComponent;
import com.bravovex.tv.launcher.di.module.AccountModule;
import com.bravovex.tv.launcher.di.ui.AccountContract;
import com.bravovex.tv.launcher.di.ui.AccountPresenter;
import com.bravovex.tv.launcher.dialogs.ProgressDialog;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.repositories.LoginRepository;
import com.bravovex.tv.launcher.utilities.IntentHelper;
import com.bravovex.tv.launcher.utilities.MainHelper;
import com.bravovex.tv.launcher.viewModel.LoginViewHolder;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity implements AccountContract.View {

    @Inject
    AccountPresenter presenter;

    @BindView(R.id.loginBtn)
    Button loginBtn;

    /**
     * Created in onBaseCreate, so accountShowProgress relies on creation having run first.
     */
    ProgressDialog progressDialog;
    LoginViewHolder loginViewHolder;

    private void initDI() {

        // presenter is null until inject runs, so attachView has to come after it.
        DaggerLoginComponent.builder().accountModule(new AccountModule(this))
                .build().inject(this);

        presenter.attachView(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.login_layout);

        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initDI();

        progressDialog = ProgressDialog.Companion.newInstance();

        loginViewHolder = new LoginViewHolder(findViewById(android.R.id.content));


        // Skip the login screen when a login is already stored
        if (new LoginRepository(getBaseContext()).getLoginResponse() != null) {
            // onBaseCreate keeps running after finish, so the keyboard hiding below happens in
            // both cases.
            IntentHelper.startMainActivity(LoginActivity.this);
            finish();
        }
        MainHelper.Companion.hideKeyboard(findViewById(android.R.id.content));
    }

    @OnClick(R.id.loginBtn)
    public void onLoginClick(View view) {

        // Each click flips the selection. The first click selects the button and starts the alpha
        // animation, which repeats 2 times and so plays three runs; the next click deselects and
        // clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        animation.setRepeatCount(2);
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            view.startAnimation(animation);
        } else {
            view.clearAnimation();
        }

        // signIn is called on every click whose form is valid, whatever the selection state.
        if (loginViewHolder.isValid()) {
            presenter.signIn(loginViewHolder.getLoginModel());
        }
    }

    @OnFocusChange(R.id.loginBtn)
    public void onLoginBtnFocus(View loginBtn, boolean loginBtnHasFocus) {
        // Hides the keyboard when focus reaches the button. Any exception from hideKeyboard is
        // swallowed.
        if (loginBtnHasFocus) {
            try {
                MainHelper.Companion.hideKeyboard(loginBtn);
            } catch (Exception ex) {
                Log.v("", "");
            }
        }
    }

    @Override
    public void accountShowProgress(boolean show) {
        // true shows this activity's dialog instance, while false closes it through the companion
        // by fragment manager.
        if (show) {
            progressDialog.showDialog(getSupportFragmentManager());
        } else {
            ProgressDialog.Companion.closeDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void accountShowLoadErrorMessage(boolean PleaseCheckInternetConnection) {
        // Only a true flag shows a toast; false does nothing.
        if (PleaseCheckInternetConnection) {
            Toast.makeText(getBaseContext(), R.string.PleaseCheckInternetConnection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAccountInfoLoadedSuccessfully() {

    }

    @Override
    public void onUserNameOrPasswordInCorrect() {
        Toast.makeText(getBaseContext(), R.string.UserNameOrPasswordIncorrect, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSignInSuccessfully(@NotNull LoginResponse loginResponse) {

        // Storing the response lets a later start of this screen take the early skip in
        // onBaseCreate.
        LoginRepository loginRepository = new LoginRepository(getBaseContext());
        loginRepository.setLoginResponse(loginResponse);
        IntentHelper.startMainActivity(LoginActivity.this);
        finish();
    }

    @Override
    public void onPackageNullOrEmpty() {
        Toast.makeText(getBaseContext(), R.string.ThereIsNoPackageForThisAccount, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAccountNotActive() {
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsSuspended, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAccountDeleted() {
        Toast.makeText(getBaseContext(), R.string.ThisAccountIsDeleted, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
