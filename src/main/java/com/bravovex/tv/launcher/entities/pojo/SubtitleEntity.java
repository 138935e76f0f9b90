/*
 * Describes one subtitle track: an id, a stored path, English and Arabic language names, and
 * content that is set later. getPath decrypts the stored path on each call, and getMainLanguage
 * picks one of the two language names by the current locale. The constructor fills everything
 * except content, which stays null until setContent is called.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.binding2.AesCipher;
import app.binding2.LocaleHelper;

public class SubtitleEntity {
    public int id;
    public String path;
    public String language;
    public String languageAr;
    public String content;

    public SubtitleEntity(int id, String path, String language, String languageAr) {
        this.id = id;
        this.path = path;
        this.language = language;
        this.languageAr = languageAr;
    }


    /**
     * Returns languageAr when LocaleHelper.Companion.isArabicLocale() is true, otherwise language.
     */
    public String getMainLanguage(){
        if(LocaleHelper.Companion.isArabicLocale()){
            return languageAr;
        }else{
            return language;
        }
    }
    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    /**
     * Decrypts path with an empty string as the second argument. Unlike the song, surah and video
     * link getters, a failure here prints the stack trace and returns null, so callers must check
     * for null.
     */
    public String getPath() {
        try {
            return AesCipher.decrypt(path, "");

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAr() {
        return languageAr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAr(String languageAr) {
        this.languageAr = languageAr;
    }

    /**
     * Shows path as stored rather than decrypted, and leaves content out.
     */
    @Override
    public String toString() {
        return "SubtitleEntity{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", language='" + language + '\'' +
                ", languageAr='" + languageAr + '\'' +
                '}';
    }
}
