/*
 * Plain holder for a provider's id, slogan, background, logo and status, all kept as strings with
 * no parsing or checks. Every field starts null and changes only through its setter, so display
 * code has to handle unset values.
 */
package com.bravovex.tv.launcher.entities;

public class ProviderEntity {
    //ProviderId	Slogan	Background	Logo	Status

    private String ProviderId;
    private String Slogan;
    private String Background;
    private String Logo;
    private String Status;



    public ProviderEntity() {
    }

    public String getProviderId() {
        return ProviderId;
    }

    public void setProviderId(String providerId) {
        ProviderId = providerId;
    }

    public String getSlogan() {
        return Slogan;
    }

    public void setSlogan(String slogan) {
        Slogan = slogan;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
