/*
 * Receives the ApplicationEntity that was selected.
 */
package com.bravovex.tv.launcher.listeners;

import com.bravovex.tv.launcher.entities.ApplicationEntity;

public interface OnApplicationSelectedListener {
    void onApplicationSelected(ApplicationEntity applicationEntity);
}
