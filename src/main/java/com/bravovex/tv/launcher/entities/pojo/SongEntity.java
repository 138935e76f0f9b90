/*
 * Holds one song's catalogue data as public fields with matching accessors, and turns its stored
 * media links into usable ones when they are read. The two media getters pass the stored mP4URL or
 * mP3URL to AesCipher.decrypt with the song title as the second argument. Title must therefore be
 * set before either link is read, and changing title changes what they return. When decryption
 * throws, the getter prints the stack trace and returns an empty string instead of propagating the
 * exception. Only isPlay and indexLocal have set defaults, false and 0.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.binding2.AesCipher;

import java.util.List;

public class SongEntity {
    /**
     * Playback flag held on this object itself, so every list or view holding the same instance
     * sees a change made through setPlay.
     */
    public boolean isPlay = false;
    /**
     * Local position kept apart from index; stays 0 until setIndexLocal or a direct write changes
     * it.
     */
    public int indexLocal = 0;
    public int id;
    public int index;
    public String title;
    public String secondaryTitle;
    public String releaseYear;
    public String poster;
    public String duration;
    /**
     * Holds the value exactly as set; only getmP4URL runs it through decryption, so read the link
     * through that getter rather than the field.
     */
    public String mP4URL;
    public String mP3URL;
    public int artistId;
    public int albumId;
    public boolean isNew;
    public int favoriteCount;
    public double hottness;
    public String categoryTitleEn;
    public String categoryTitleAr;

    /**
     * Null until set; getPlaylistIds returns this same list object, so a caller that modifies it
     * modifies this entity's list too.
     */
    public List<Integer> playlistIds;

    public String descriptionEn;

    public String descriptionAr;
    public int watchCount;
    public boolean isFavorite;
    public String activatedDate;
    public boolean alreadyWatched;
    public String language;
    public String languageAr;
    public boolean isPrimary;
    public boolean hasImage;
    public String activatedDateRelative;
    /**
     * Set independently of albumId; nothing in this class keeps the object and the id in step.
     */
    public AlbumEntity album;

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public double getHottness() {
        return hottness;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    /**
     * Decrypts mP4URL with title as the second argument. Any exception from the decryption is
     * caught, its stack trace printed and "" returned, so callers test for an empty string, not
     * null.
     */
    public String getmP4URL() {
        try {
            return AesCipher.decrypt(mP4URL, title);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getDuration() {
        return duration;
    }

    public AlbumEntity getAlbum() {
        return album;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public String getActivatedDateRelative() {
        return activatedDateRelative;
    }

    public int getIndexLocal() {
        return indexLocal;
    }

    public void setIndexLocal(int indexLocal) {
        this.indexLocal = indexLocal;
    }

    public int getArtistId() {
        return artistId;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * True only for a non-null, non-empty duration whose trimmed text is not "0". For example,
     * null, "", "0" and " 0 " give false and "3:45" gives true. "   " also gives true, because
     * isEmpty is checked before trimming and the trimmed "" is not "0".
     */
    public boolean hasDuration() {
        return duration != null && !duration.isEmpty() && !duration.trim().equals("0");
    }

    public boolean isAlreadyWatched() {
        return alreadyWatched;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    /**
     * Same steps as getmP4URL, applied to mP3URL: title is the second argument, and a failure
     * prints the stack trace and yields "".
     */
    public String getmP3URL() {

        try {
            return AesCipher.decrypt(mP3URL, title);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getCategoryTitleEn() {
        return categoryTitleEn;
    }

    public String getCategoryTitleAr() {
        return categoryTitleAr;
    }

    public List<Integer> getPlaylistIds() {
        return playlistIds;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getActivatedDate() {
        return activatedDate;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setActivatedDate(String activatedDate) {
        this.activatedDate = activatedDate;
    }

    public void setActivatedDateRelative(String activatedDateRelative) {
        this.activatedDateRelative = activatedDateRelative;
    }

    public void setAlbum(AlbumEntity album) {
        this.album = album;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAlreadyWatched(boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setArtistId(int artistId) {
        this.artistId = artistId;
    }

    public void setCategoryTitleAr(String categoryTitleAr) {
        this.categoryTitleAr = categoryTitleAr;
    }

    public void setCategoryTitleEn(String categoryTitleEn) {
        this.categoryTitleEn = categoryTitleEn;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setHottness(double hottness) {
        this.hottness = hottness;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setPlaylistIds(List<Integer> playlistIds) {
        this.playlistIds = playlistIds;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    /**
     * Title also feeds both media getters' decryption, so changing it changes what getmP4URL and
     * getmP3URL return.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    /**
     * Stores the value as given; decryption happens in getmP3URL on every read, not here.
     */
    public void setmP3URL(String mP3URL) {
        this.mP3URL = mP3URL;
    }

    /**
     * Stores the value as given; decryption happens in getmP4URL on every read, not here.
     */
    public void setmP4URL(String mP4URL) {
        this.mP4URL = mP4URL;
    }
}
