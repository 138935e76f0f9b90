/*
 * Holds one account Profile, readable as a field or through getProfile.
 */
package com.bravovex.tv.launcher.entities.accounts;

public class Data {
    public Profile profile;

    public Profile getProfile() {
        return profile;
    }
}
