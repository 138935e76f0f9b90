/*
 * Describes one season as public fields with plain getters and setters. It covers text in two
 * languages, scores, the parent series' id and title, an optional rating, and lists of episodes
 * and people. Nothing validates or derives values, and lists are stored and returned as the same
 * references, so changes made through a getter affect this object.
 */
package com.bravovex.tv.launcher.entities.pojo;

import java.util.List;

public class SeasonEntity {
  /**
   * activatedDate is a String here, and activatedDateRelative is a separate String; neither is
   * computed from the other.
   */
  public String activatedDate;
  public String activatedDateRelative;
  public String audienceRating;
  public String duration;
  /**
   * episodeCount is a stored number, not episodes.size(); a season can report 12 episodes while
   * episodes holds fewer or is null.
   */
  public int episodeCount;
  public double imdbScore;
  public String language;
  public String languageAr;
  public String plotAr;
  public String plotEn;
  public String poster;
  /**
   * protvScore, protvScoreCount and protvTotalScore are stored separately; nothing here computes
   * the score from the total and count, so they must be kept consistent by whoever sets them.
   */
  public double protvScore;
  public int protvScoreCount;
  public double protvTotalScore;
  public int releaseYear;
  public String seasonStatus;
  public String secondaryTitle;
  public String tags;
  public String title;
  /**
   * rate is null until set, so reading getRate().getScore() on a season without a rating throws
   * NullPointerException.
   */
  public RateMediaEntity rate;
  /**
   * seriesId and seriesTitle are copies of parent data; nothing here links them to an actual
   * series object, so they can drift apart.
   */
  public int seriesId;
  /**
   * index is an int that defaults to 0, so an unset season and the first position look the same.
   */
  public int index;
  public int id;
  public String seriesTitle;
  /**
   * episodes and people start as null; callers must guard against null before iterating.
   */
  public List<EpisodeEntity> episodes;
  public List<PeopleEntity> people;

  public String getActivatedDate() {
    return activatedDate;
  }

  public String getActivatedDateRelative() {
    return activatedDateRelative;
  }

  public String getAudienceRating() {
    return audienceRating;
  }

  public String getDuration() {
    return duration;
  }

  public int getEpisodeCount() {
    return episodeCount;
  }

  /**
   * Returns the stored list itself, so adding or removing episodes through the result changes this
   * season.
   */
  public List<EpisodeEntity> getEpisodes() {
    return episodes;
  }

  public int getId() {
    return id;
  }

  public double getImdbScore() {
    return imdbScore;
  }

  public int getIndex() {
    return index;
  }

  public String getLanguage() {
    return language;
  }

  public String getLanguageAr() {
    return languageAr;
  }

  public List<PeopleEntity> getPeople() {
    return people;
  }

  public String getPlotAr() {
    return plotAr;
  }

  public String getPlotEn() {
    return plotEn;
  }

  public String getPoster() {
    return poster;
  }

  public double getProtvScore() {
    return protvScore;
  }

  public int getProtvScoreCount() {
    return protvScoreCount;
  }

  public double getProtvTotalScore() {
    return protvTotalScore;
  }

  public RateMediaEntity getRate() {
    return rate;
  }

  public int getReleaseYear() {
    return releaseYear;
  }

  public String getSeasonStatus() {
    return seasonStatus;
  }

  public String getSecondaryTitle() {
    return secondaryTitle;
  }

  public int getSeriesId() {
    return seriesId;
  }

  public String getSeriesTitle() {
    return seriesTitle;
  }

  public String getTags() {
    return tags;
  }

  public String getTitle() {
    return title;
  }

  public void setActivatedDate(String activatedDate) {
    this.activatedDate = activatedDate;
  }

  public void setActivatedDateRelative(String activatedDateRelative) {
    this.activatedDateRelative = activatedDateRelative;
  }

  public void setAudienceRating(String audienceRating) {
    this.audienceRating = audienceRating;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setEpisodeCount(int episodeCount) {
    this.episodeCount = episodeCount;
  }

  /**
   * Replaces the list reference without copying, so later changes to the caller's list show up
   * here too.
   */
  public void setEpisodes(List<EpisodeEntity> episodes) {
    this.episodes = episodes;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImdbScore(double imdbScore) {
    this.imdbScore = imdbScore;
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

  public void setPeople(List<PeopleEntity> people) {
    this.people = people;
  }

  public void setPlotAr(String plotAr) {
    this.plotAr = plotAr;
  }

  public void setPlotEn(String plotEn) {
    this.plotEn = plotEn;
  }

  public void setPoster(String poster) {
    this.poster = poster;
  }

  public void setProtvScore(double protvScore) {
    this.protvScore = protvScore;
  }

  public void setProtvScoreCount(int protvScoreCount) {
    this.protvScoreCount = protvScoreCount;
  }

  public void setProtvTotalScore(double protvTotalScore) {
    this.protvTotalScore = protvTotalScore;
  }

  /**
   * Accepts null, which removes any rating, and later getRate calls then return null.
   */
  public void setRate(RateMediaEntity rate) {
    this.rate = rate;
  }

  public void setReleaseYear(int releaseYear) {
    this.releaseYear = releaseYear;
  }

  public void setSeasonStatus(String seasonStatus) {
    this.seasonStatus = seasonStatus;
  }

  public void setSecondaryTitle(String secondaryTitle) {
    this.secondaryTitle = secondaryTitle;
  }

  /**
   * Sets the parent id only; seriesTitle is not updated with it.
   */
  public void setSeriesId(int seriesId) {
    this.seriesId = seriesId;
  }

  public void setSeriesTitle(String seriesTitle) {
    this.seriesTitle = seriesTitle;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
