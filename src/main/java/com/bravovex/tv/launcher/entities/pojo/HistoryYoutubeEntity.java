/*
 * Records one watch-history entry: its own id, the watched video's id, the elapsed position and,
 * when set, the full YoutubeEntity.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class HistoryYoutubeEntity {
    /**
     * videoId and video are set separately, so nothing here keeps videoId equal to the nested
     * video's id.
     */
    public int videoId;
    public int elapsedTime;
    public int id;
    public YoutubeEntity video;

    public int getElapsedTime() {
        return elapsedTime;
    }

    public int getId() {
        return id;
    }

    public YoutubeEntity getVideo() {
        return video;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideo(YoutubeEntity video) {
        this.video = video;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
