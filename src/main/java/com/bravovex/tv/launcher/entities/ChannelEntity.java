/*
 * Gson model of a live channel whose stored address is turned into a playable URL by decrypting it
 * with the channel name. Identity is the id alone: equals and hashCode compare only id, so
 * channels with the same id collapse in sets and maps. The selection flag comes from
 * BaseBindEntity, and position is a zero-based index shown one-based by getPositionString.
 */
package com.bravovex.tv.launcher.entities;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.utilities.AesBase64Wrapper;

import java.util.Locale;

public class ChannelEntity extends BaseBindEntity{
    @SerializedName("id")
    public String id;

    @SerializedName("address")
    public String url;

    @SerializedName("iconUrl")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("FixedNumber")
    public String FixedNumber;

    public Integer position = 0;

    public ChannelEntity(){
        position = 0;
    }

    /**
     * Copies id, url, icon, name and the selection flag, with position reset to 0.
     */
    public ChannelEntity(ChannelEntity other){
        this.id = other.id;
        this.url =other.url;
        this.icon = other.icon;
        this.name = other.name;
        setSelectedItemWithNotify(other.getSelectedItemWithInitialize());
        position = 0;
    }

    public ChannelEntity(String id, String url, String icon, String name) {
        this.id = id;
        this.url = url;
        this.icon = icon;
        this.name = name;
        this.position = 0;
        this.getSelectedItemWithInitialize();
    }

    /**
     * Shows position plus one, right-aligned to four characters: position 0 gives "   1", and
     * 12345 gives "12346" since the width is only a minimum.
     */
    public String getPositionString() {
        return String.format(Locale.ENGLISH, "%4d", position + 1);
    }

    @Override
    public boolean equals(Object obj) {

        // A null id throws inside the try and the method returns false.
        try {
            if (obj instanceof ChannelEntity) {
                ChannelEntity mrObj = (ChannelEntity) obj;
                return this.id.equals(mrObj.id);
            }
        } catch (Exception ex) {
            Log.v("", "");
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Passes the encrypted url and the channel name to AesBase64Wrapper.decodeAndDecrypt; any
     * exception is printed and turned into null, so callers must check for null.
     */
    public String getDecryptedUrl() {
        try {
            String result = null;
            result = AesBase64Wrapper.decodeAndDecrypt(this.url, this.name);
            return result;
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }

    }
}
