/*
 * Describes a series with bilingual descriptions, scores, flags and its seasons, mostly as public
 * fields with plain accessors. getCategories filters the stored category list on every call rather
 * than returning it. Because categories is public, reading the field directly skips that filter,
 * so the field and the getter can give different results.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.entities.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

public class SeriesEntity {
  public String audienceRating;
  public String audienceRatingString;
  public List<CategoryEntity> categories;
  public String descriptionEn;
  public String descriptionAr;
  public double hottness;
  public double imdbScore;
  public String language;
  public String languageAr;
  /**
   * moviesCount and seasonsCount are stored numbers; neither is recomputed from seasons, so they
   * can differ from seasons.size().
   */
  public int moviesCount;
  public String poster;
  public String secondaryTitle;
  public String status;
  public String tags;
  public String title;
  public String seriesType;
  public int seasonsCount;
  public List<SeasonEntity> seasons;
  public int id;
  public boolean isHot;
  public boolean isNew;

  public String getAudienceRating() {
    return audienceRating;
  }

  public String getAudienceRatingString() {
    return audienceRatingString;
  }

  // Only categories with a non-blank title
  public List<CategoryEntity> getCategories() {
    // A new list is built on each call, so adding to or removing from the result never changes the
    // categories field. It also means the result is a copy that does not track later changes to
    // the field.
    List<CategoryEntity> categs = new ArrayList<>();
    // If categories was never set, this loop throws NullPointerException; there is no null guard.
    for (CategoryEntity categoryEntity : categories) {
      // trim() makes whitespace-only titles count as blank; for example, titles "Drama", "   " and
      // "" leave only "Drama" in the result.
      if (!categoryEntity.getTitle().trim().isEmpty())
        categs.add(categoryEntity);
    }
    return categs;
  }

  public String getDescriptionAr() {
    return descriptionAr;
  }

  public String getDescriptionEn() {
    return descriptionEn;
  }

  public double getHottness() {
    return hottness;
  }

  public int getId() {
    return id;
  }

  public double getImdbScore() {
    return imdbScore;
  }

  public String getLanguage() {
    return language;
  }

  public String getLanguageAr() {
    return languageAr;
  }

  public int getMoviesCount() {
    return moviesCount;
  }

  public String getPoster() {
    return poster;
  }

  /**
   * Unlike getCategories, this returns the stored seasons list unfiltered and uncopied, and it is
   * null until set.
   */
  public List<SeasonEntity> getSeasons() {
    return seasons;
  }

  public int getSeasonsCount() {
    return seasonsCount;
  }

  public String getSecondaryTitle() {
    return secondaryTitle;
  }

  public String getSeriesType() {
    return seriesType;
  }

  public String getStatus() {
    return status;
  }

  public String getTags() {
    return tags;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The boolean getters are named isHot and isNew, and the setters setHot and setNew, while the
   * fields keep the is prefix.
   */
  public boolean isHot() {
    return isHot;
  }

  public boolean isNew() {
    return isNew;
  }

  public void setAudienceRating(String audienceRating) {
    this.audienceRating = audienceRating;
  }

  public void setAudienceRatingString(String audienceRatingString) {
    this.audienceRatingString = audienceRatingString;
  }

  /**
   * Stores the list unfiltered; blank titles are dropped only when getCategories is called, not
   * here.
   */
  public void setCategories(List<CategoryEntity> categories) {
    this.categories = categories;
  }

  public void setDescriptionAr(String descriptionAr) {
    this.descriptionAr = descriptionAr;
  }

  public void setDescriptionEn(String descriptionEn) {
    this.descriptionEn = descriptionEn;
  }

  /**
   * Writes the isHot field; setHot and the public field are two ways to change the same flag.
   */
  public void setHot(boolean hot) {
    isHot = hot;
  }

  public void setHottness(double hottness) {
    this.hottness = hottness;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImdbScore(double imdbScore) {
    this.imdbScore = imdbScore;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setLanguageAr(String languageAr) {
    this.languageAr = languageAr;
  }

  public void setMoviesCount(int moviesCount) {
    this.moviesCount = moviesCount;
  }

  /**
   * Writes the isNew field, mirroring setHot for the new flag.
   */
  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public void setPoster(String poster) {
    this.poster = poster;
  }

  public void setSeasons(List<SeasonEntity> seasons) {
    this.seasons = seasons;
  }

  public void setSeasonsCount(int seasonsCount) {
    this.seasonsCount = seasonsCount;
  }

  public void setSecondaryTitle(String secondaryTitle) {
    this.secondaryTitle = secondaryTitle;
  }

  public void setSeriesType(String seriesType) {
    this.seriesType = seriesType;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
