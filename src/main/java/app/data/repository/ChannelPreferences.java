/*
 * Reads and writes live-TV channel settings in the app's default SharedPreferences: sort order,
 * city, auto-play mode, selected and current channel, a list of lock codes, and the player chosen
 * for TV and radio. Getters fall back to the static defaults when a key is absent. Setters share
 * one editor and apply each change asynchronously. Sort order and city are stored as strings and
 * parsed back to ints, while lock codes are joined into a single semicolon-separated string.
 */
package app.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.live.EnterPasswordActivity;
import com.bravovex.tv.launcher.enums.ChannelSort;
import com.bravovex.tv.launcher.enums.CityEnum;
import com.bravovex.tv.launcher.enums.PlayerType;
import com.bravovex.tv.launcher.enums.SubtitleSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ChannelPreferences {

    public static int defaultChannelSort = ChannelSort.NUMERICAL.getValue();
    public static int defaultSelectedChannel = 0;
    public static int defaultCurrentChannel = 0;
    /**
     * Built once when the class loads. getLockPasswords returns this same list when nothing is
     * stored, so a caller that modifies the returned list changes the default for every later
     * read.
     */
    public static List<Integer> defaultLockPasswords = buildDefaultLockCodes();
    public static int defaultCity = CityEnum.DAMASCUS.cityValue;
    /**
     * isAutoPlay treats only 1 as enabled, so this default of 2 reads as off until a value is
     * saved.
     */
    public static int defaultAutoPlay = 2;
    public static String channelSortKey = "CHANNEL_SORT";
    public static String cityKey = "City";
    public static String autoPlayKey = "SETTINGS_AUTO_PLAY_OPTION";
    public static String selectedChannelKey = "SELECTED_CHANNEL";
    public static String selectedChannelIdKey = "SELECTED_CHANNEL_ID";
    public static String currentChannelKey = "CURRENT_CHANNEL";
    public static String lockPasswordKey = "LOCK_PASSWORD";
    public static String tvPlayerKey = "TV_PLAYER_DEFAULT_TAG";
    public static String radioPlayerKey = "RADIO_PLAYER_DEFAULT_TAG";
    /**
     * One editor is created per instance and reused by every setter. Each setter calls apply, so a
     * change is visible to readers at once and reaches disk later.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public ChannelPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        // The field is static, so this replaces the sort key for every instance and static reader;
        // code that reads it before any instance exists sees the literal "CHANNEL_SORT" instead.
        channelSortKey = context.getString(R.string.pref_key_change_channels_sort);
    }

    /**
     * Holds five entries, each EnterPasswordActivity.topKey, in a synchronized Vector.
     */
    public static List<Integer> buildDefaultLockCodes() {
        List<Integer> lockPwds = new Vector<>();
        lockPwds.add(EnterPasswordActivity.topKey);
        lockPwds.add(EnterPasswordActivity.topKey);
        lockPwds.add(EnterPasswordActivity.topKey);
        lockPwds.add(EnterPasswordActivity.topKey);
        lockPwds.add(EnterPasswordActivity.topKey);
        return lockPwds;
    }

    /**
     * Returns a new list on each call, ordered LARGE, MEDIUM, SMALL.
     */
    public static List<SubtitleSize> getSubtitleSizes() {
        List<SubtitleSize> subtitleSizes = new ArrayList<SubtitleSize>();
        subtitleSizes.add(SubtitleSize.LARGE);
        subtitleSizes.add(SubtitleSize.MEDIUM);
        subtitleSizes.add(SubtitleSize.SMALL);

        return subtitleSizes;
    }

    public int getChannelSortValue() {
        // The sort is kept as a string by setChannelSort, so it is parsed back here; a stored
        // value that is not a decimal integer makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(preferences.getString(channelSortKey, String.valueOf(defaultChannelSort)));
    }

    public int getCity() {
        // City is also stored as a string; this class never writes cityKey, so the value is either
        // written elsewhere or the default city.
        return Integer.valueOf(preferences.getString(cityKey, String.valueOf(defaultCity)));
    }

    public int getCurrentChannel() {
        return preferences.getInt(currentChannelKey, defaultCurrentChannel);
    }

    public ChannelSort getChannelSortEnum() {
        int channelSortValue = getChannelSortValue();
        return ChannelSort.getEnumChannelSort(channelSortValue);
    }

    public int getSelectedChannelId() {
        // A result of -1 means no channel id has been saved.
        return preferences.getInt(selectedChannelIdKey, -1);
    }

    public List<Integer> getLockPasswords() {
        String lockPasswordsStr = preferences.getString(lockPasswordKey, null);
        if (lockPasswordsStr != null) {
            // Reverses setLockPasswords: the stored string "1;2;3" splits into three tokens and
            // becomes [1, 2, 3].
            String[] intStrings = lockPasswordsStr.split(";");
            List<Integer> params = new Vector<>();
            for (final String intStr : intStrings)
                params.add(Integer.valueOf(intStr));
            return params;
        } else {
            // Returns the shared static default list itself, not a copy.
            return defaultLockPasswords;
        }
    }

    public int getRadioPlayer() {
        // Both the radio and TV player fall back to the EXO player value when unset.
        return preferences.getInt(radioPlayerKey, PlayerType.EXO.playerValue);
    }

    public int getSelectedChannel() {
        return preferences.getInt(selectedChannelKey, defaultSelectedChannel);
    }

    public int getTvPlayer() {
        return preferences.getInt(tvPlayerKey, PlayerType.EXO.playerValue);
    }

    public boolean isAutoPlay() {
        // Only the code 1 counts as on; 0, 2 or any other stored code reads as off.
        return preferences.getInt(autoPlayKey, defaultAutoPlay) == 1;
    }


    public void setAutoPlay(int code) {

        editor.putInt(autoPlayKey, code);
        editor.apply();
    }

    public void setChannelSort(int channelSort) {

        // Stored as a string so that getChannelSortValue can parse it back.
        editor.putString(channelSortKey, String.valueOf(channelSort));
        editor.apply();
    }

    public void setCurrentChannel(int current) {

        editor.putInt(currentChannelKey, current);
        editor.apply();
    }


    public void setSelectedChannelId(int channelId) {
        editor.putInt(selectedChannelIdKey, channelId);
        editor.apply();
    }

    public void setLockPasswords(List<Integer> lockPasswords) {
        // Joins the codes by hand: [4, 4, 4] becomes "4;4;4", with no separator before the first
        // item. An empty list is saved as an empty string, which getLockPasswords cannot parse
        // back into a number, so callers should pass at least one code.
        String lockPasswordsStr = "";
        for (int lockPasswordIndex = 0; lockPasswordIndex < lockPasswords.size(); lockPasswordIndex++) {
            if (lockPasswordIndex > 0)
                lockPasswordsStr += ";";
            lockPasswordsStr += lockPasswords.get(lockPasswordIndex).toString();
        }
        editor.putString(lockPasswordKey, lockPasswordsStr);
        editor.apply();
    }

    public void setRadioPlayer(int player) {

        editor.putInt(radioPlayerKey, player);
        editor.apply();
    }

    public void setSelectedChannel(int selectedChannel) {

        editor.putInt(selectedChannelKey, selectedChannel);
        editor.apply();
    }

    public void setTvPlayer(int player) {

        editor.putInt(tvPlayerKey, player);
        editor.apply();
    }
}
