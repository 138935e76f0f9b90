/*
 * Carries a playable media item as public fields only, with no accessors or logic. It nests
 * categories, persons, play links, subtitles and rent data as lists or objects. Unset numbers read
 * as 0, booleans as false and references as null.
 */
package com.bravovex.tv.launcher.entities.pojo;

import com.bravovex.tv.launcher.entities.CategoryEntity;

import java.util.ArrayList;
import java.util.Date;

public class PlayEntity {

  public String audienceRating;
  public String audienceRatingString;
  /**
   * ArrayList fields are null until assigned, so code reading categories, persons, playLinks,
   * playlistIds or subtitles must guard against null.
   */
  public ArrayList<CategoryEntity> categories;
  public int countryId;
  public String countryNameAr;
  public String countryNameEn;
  public String countrySymbol;
  public String duration;
  public String durationTime;
  public String externalId;
  public int favoriteCount;
  public double hottness;
  public int id;
  public double imdbPopularity;
  public double imdbScore;
  public String language;
  public String languageAr;
  public int price;
  public double protvScore;
  public int protvScoreCount;
  public double protvTotalScore;
  public int releaseYear;
  public String secondaryTitle;
  public String status;
  public String plotEn;
  public String plotAr;
  public String poster;
  public String tags;
  public String title;
  public String trailerUrl;
  public int watchCount;
  public String watchCountAbbr;
  public ArrayList<PeopleEntity> persons;
  public ArrayList<PlayLinkEntity> playLinks;
  public ArrayList<Integer> playlistIds;
  public ArrayList<SubtitleEntity> subtitles;
  public RentMediaEntity rent;
  public String mediaCost;
  /**
   * activatedDateRelative is a String set independently of the Date in activatedDate; nothing here
   * derives one from the other.
   */
  public String activatedDateRelative;
  public Date activatedDate;
  public boolean isFavorite;
  public boolean isHot;
  public boolean isNew;
  public boolean alreadyWatched;
  public boolean isDurationUpdated;
  /**
   * elapsedTime and index are plain ints that default to 0, so a 0 cannot tell "never set" from a
   * real zero.
   */
  public int elapsedTime;
  public int index;
}
