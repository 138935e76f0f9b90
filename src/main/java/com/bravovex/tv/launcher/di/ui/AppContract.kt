/*
 * Pairs a view that receives the loaded ProjectSetting with a presenter that starts loading it.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.ProjectSetting

class AppContract {
    interface View : BaseContract.View {
        fun onSettingSystemLoaded(projectSetting: ProjectSetting)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadProjectSetting()
    }
}
