/*
 * Holds a news item's ID and Text; both start as empty strings, not null, but the setters store
 * whatever they are given, null included.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class NewsEntity {
    public String ID = "";
    public String Text = "";

    public String getID() {
        return ID;
    }

    public String getText() {
        return Text;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setText(String text) {
        Text = text;
    }
}
