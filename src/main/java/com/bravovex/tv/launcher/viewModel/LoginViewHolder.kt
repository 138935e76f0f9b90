/*
 * Reads and checks the login form in a list row. The init block binds the username and password
 * fields. Each read of loginModel builds a new LoginModel from their current trimmed text. isValid
 * uses that model to flag the first empty field and report whether both are filled.
 */
package com.bravovex.tv.launcher.viewModel

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.LoginModel

class LoginViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var context: Context

    @BindView(R.id.userNameEditText)
    lateinit var userNameEditText: EditText
    @BindView(R.id.passwordEditText)
    lateinit var passwordEditText: EditText

    val loginModel: LoginModel
        get() {
            // Trimming makes input of only spaces count as empty, so "  " becomes "" and fails
            // isValid.
            val username = userNameEditText.getText().trim().toString()
            val password = passwordEditText.getText().trim().toString()
            return LoginModel(username, password)
        }

    init {
        ButterKnife.bind(this, view)
        context = view.context
    }

    /**
     * Username is checked before password, so when both are empty only the username field gets the
     * error and focus. The result is true only when both trimmed values are non-empty.
     */
    fun isValid(): Boolean {
        val loginModel = loginModel
        if (loginModel.getUsername().length == 0) {
            userNameEditText.error = context.getString(R.string.ThisFieldRequired)
            userNameEditText.requestFocus()
            return false
        } else if (loginModel.getPassword().length == 0) {
            passwordEditText.error = context.getString(R.string.ThisFieldRequired)
            passwordEditText.requestFocus()
            return false
        }

        return true
    }

}
