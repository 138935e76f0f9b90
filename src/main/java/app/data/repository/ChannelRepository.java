/*
 * Caches the channel list as a Gson JSON array under CHANNEL_LIST_NEW_TAG in the shared
 * preferences file.
 */
package app.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;

import java.util.Arrays;
import java.util.List;

public class ChannelRepository extends PreferencesStore{
    public static String channelListTagKey = "CHANNEL_LIST_NEW_TAG";
    public static String channelListDefault = null;

    public ChannelRepository(Context context) {
        super(context);
    }

    public List<ChannelEntity> getChannels(){
        String jsonChannels = preferences.getString(channelListTagKey, channelListDefault);
        if (jsonChannels != null) {
            // Returns a fixed-size list backed by the parsed array; null means nothing has been
            // saved yet.
            return Arrays.asList(new Gson().fromJson(jsonChannels, ChannelEntity[].class));
        }
        return null;
    }

    public void saveChannels(List<ChannelEntity> channels) {
        editor.putString(channelListTagKey, new Gson().toJson(channels));
        // Asynchronous write, but getChannels sees the new list immediately.
        editor.apply();
    }
}
