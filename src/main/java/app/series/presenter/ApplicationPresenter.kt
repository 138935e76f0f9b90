/*
 * Injectable presenter for ApplicationView that reports errors through ErrorAwareView; its
 * attachView stores nothing.
 */
package app.series.presenter

import android.app.Application
import com.bravovex.tv.launcher.di.scope.PerActivity
import javax.inject.Inject

class ApplicationPresenter @Inject constructor(@PerActivity application: Application) : ErrorAwareView {

    fun attachView(view: ApplicationView) {

    }
}
