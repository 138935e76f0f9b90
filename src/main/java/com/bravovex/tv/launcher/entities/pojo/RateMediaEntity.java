/*
 * Stores a rating record as three ints: an id, the rated media's id and a score. All default to 0,
 * and setters accept any int without range checks.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class RateMediaEntity {
    public int id, mediaId, score;

    public int getId() {
        return id;
    }

    public int getMediaId() {
        return mediaId;
    }

    public int getScore() {
        return score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Builds a fixed-format string; for example, id 7, mediaId 42 and score 4 give
     * RateMediaEntity{id=7, mediaId=42, score=4}.
     */
    @Override
    public String toString() {
        return "RateMediaEntity{" +
                "id=" + id +
                ", mediaId=" + mediaId +
                ", score=" + score +
                '}';
    }
}
