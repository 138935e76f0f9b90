/*
 * Bindable inbox message with plain getters and setters, plus two ways to render msgDate.
 * getRealMessageDate parses the stored text with SimpleDateFormat and prints date, hours and
 * minutes; getFormatedMessageDate delegates to DateHelper for a date only. Both return an empty
 * string instead of throwing when the stored text cannot be parsed.
 */
package com.bravovex.tv.launcher.entities;

import android.util.Log;

import com.bravovex.tv.launcher.utilities.DateHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageEntity extends BaseBindEntity {

    private String msgId;
    private String msgTo;
    private String msgtext;
    private String msgSubject;
    private String msgDate;

    public MessageEntity() {

    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTo() {
        return msgTo;
    }

    public void setMsgTo(String msgTo) {
        this.msgTo = msgTo;
    }

    public String getMsgtext() {
        return msgtext;
    }

    public void setMsgtext(String msgtext) {
        this.msgtext = msgtext;
    }

    public String getMsgSubject() {
        return msgSubject;
    }

    public void setMsgSubject(String msgSubject) {
        this.msgSubject = msgSubject;
    }


    public String getMsgDate() {
        return msgDate;
    }

    /**
     * msgDate must look like yyyy-MM-dd'T'HH:mm:ss.SSS; the output keeps the date and
     * hours:minutes and drops seconds and milliseconds. An unparsable value is logged and leaves
     * the result empty.
     */
    public String getRealMessageDate() {
        String str = "";
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
            Date date = formatter.parse(this.msgDate);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            str = outputFormat.format(date);
        } catch (Exception ex) {
            Log.v("ee", ex.getMessage());
        }

        return str;
    }

    public void setMsgDate(String myDate) {
        this.msgDate = myDate;
    }

    /**
     * Any exception from DateHelper yields an empty string.
     */
    public String getFormatedMessageDate() {

        try {

            return DateHelper.Companion.getDateWithFormat(this.msgDate, "yyyy-MM-dd");

        } catch (Exception ex) {
            return "";
        }
    }
}
