/*
 * Groups four content sections (movies, music, shows and series) as public fields with plain
 * getters and setters. Any section never set stays null, so readers must check each one before
 * use. The field moviesSection has the type MovieSection, and its accessors keep the plural name.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class EntertainmentEntity {
    public MovieSection moviesSection;
    public MusicSection musicSection;
    public ShowSection showSection;
    public SeriesSection seriesSection;

    public MovieSection getMoviesSection() {
        return moviesSection;
    }

    public MusicSection getMusicSection() {
        return musicSection;
    }

    public SeriesSection getSeriesSection() {
        return seriesSection;
    }

    public ShowSection getShowSection() {
        return showSection;
    }

    public void setMoviesSection(MovieSection moviesSection) {
        this.moviesSection = moviesSection;
    }

    public void setMusicSection(MusicSection musicSection) {
        this.musicSection = musicSection;
    }

    public void setSeriesSection(SeriesSection seriesSection) {
        this.seriesSection = seriesSection;
    }

    public void setShowSection(ShowSection showSection) {
        this.showSection = showSection;
    }
}
