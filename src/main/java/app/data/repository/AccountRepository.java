/*
 * Persists the signed-in account as Gson JSON and a token as a plain string in the shared
 * preferences from PreferencesStore. getAccountInfo parses the stored JSON on every call, and
 * setAccountInfo relies on it to skip unchanged writes.
 */
package app.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;

import app.binding2.Logger;

public class AccountRepository extends PreferencesStore{

    public static String accountTagKey = "ACCOUNT_TAG";
    public static String socialsTagKey = "SOCIALS_TAG";
    public static String fcmTokenTagKey = "FCM_TOKEN_TAG";

    public static String accountDefault = null;
    public static String fcmTokenDefault = null;

    public AccountRepository(Context context) {
        super(context);
    }

    public void setAccountInfo(AccountInfo accountInfo) {

        // Equality goes through AccountInfo.equals on a freshly parsed copy, so an unchanged
        // account causes no write and no log.
        if (getAccountInfo() != null && accountInfo.equals(getAccountInfo())) {
            return;
        }

        if (getAccountInfo() != null) {
            Logger.Companion.d(accountTagKey, "setAccountInfo :\n" + "before editing : \n" + getAccountInfo().toString());
        }

        editor.putString(accountTagKey, new Gson().toJson(accountInfo));
        editor.apply();
        // apply updates the in-memory preferences at once, so this read already sees the new JSON.
        Logger.Companion.d(accountTagKey, "after editing \n:" + getAccountInfo().toString());

    }

    public void clearAccount() {
        // A null value removes the key, so getAccountInfo returns null afterwards; commit writes
        // synchronously.
        editor.putString(accountTagKey, accountDefault);
        editor.commit();
    }

    public AccountInfo getAccountInfo(){

        String jsonString = preferences.getString(accountTagKey, accountDefault);
        if (jsonString != null) {
            return new Gson().fromJson(jsonString, AccountInfo.class);
        }

        return null;
    }

    public String getFcmToken(){

        return preferences.getString(fcmTokenTagKey, fcmTokenDefault);
    }

    public void setFcmToken(String token) {
        editor.putString(fcmTokenTagKey, token);
        editor.apply();
    }
}
