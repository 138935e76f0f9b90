/*
 * Builds a list of launchable apps by asking the package manager for every activity that answers a
 * MAIN intent in the LAUNCHER category. Each match becomes an ApplicationEntity with its package,
 * label, name and icon filled in and its selection flag cleared.
 */
package com.bravovex.tv.launcher.cores;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.bravovex.tv.launcher.entities.ApplicationEntity;

import java.util.List;
import java.util.Vector;

public class ApplicationCore {
    public Application context;

    public ApplicationCore(Application context) {
        this.context = context;
    }

    public List<ApplicationEntity> getApplicationList() {
        List<ApplicationEntity> list = new Vector<>();
        final PackageManager pm = context.getPackageManager();
        final Intent mMainIntent = new Intent(Intent.ACTION_MAIN, null);
        mMainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The result has one entity per resolved activity, so a package with two launcher
        // activities appears twice. No matches gives an empty list.
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(mMainIntent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ApplicationEntity entity = new ApplicationEntity();
            entity.appPackage = resolveInfo.activityInfo.packageName;
            entity.label = resolveInfo.loadLabel(pm);
            entity.name = resolveInfo.activityInfo.packageName;
            entity.icon = resolveInfo.activityInfo.loadIcon(pm);
            entity.selectedItem.set(false);

            list.add(entity);
        }
        return list;
    }
}
