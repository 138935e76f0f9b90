/*
 * Gson model of a video with parallel Arabic and English fields mapped to JSON keys. getTitle and
 * getDescription pick the Arabic or English text through DirectionHelper and never return null;
 * setTitle and setDescription write both languages at once. Fields with default "" keep it when
 * their key is missing, since Gson builds the object through the no-argument constructor. isMore
 * marks MoreEntity instances.
 */
package com.bravovex.tv.launcher.entities;

import com.google.gson.annotations.SerializedName;
import com.bravovex.tv.launcher.utilities.DirectionHelper;

public class MovieEntity {


    @SerializedName("Video_ID")
    private String Video_ID = "";

    @SerializedName("TitleEn")
    private String TitleEn = "";

    @SerializedName("TitleAr")
    private String TitleAr = "";

    @SerializedName("URL_Video")
    private String URL_Video = "";

    @SerializedName("URL_Trailer")
    private String URL_Trailer = "";

    @SerializedName("DescriptionAr")
    private String DescriptionAr;

    @SerializedName("DescriptionEn")
    private String DescriptionEn;

    @SerializedName("Poster")
    private String Poster = "";

    @SerializedName("Year")
    private String Year = "";

    @SerializedName("Category_ID")
    private String Category_ID = "";

    @SerializedName("Price")
    private String Price = "";

    @SerializedName("MovieRating")
    private String MovieRating;

    @SerializedName("Quality")
    private String Quality;

    @SerializedName("Runtime")
    private String Runtime;

    @SerializedName("Soundtracks")
    private String Soundtracks;

    @SerializedName("Subtitles")
    private String Subtitles;

    @SerializedName("URL_Video_IOS")
    private String URL_Video_IOS = "";

    /**
     * Fallback for getDescription: used when the Arabic text is not selected and DescriptionEn is
     * null.
     */
    @SerializedName("description")
    private String description = "";

    @SerializedName("IMDBlink")
    private String IMDBlink;

    @SerializedName("Stars")
    private String Stars;

    @SerializedName("Writer")
    private String Writer;

    @SerializedName("Director")
    private String Director;

    @SerializedName("Country")
    private String Country;

    @SerializedName("Language")
    private String Language;

    @SerializedName("CreateDate")
    private String CreateDate;

    @SerializedName("ReleaseDate")
    private String ReleaseDate;

    /**
     * Filled from JSON key Is_Rented.
     */
    @SerializedName("Is_Rented")
    public Boolean isFavorite = false;

    @SerializedName("GenresAr")
    private String GenresAr;

    @SerializedName("GenresEn")
    private String GenresEn;

    @SerializedName("PlotSummaryAr")
    private String PlotSummaryAr;

    @SerializedName("PlotSummaryEn")
    private String PlotSummaryEn;

    @SerializedName("ParentsRatingAr")
    private String ParentsRatingAr;

    @SerializedName("ParentsRatingEn")
    private String ParentsRatingEn;

    /**
     * No annotation, so Gson maps it from a key with the same name; also written by
     * setPlaybackUrl.
     */
    String PlaybackUrl = "";


    public MovieEntity() {
    }


    public String getPoster() {
        return Poster;
    }

    public void setPoster(String poster) {
        Poster = poster;
    }

    public String getVideo_ID() {
        return Video_ID;
    }

    public void setVideo_ID(String video_ID) {
        Video_ID = video_ID;
    }

    public String getURL_Trailer() {
        return URL_Trailer;
    }

    public void setURL_Trailer(String URL_Trailer) {
        this.URL_Trailer = URL_Trailer;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }


    public String getURL_Video() {
        return URL_Video;
    }

    public void setURL_Video(String URL_Video) {
        this.URL_Video = URL_Video;
    }


    public String getCategory_ID() {
        return Category_ID;
    }

    public String getSubtitles() {
        return Subtitles;
    }

    public void setSubtitles(String subtitles) {
        Subtitles = subtitles;
    }

    public void setCategory_ID(String category_ID) {
        Category_ID = category_ID;
    }

    public String getURL_Video_IOS() {
        return URL_Video_IOS;
    }

    public void setURL_Video_IOS(String URL_Video_IOS) {
        this.URL_Video_IOS = URL_Video_IOS;
    }


    public String getPlaybackUrl() {
        return PlaybackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        PlaybackUrl = playbackUrl;
    }

    /**
     * Same rule as CategoryEntity.getCategoryName: Arabic only if in Arabic mode and non-empty,
     * else English, with null or empty mapped to "".
     */
    public String getTitle() {
        String result = this.TitleEn;

        if (DirectionHelper.Companion.isArabic() &&
                this.TitleAr != null
                &&
                !this.TitleAr.isEmpty()) {
            result = this.TitleAr;
        }

        if (result == null || result.isEmpty()) {
            result = "";
        }
        return result;

    }
    /**
     * Unlike getTitle, an empty Arabic description is still chosen in Arabic mode, since only null
     * is checked. If Arabic is not chosen and DescriptionEn is null, the plain description field
     * is used; a remaining null becomes "". Example: Arabic mode, DescriptionAr null,
     * DescriptionEn null, description "abc" gives "abc".
     */
    public String getDescription() {
        String result = this.DescriptionEn;

        if (DirectionHelper.Companion.isArabic() &&
                this.DescriptionAr != null
                ) {
            result = this.DescriptionAr;
        }
        else if (result == null) {
            result = this.description;
        }

        if (result == null) {
            result = "";
        }
        return result;

    }

    /**
     * Stays false for real movies; MoreEntity sets it to true. Without an annotation Gson reads it
     * from key isMore.
     */
    public Boolean isMore = false;

    /**
     * Writes both languages, so getTitle returns this value in either mode, or "" if it is null or
     * empty.
     */
    public void setTitle(String title) {
        this.TitleAr = title;
        this.TitleEn = title;
    }

    /**
     * Writes both languages; the plain description field is left unchanged.
     */
    public void setDescription(String description) {
        this.DescriptionAr = description;
        this.DescriptionEn = description;
    }
}
