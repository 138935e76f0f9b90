/*
 * Presenter created by injection with an activity annotated PerActivity, implementing
 * ErrorHandlingScreen and exposing entry points for attaching a view, setting a user name and
 * loading messages.
 */
package app.series.presenter

import android.app.Activity
import com.bravovex.tv.launcher.di.scope.PerActivity
import javax.inject.Inject

class ProfileSettingsPresenterImpl @Inject constructor(@PerActivity activity: Activity) :
    ErrorHandlingScreen {

    fun attachView(view: SocialsView) {

    }

    fun setUserName(userName: String) {

    }

    fun loadMessages(userId: String) {

    }
}
