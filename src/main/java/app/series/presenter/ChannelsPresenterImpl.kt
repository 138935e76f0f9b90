/*
 * Loads one page of channels into a ChannelListView. loadChannels prepares the view, marks it
 * loading, picks a language code from the device locale and passes a ChannelsRequest to
 * LiveService().initialize. The request reads the account token, calls getChannels on an IO thread
 * and handles the result on the main thread through nested consumers. Success clears loading and
 * shows either the channels or an empty state; errors go to handleRequestError with a retry that
 * runs loadChannels again.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.live.LiveService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.ChannelFilter
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.server.live.LiveInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class ChannelsPresenterImpl @Inject constructor(
    @param:PerActivity val activity: Activity
) : ChannelsPresenter {
  /**
   * Must be assigned before loadChannels runs, since it is read there without a check.
   */
  lateinit var view: ChannelListView

  fun loadChannels(filter: ChannelFilter) {
    prepareView(activity, view)
    view.setLoading(true)

    // Any language other than "en" maps to AR; for example, "fr" yields AR.
    val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
    LiveService().initialize(ChannelsRequest(lang.value, filter))
  }

  inner class ChannelsRequest(private val lang: String, private val filter: ChannelFilter) : (LiveInterface) -> Unit {
    override fun invoke(it: LiveInterface) {
      val repository = AccountRepository(activity)
      val token = repository.getAccountInfo().profile.token
      // If getChannels returns null, nothing is subscribed, so neither consumer runs.
      it.getChannels(
          lang, token,
          filter.page, filter.count, filter.channelType?.value,
          filter.channelCost?.value, filter.channelSource?.value, filter.categoryId, filter.fixedNumber,
          filter.playlistId, filter.packageId, filter.name, filter.status, filter.sort,
          filter.order)
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribe(ChannelsLoadSuccess(), ChannelsLoadError())
    }

    private inner class ChannelsLoadSuccess : Consumer<BaseResponse<BasePage<ChannelEntity>>> {
      override fun accept(response: BaseResponse<BasePage<ChannelEntity>>) {
        view.setLoading(false)
        // Loading is cleared before either branch, so an empty result still ends the loading
        // state.
        if (response.data.result.size > 0) {
          view.showChannels(response.data)
        } else {
          view.showEmptyState(true)
        }
      }
    }

    private inner class ChannelsLoadError : Consumer<Throwable> {
      override fun accept(throwable: Throwable) {
        handleRequestError(throwable, view, RetryChannelsLoad())
      }

      /**
       * The retry reuses the filter this request captured, so the same page and criteria are
       * requested again.
       */
      private inner class RetryChannelsLoad : () -> Unit {
        override fun invoke() {
          retryLoad()
        }

        private fun retryLoad() {
          loadChannels(filter)
        }
      }
    }
  }
}
