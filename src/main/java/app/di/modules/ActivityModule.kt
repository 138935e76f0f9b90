/*
 * Dagger module whose constructor takes an Activity.
 */
package app.di.modules

import android.app.Activity
import dagger.Module

@Module
class ActivityModule(activity: Activity)
