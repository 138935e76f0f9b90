package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.enums.AdvertType;

/**
 * An advert shown before or during a movie or an episode. startDurationInSeconds is set only on
 * scheduled adverts and is the second of the media at which the advert starts.
 */
public class AdvertEntity {
    public String id;
    public AdvertType adType;
    public String videoUrl;
    public String imageUrl;
    public int durationInSeconds;
    public Integer startDurationInSeconds;

    public String getId() {
        return id;
    }

    public AdvertType getAdType() {
        return adType;
    }

    /**
     * The key of its progress row in StatusPlayerDb: "ad" and its id, so an advert never shares
     * the row of a movie or an episode with the same id.
     */
    public String getStatusId() {
        return "ad" + id;
    }
}
