package com.bravovex.tv.launcher.entities.responses;

import com.bravovex.tv.launcher.entities.accounts.Data;

/**
 * The stored answer of a login: the account's profile with the user name and password it was
 * made with.
 */
public class LoginResponse {
    public Data data;

    public Data getData() {
        return data;
    }
}
