/*
 * Gson model of a radio station with an observable player status for binding, alongside the
 * selection flags from BaseBindEntity. The stored address becomes a playable URL through
 * AesBase64Wrapper with the station name as second argument. Status values are Integers;
 * RadioPlayerStatus.NOT_SET.getValue() is installed only when the status field itself is null.
 */
package com.bravovex.tv.launcher.entities;

import android.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.enums.RadioPlayerStatus;
import com.bravovex.tv.launcher.utilities.AesBase64Wrapper;

public class RadioEntity extends BaseBindEntity {

    @SerializedName("type")
    public String type;

    @SerializedName("name")
    public String name;

    @SerializedName("quality")
    public String quality;

    @SerializedName("address")
    public String address;

    @SerializedName("id")
    public String id;

    @SerializedName("iconUrl")
    public String iconUrl;

    /**
     * Created empty, so the getters return null until setPlayerStatusWithNotify runs; the NOT_SET
     * default applies only if this field has been set to null.
     */
    public ObservableField<Integer> playerStatus = new ObservableField<Integer>();

    public RadioEntity(String type, String name, String quality, String address, String id, String iconUrl){
        this.type = type;
        this.name = name;
        this.quality = quality;
        this.address= address;
        this.id = id;
        this.iconUrl = iconUrl;
    }

    public Integer getPlayerStatus(){
        if(playerStatus == null) {
            playerStatus = new ObservableField<Integer>();
            playerStatus.set(RadioPlayerStatus.NOT_SET.getValue());
        }

        return playerStatus.get();
    }
    /**
     * Same logic as getPlayerStatus.
     */
    public Integer getPlayerStatusWithInitialize(){
        if(playerStatus == null) {
            playerStatus = new ObservableField<Integer>();
            playerStatus.set(RadioPlayerStatus.NOT_SET.getValue());
        }
        return playerStatus.get();
    }

    /**
     * Ensures the field exists, stores the value, then notifyChange refreshes bindings on the
     * whole object.
     */
    public void setPlayerStatusWithNotify(Integer playerStatus){
        if(this.playerStatus == null)
            getPlayerStatusWithInitialize();

        this.playerStatus.set(playerStatus);
        notifyChange();
    }

    /**
     * Any exception is swallowed and reported as null, without logging, unlike
     * ChannelEntity.getDecryptedUrl.
     */
    public String getDecryptedUrl(){
        try {
            String result = null;
            result = AesBase64Wrapper.decodeAndDecrypt(this.address, name);
            return result;
        }catch (Exception ex){
            return null;
        }
    }

}
