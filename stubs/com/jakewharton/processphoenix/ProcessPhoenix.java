// Stands in for com.jakewharton.processphoenix.ProcessPhoenix (process-phoenix 2.0.0): the served class restarts the
// program by ending its process (Runtime.exit), which on the Robolectric host ends the whole JVM. This one starts the
// launcher activity again in a new task, as the new process would, finishes the caller and ends the animations that
// ran in the old process.
package com.jakewharton.processphoenix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.List;

public final class ProcessPhoenix extends Activity {

    public static void triggerRebirth(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        context.startActivity(intent.setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        if (context instanceof Activity) ((Activity) context).finish();
        try {
            Class<?> handler = Class.forName("android.animation.AnimationHandler");
            Field callbacks = handler.getDeclaredField("mAnimationCallbacks");
            callbacks.setAccessible(true);
            ((List<?>) callbacks.get(handler.getMethod("getInstance").invoke(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
