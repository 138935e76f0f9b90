/*
 * Stores the signed-in session in the preferences and editor inherited from PreferencesStore. The
 * login response and the account preferences are kept as Gson JSON strings, alongside the serial
 * number, email, password and the selected package option. The object getters deserialize that
 * JSON and return null when nothing is stored. saveSession resets the session keys with a
 * synchronous commit, while the individual setters use apply.
 */
package app.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;

import java.util.Arrays;
import java.util.List;

public class SessionPreferences extends PreferencesStore {

    public static int defaultPackageOption = 0;
    public static String defaultSerialNumber = null;
    public static String defaultLogin = null;
    public static String defaultPassword = null;
    public static String defaultEmail = null;
    public static String defaultProvider = null;

    public static String selectedPackageOptionKey = "SELECTED_PACKAGE_OPTION";
    public static String serialNumberKey = "SerialNumber_TAG";
    public static String providerKey = "PROVIDER_TAG";
    public static String loginKey = "LOGIN_TAG";
    public static String emailKey = "Email_TAG";
    public static String passwordKey = "Password_Tag";

    public SessionPreferences(Context context) {
        super(context);
    }

    /**
     * Writes the defaults: null for login, serial number and provider, and 0 for the package
     * option. This clears the stored session while leaving email and password as they are. commit
     * writes synchronously, unlike the setters.
     */
    public void saveSession() {
        editor.putString(loginKey, defaultLogin);
        editor.putString(serialNumberKey, null);
        editor.putString(providerKey, defaultProvider);
        editor.putInt(selectedPackageOptionKey, defaultPackageOption);
        editor.commit();
    }


    public String getEmail() {
        return preferences.getString(emailKey, defaultEmail);
    }

    public LoginResponse getLoginResponse() {
        // A null value means no login is stored. Otherwise the JSON is parsed with a new Gson into
        // a LoginResponse.
        String loginjson = preferences.getString(loginKey, defaultLogin);
        if (loginjson != null) {
            return new Gson().fromJson(loginjson, LoginResponse.class);
        } else {
            return null;
        }
    }

    public String getPassword() {
        return preferences.getString(passwordKey, defaultPassword);
    }

    public Preferences getPreferences() {
        String preferencesJson = preferences.getString(providerKey, defaultProvider);
        if (preferencesJson != null) {
            return new Gson().fromJson(preferencesJson, Preferences.class);
        } else {
            return null;
        }
    }

    /**
     * The stored int is used as an index into values(), which is the constant's ordinal.
     * Reordering PackageOptionsEnum therefore changes which option a saved index refers to, and an
     * out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public PackageOptionsEnum getPackageOption() {
        PackageOptionsEnum[] packageOptionsEnums = PackageOptionsEnum.values();
        return packageOptionsEnums[getPackageOptionIndex()];
    }

    public final int getPackageOptionIndex() {
        return preferences.getInt(selectedPackageOptionKey, defaultPackageOption);
    }

    public String getSerialNumber() {
        return preferences.getString(serialNumberKey, defaultSerialNumber);
    }

    public void setEmail(String email) {
        editor.putString(emailKey, email);
        editor.apply();
    }

    public void setPassword(String password) {

        editor.putString(passwordKey, password);
        editor.apply();
    }

    public void setPreferences(Preferences preferences) {
        // Serialized with Gson and stored under providerKey, the key that getPreferences reads
        // back.
        String preferencesJson = new Gson().toJson(preferences);
        editor.putString(providerKey, preferencesJson);
        editor.apply();

    }

    public void setPackageOption(PackageOptionsEnum packageOptionsEnum) {
        PackageOptionsEnum[] packageOptionsEnums = PackageOptionsEnum.values();
        List<PackageOptionsEnum> enumList = Arrays.asList(packageOptionsEnums);
        // indexOf over values() yields the ordinal, so the first declared constant is stored as 0.
        // A null argument is not found and stores -1.
        int packageOptionIndex = enumList.indexOf(packageOptionsEnum);
        editor.putInt(selectedPackageOptionKey, packageOptionIndex);
        editor.apply();
    }

    public void setSerialNumber(String serialNumber) {
        editor.putString(serialNumberKey, serialNumber);
        editor.apply();
    }

}
