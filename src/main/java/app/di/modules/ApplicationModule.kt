/*
 * Dagger module holding the Application and calling AppDatabase.getInstance with it on
 * construction.
 */
package app.di.modules

import android.app.Application
import com.bravovex.tv.launcher.orm.AppDatabase
import dagger.Module

@Module
class ApplicationModule(val application: Application) {

    init {
        AppDatabase.getInstance(application)
    }
}
