/*
 * Reports a load of the application list as a wait signal, the loaded list, or a failure.
 */
package com.bravovex.tv.launcher.listeners;

import com.bravovex.tv.launcher.entities.ApplicationEntity;

import java.util.List;

public interface OnApplicationsListener {

    void onWaitLoad();

    void onApplicationsLoad(List<ApplicationEntity> applicationEntityList);

    void onLoadFail();
}
