/*
 * Builds the list of launchable apps from the package manager's query for activities with
 * ACTION_MAIN and CATEGORY_LAUNCHER, turning each result into an ApplicationEntity with package,
 * label and icon.
 */
package app.channel.sorting;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity;

import java.util.List;
import java.util.Vector;

public class AppLister {

    public Application application;

    public AppLister(Application application) {
        this.application = application;
    }

    public List<ApplicationEntity> loadLauncherApps() {
        List<ApplicationEntity> apps = new Vector<>();
        PackageManager pm = application.getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        // Each matching activity becomes one entry, so a package with two launcher activities
        // appears twice with the same package; no matches give an empty list.
        for (ResolveInfo ri : application.getPackageManager().queryIntentActivities(i, 0)) {
            ApplicationEntity app = new ApplicationEntity();
            app.appPackage = ri.activityInfo.packageName;
            app.label = ri.loadLabel(pm);
            // name and appPackage both hold the package name, not the activity name.
            app.name = ri.activityInfo.packageName;
            app.icon = ri.activityInfo.loadIcon(pm);
            // Every entry starts unselected.
            app.selectedItem.set(false);
            apps.add(app);
        }

        return apps;
    }
}
