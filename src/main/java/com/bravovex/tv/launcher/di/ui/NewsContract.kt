/*
 * Declares the news bar's success and failure callbacks, with empty defaults, and the presenter
 * call that loads it.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.NewsEntity

class NewsContract {
    interface View : BaseContract.View {
        fun onNewsBarLoadedSuccessfully(news: List<NewsEntity>){}
        fun onNewsBarLoadingFail(){}
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadNewsBar()
    }
}
