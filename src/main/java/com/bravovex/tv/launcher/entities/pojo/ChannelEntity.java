/*
 * Represents one channel with its titles, descriptions, logo, several platform URLs, flags,
 * counters, and lists of categories, play lists and ad schedules, and adds a bindable player
 * status to the selection state it inherits from BaseBindEntity. The playback address comes from
 * getChannelURL, which decrypts launcherURL with AesCipher, while getLauncherURL returns the
 * stored text unchanged. Player status starts empty, the initialising getters seed it with
 * RadioPlayerStatus.NOT_SET's value, and setPlayerStatusWithNotify writes it and refreshes
 * bindings. getDir and the fixed-number getters work out their display values again on each call.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.entities.CategoryEntity;

import androidx.databinding.ObservableField;

import com.bravovex.tv.launcher.enums.RadioPlayerStatus;

import app.binding2.AesCipher;
import app.binding2.LocaleHelper;

import java.util.List;

public class ChannelEntity extends BaseBindEntity {

    /**
     * position starts at 0 and no constructor or accessor here sets it, so callers assign it
     * directly.
     */
    public int position = 0;
    /**
     * Created with no value, so it reads null until a setter or getPlayerStatusWithInitialize
     * fills it.
     */
    public ObservableField<Integer> playerStatus = new ObservableField<>();
    /**
     * TAG is an instance field, so each ChannelEntity carries its own copy of the simple class
     * name.
     */
    public final String TAG = ChannelEntity.class.getSimpleName();
    public int id;
    public int aspCareId;
    public int favoriteCount;
    public int watchCount;
    public String titleEn;
    public String titleAr;
    public String descriptionEn;
    public String descriptionAr;
    public String logo;
    public String launcherURL;
    public String androidURL;
    public String iosurl;
    public String webURL;
    public String channelType;
    public String channelCost;
    public String channelSource;
    public String quality;
    public boolean alreadyWatched;
    public boolean isFavorite;
    public boolean isLocked;
    public boolean hasMarquee;
    public boolean hasAds;
    public List<CategoryEntity> categories;
    public List<PlayListEntity> playLists;
    public List<AdvertisementJobEntity> channelAdsSchedules;
    /**
     * This is a boxed Integer, so a missing fixed number stays null; getFixedNumber maps that null
     * to 0.
     */
    public Integer fixedNumber;


    public ChannelEntity() {
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric id, so "42" becomes
     * 42 but "ch42" aborts construction; fields not passed in keep their defaults.
     */
    public ChannelEntity(String id, String url, String icon, String name) {
        this.id = Integer.parseInt(id);
        this.launcherURL = url;
        this.logo = icon;
        this.titleEn = name;
    }

    /**
     * Works like the four-argument constructor and also stores the ad schedule list as given,
     * including null.
     */
    public ChannelEntity(String id, String url, String icon, String name, List<AdvertisementJobEntity> channelAdsSchedules) {
        this.id = Integer.parseInt(id);
        this.launcherURL = url;
        this.logo = icon;
        this.titleEn = name;
        this.channelAdsSchedules = channelAdsSchedules;
    }

    public String getAndroidURL() {
        return androidURL;
    }

    public int getAspCareId() {
        return aspCareId;
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    public List<AdvertisementJobEntity> getChannelAdsSchedules() {
        return channelAdsSchedules;
    }

    public String getChannelCost() {
        return channelCost;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getChannelType() {
        return channelType;
    }

    /**
     * Returns the decrypted URL, or an empty string when launcherURL is null or decryption throws,
     * so callers cannot tell a missing URL from a failed one; a null titleEn is passed to
     * AesCipher.decrypt unchanged.
     */
    public String getChannelURL() {
        try {
            if (launcherURL == null) {
                return "";
            } else {
                // the stored URL is encrypted with the English title as key
                return AesCipher.decrypt(launcherURL, titleEn);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            return "";
        }
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    /**
     * Reads the locale on every call, so a locale change shows up the next time bindings read it.
     */
    public String getDir() {
        return LocaleHelper.Companion.isArabicLocale() ? "rtl" : "ltr";
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * For a null fixedNumber this returns 0 and getFixedNumberString returns "0"; a stored 7 gives
     * 7 and "7".
     */
    public Integer getFixedNumber() {
        return fixedNumber == null ? 0 : fixedNumber;
    }

    public String getFixedNumberString() {
        return getFixedNumber().toString();
    }

    public int getId() {
        return id;
    }

    public String getIosurl() {
        return iosurl;
    }

    /**
     * Returns the stored value, which is still encrypted, with null mapped to an empty string;
     * getChannelURL gives the usable address.
     */
    public String getLauncherURL() {
        return launcherURL == null ? "" : launcherURL;
    }

    public String getLogo() {
        return logo;
    }

    public List<PlayListEntity> getPlayLists() {
        return playLists;
    }

    /**
     * Only a null field is replaced with one holding NOT_SET; a field that exists but holds no
     * value, as it does right after construction, makes this return null.
     */
    public Integer getPlayerStatus() {
        if (playerStatus == null)
        {
            playerStatus = new ObservableField<>();
            playerStatus.set(RadioPlayerStatus.NOT_SET.getValue());
        }
        return playerStatus.get();
    }

    /**
     * Handles both a null field and an empty value by installing a new field that holds NOT_SET,
     * which detaches observers from the old field; a status that is already stored is returned
     * untouched.
     */
    public Integer getPlayerStatusWithInitialize() {
        if (playerStatus == null || playerStatus.get() == null) {
            playerStatus = new ObservableField<>();
            playerStatus.set(RadioPlayerStatus.NOT_SET.getValue());
        }

        return playerStatus.get();
    }

    public String getQuality() {
        return quality;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public String getWebURL() {
        return webURL;
    }

    public boolean isAlreadyWatched() {
        return alreadyWatched;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHasAds() {
        return hasAds;
    }

    public boolean isHasMarquee() {
        return hasMarquee;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setAlreadyWatched(boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setAndroidURL(String androidURL) {
        this.androidURL = androidURL;
    }

    public void setAspCareId(int aspCareId) {
        this.aspCareId = aspCareId;
    }

    public void setCategories(List<CategoryEntity> categories) {
        this.categories = categories;
    }

    public void setChannelCost(String channelCost) {
        this.channelCost = channelCost;
    }

    public void setChannelSource(String channelSource) {
        this.channelSource = channelSource;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFixedNumber(Integer fixedNumber) {
        this.fixedNumber = fixedNumber;
    }

    public void setHasAds(boolean hasAds) {
        this.hasAds = hasAds;
    }

    public void setHasMarquee(boolean hasMarquee) {
        this.hasMarquee = hasMarquee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosurl(String iosurl) {
        this.iosurl = iosurl;
    }

    public void setLauncherURL(String launcherURL) {
        this.launcherURL = launcherURL;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPlayLists(List<PlayListEntity> playLists) {
        this.playLists = playLists;
    }

    /**
     * If the field is null it is first created holding NOT_SET and then overwritten with the given
     * status, which may itself be null; notifyChange then refreshes every binding on this object,
     * not only the status.
     */
    public void setPlayerStatusWithNotify(Integer playerStatus) {
        if (this.playerStatus == null) getPlayerStatusWithInitialize();
        this.playerStatus.set(playerStatus);
        this.notifyChange();
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setTitleAr(String titleAr) {
        this.titleAr = titleAr;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    /**
     * Prints each field on its own line; launcherURL appears as the raw stored value, the hasAds
     * flag is labelled hasAdds, and playerStatus is concatenated as the ObservableField itself
     * rather than its current value.
     */
    @Override
    public String toString() {
        return "ChannelEntity{" +
                "\n\tposition=" + position +
                "\n\t, playerStatus=" + playerStatus +
                "\n\t, fixedNumber=" + fixedNumber +
                "\n\t, id=" + id +
                "\n\t, aspCareId=" + aspCareId +
                "\n\t, favoriteCount=" + favoriteCount +
                "\n\t, watchCount=" + watchCount +
                "\n\t, titleEn='" + titleEn + '\'' +
                "\n\t, titleAr='" + titleAr + '\'' +
                "\n\t, descriptionEn='" + descriptionEn + '\'' +
                "\n\t, descriptionAr='" + descriptionAr + '\'' +
                "\n\t, logo='" + logo + '\'' +
                "\n\t, launcherURL='" + launcherURL + '\'' +
                "\n\t, androidURL='" + androidURL + '\'' +
                "\n\t, iosurl='" + iosurl + '\'' +
                "\n\t, webURL='" + webURL + '\'' +
                "\n\t, channelType='" + channelType + '\'' +
                "\n\t, channelCost='" + channelCost + '\'' +
                "\n\t, channelSource='" + channelSource + '\'' +
                "\n\t, quality='" + quality + '\'' +
                "\n\t, alreadyWatched=" + alreadyWatched +
                "\n\t, isFavorite=" + isFavorite +
                "\n\t, isLocked=" + isLocked +
                "\n\t, hasMarquee=" + hasMarquee +
                "\n\t, hasAdds=" + hasAds +
                "\n\t, categories=" + categories +
                "\n\t, playLists=" + playLists +
                "\n\t, channelAdsSchedules=" + channelAdsSchedules +
                "\n}";
    }
}
