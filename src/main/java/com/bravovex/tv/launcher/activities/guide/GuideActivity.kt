/*
 * Shows the TV program guide: on start the activity builds its layout, binds views, creates both
 * presenters and asks the channel presenter for EPG data with the default filter. The presenter
 * answers through the ChannelView callbacks below, which switch the states layout between waiting,
 * empty, success and no-connection layouts. Server errors, retry prompts and messages also start a
 * token refresh. When guide data arrives, the list is handed to a new EpgFragment that replaces
 * whatever is in the fragment container.
 */
package com.bravovex.tv.launcher.activities.guide

import android.os.Bundle
import butterknife.BindView
import butterknife.ButterKnife
import com.bravovex.mainlibrary.views.StatesLayoutView
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.activities.BaseActivity
import com.bravovex.tv.launcher.entities.filter.EPGFilter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.pojo.EPGEntity
import app.epg.EpgFragment
import app.series.presenter.ChannelPresenter
import app.series.presenter.ChannelView
import app.series.presenter.RefreshTokenPresenter
import app.server.ServerConfig
import ui.refresh.RefreshListener
import ui.state.LayoutState
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlin.jvm.functions.Function0

class GuideActivity : BaseActivity(), ChannelView {
    lateinit var refreshTokenPresenter: RefreshTokenPresenter
    lateinit var channelPresenter: ChannelPresenter
    @BindView(R.id.stateLayoutView)
    internal lateinit var stateLayoutView: StatesLayoutView
    lateinit var filter: EPGFilter

    override fun initActivity(savedInstanceState: Bundle?) {
        // AndroidThreeTen is initialised first, so its time-zone data is ready before any
        // presenter or fragment works with dates.
        AndroidThreeTen.init(this)
        setContentView(R.layout.activity_guide)
        // Binding has to come after setContentView, because the bound views live in that layout
        // and stateLayoutView is used a few lines below.
        ButterKnife.bind(this)
        initPresenters()
        // The filter is kept in a field so that a pull-to-refresh reloads with the same filter the
        // first fetch used.
        filter = EPGFilter.default
        channelPresenter.fetchEpg(filter)
        // Set refresh listener
        stateLayoutView.setOnRefreshLayoutListener(object : RefreshListener {
            override fun onRetry() {

            }

            override fun onRefresh() {
                channelPresenter.fetchEpg(filter)
            }
        })
    }


    fun initPresenters() {
        refreshTokenPresenter = RefreshTokenPresenter(this)
        channelPresenter = ChannelPresenter(this)
        // Presenter callbacks reach this activity through this view assignment, so initPresenters
        // has to run before fetchEpg.
        channelPresenter.view = this
    }

    override fun showEmptyState(empty: Boolean) {
        stateLayoutView.showState(if (empty) LayoutState.Nodatalayout else LayoutState.SuccessLayout)
    }

    override fun showServerError(message: String) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message)
        // Besides showing the message, a server error starts a token refresh with no retry action
        // attached.
        refreshTokenPresenter.refreshToken(null)
    }

    override fun setLoading(loading: Boolean) {
        stateLayoutView.showState(if (loading) LayoutState.Waitinglayout else LayoutState.SuccessLayout)
    }

    override fun showConnectionHint(message: String) {
        createNotificationToast(null, message).show()
    }

    override fun showRetryDialog(message: String, retry: (() -> Unit)?) {
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, message)
        // The retry action goes to the token refresh, and the waiting layout with the message
        // stays up in the meantime.
        refreshTokenPresenter.refreshToken(retry)
    }

    override fun showError(message: String) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, message)
    }

    override fun showMessage(message: String) {
        refreshTokenPresenter.refreshToken(null)
    }

    override fun showEpg(epgList: List<EPGEntity>, epgDate: String?) {
        for (epg in epgList) {
            // Each logo path is prefixed in place with the API base URL, so "logos/1.png" becomes
            // apiBaseUrl + "logos/1.png" before the fragment sees it.
            epg.channelLogo = ServerConfig.apiBaseUrl + epg.channelLogo
        }
        val size=epgList.size
        println(size)
        val epgFragment = EpgFragment()
        epgFragment.epgList = epgList
        epgFragment.date = epgDate
        // Because of replace, only the fragment for the latest list stays in the container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, epgFragment)
                .commit()
    }

    override fun showFavoriteChannels(channelEntityList: List<ChannelEntity>) {
    }

    override fun showChannelList(channelEntityList: List<ChannelEntity>) {
    }


}
