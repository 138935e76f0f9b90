/*
 * Holds a provider's display settings: background and logo strings, two logo flags, an id, a
 * slogan and a status. Plain getters and setters pass values through unchanged.
 */
package com.bravovex.tv.launcher.entities.pojo;

public class ProviderEntity {
    public String Background;
    public String Logo;
    /**
     * The logo flags are Boolean objects, not primitives, so they start as null. A check like if
     * (getProtvLogo()) throws NullPointerException until a value is set; Boolean.TRUE.equals(...)
     * treats null as false instead.
     */
    public Boolean BravovexLogo;
    public Boolean ProtvLogo;
    public String ProviderId;
    public String Slogan;
    /**
     * Status is a free-form String; nothing here limits it to particular values.
     */
    public String Status;

    public String getBackground() {
        return Background;
    }

    public String getLogo() {
        return Logo;
    }

    public Boolean getBravovexLogo() {
        return BravovexLogo;
    }

    public Boolean getProtvLogo() {
        return ProtvLogo;
    }

    public String getProviderId() {
        return ProviderId;
    }

    public String getSlogan() {
        return Slogan;
    }

    public String getStatus() {
        return Status;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setBravovexLogo(Boolean bravovexLogo) {
        BravovexLogo = bravovexLogo;
    }

    public void setProtvLogo(Boolean protvLogo) {
        ProtvLogo = protvLogo;
    }

    public void setProviderId(String providerId) {
        ProviderId = providerId;
    }

    public void setSlogan(String slogan) {
        Slogan = slogan;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
