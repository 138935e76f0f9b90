/*
 * Wraps a single isMore flag that is set at construction, and nests MediaEntity, which ties one
 * SongEntity to its own id, a media id, a user id, a customer id and a favoritType value.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class AddMusicEntity {
    public AddMusicEntity(boolean isMore)
    {
        this.isMore=isMore;
    }
    /**
     * The field and the getter share the name isMore, which Java allows; the setter is named
     * setMore to follow the boolean getter pattern.
     */
    public boolean isMore;
    public boolean isMore() {
        return isMore;
    }
    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Being static, it holds no reference to an AddMusicEntity and can be built on its own; media
     * stays null until a caller sets it, and mediaId is stored separately as an int.
     */
    public static class MediaEntity{
        public String applicationUserId;
        public String customerId;
        public int favoritType;
        public int id;
        public SongEntity media;
        public int mediaId;

        public String getApplicationUserId() {
            return applicationUserId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getFavoritType() {
            return favoritType;
        }

        public int getId() {
            return id;
        }

        public SongEntity getMedia() {
            return media;
        }

        public int getMediaId() {
            return mediaId;
        }

        public void setApplicationUserId(String applicationUserId) {
            this.applicationUserId = applicationUserId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setFavoritType(int favoritType) {
            this.favoritType = favoritType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMedia(SongEntity media) {
            this.media = media;
        }

        public void setMediaId(int mediaId) {
            this.mediaId = mediaId;
        }
    }
}
