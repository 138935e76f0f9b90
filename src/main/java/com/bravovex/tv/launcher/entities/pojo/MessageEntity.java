/*
 * Holds one message's id, date, subject, recipient and text, and offers two ways to format msgDate
 * for display. Both formatters return an empty string instead of throwing when msgDate is missing
 * or cannot be converted.
 */
package com.bravovex.tv.launcher.entities.pojo;

import app.util.date.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageEntity extends BaseBindEntity {

    public String msgId;
    public String msgDate;
    public String msgSubject;
    public String msgTo;

    public String getMsgDate() {
        return msgDate;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgSubject() {
        return msgSubject;
    }

    public String getMsgTo() {
        return msgTo;
    }

    public String getMsgtext() {
        return msgtext;
    }

    public String msgtext;

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgSubject(String msgSubject) {
        this.msgSubject = msgSubject;
    }

    public void setMsgTo(String msgTo) {
        this.msgTo = msgTo;
    }

    public void setMsgtext(String msgtext) {
        this.msgtext = msgtext;
    }

    /**
     * Delegates to DateUtils.convertDateFormat with the output pattern yyyy-MM-dd; any exception
     * from it is swallowed and an empty string is returned.
     */
    public String getFormatedMessageDate() {

        try {
            String dateTime = msgDate;
            String pattern = "yyyy-MM-dd";
            return DateUtils.Companion.convertDateFormat(dateTime, pattern);

        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Parses msgDate with an English-locale pattern that requires milliseconds, then reformats it
     * to date, hours and minutes. Text without the fractional seconds fails to parse and yields an
     * empty string, while extra text after the milliseconds is ignored by parse.
     */
    public String getRealMessageDate() {
        try {
            String dateTime = msgDate;
            String outputPattern = "yyyy-MM-dd HH:mm";
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);

            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

            Date date = inputFormat.parse(dateTime);
            return outputFormat.format(date);

        } catch (Exception e) {
        }

        return "";
    }

}
