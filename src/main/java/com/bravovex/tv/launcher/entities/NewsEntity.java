/*
 * Plain holder for a news item's id and text, both starting as empty strings rather than null.
 */
package com.bravovex.tv.launcher.entities;

public class NewsEntity {

    private String ID = "";
    private String Text = "";


    public NewsEntity() {
    }


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
