/*
 * Holds one channel's details as strings, including Type, Quality and IsEncrypted. Each field is
 * read from the JSON key of the same name and stays empty when that key is absent.
 */
package com.bravovex.tv.launcher.entities.responses;

public class ProTvSubChannelResponse {
    public String ChannelID = "";
    public String ChannelNameAr = "";
    public String ChannelNameEn = "";
    public String ChannelDescription = "";
    public String Type = "";
    public String Quality = "";
    public String Url = "";
    public String UrlMobile = "";
    public String IconUrl = "";
    public String IsEncrypted = "";
    public String Notes = "";
}
