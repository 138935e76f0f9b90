/*
 * Fetches live categories, and the TV channels of one category, and pushes them to a
 * ChannelCategoryView. Each load calls prepareView and picks English or Arabic from the device
 * locale. It then opens a service through its initialize callback, runs the request on the io
 * scheduler and observes the result on the main thread. Failures go to handleRequestError with a
 * retry that repeats the same load. attachView must run first because view is lateinit.
 */
package app.series.presenter

import android.app.Activity
import app.channel.sorting.ChannelListUtils
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import app.server.live.LiveService
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.CategoryFilter
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity
import com.bravovex.tv.launcher.enums.ChannelTypeEnum
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class CategoryPresenter @Inject constructor(@PerActivity val activity: Activity) :
    CategoryContract{
    lateinit var view: ChannelCategoryView

    fun attachView(view: ChannelCategoryView){
        this.view = view
    }

    override fun loadCategories(filter: CategoryFilter, showError: Boolean) {
        prepareView(activity,view)
        val userLocal = Locale.getDefault()
        // Only an English device locale gives EN; any other language, for example "fr", falls back
        // to AR.
        val lang =
            if (userLocal.language.toString() == "en") LangEnum.EN.value else LangEnum.AR.value
        GeneralService().initialize {
            // Paging, type, name, status, sort and order all come straight from the filter; a null
            // categoryType is passed on as null.
            val categories = it.getCategories( lang,AccountRepository(activity).getAccountInfo().profile.token,filter.page,filter.count,filter.categoryType?.value,filter.name,filter.status,filter.sort,filter.order)
            // The loading indicator is shown only when errors are to be shown, so a quiet load
            // with showError false runs without one.
            view.setLoading(showError)
            categories?.
            subscribeOn(Schedulers.io())?.
            observeOn(AndroidSchedulers.mainThread())?.
            subscribe({
                view.setLoading(false)
                if(it.data.result.size>0) {
                    val list:ArrayList<LiveCategoryEntity> = ArrayList<LiveCategoryEntity>()
                    for (i in it.data.result) {
                        list.add(LiveCategoryEntity(i.id.toString(), i.titleEn, i.titleAr))
                    }
                    view.showCategories(list)
                }else{
                    view.showEmptyState(true)
                }

            }, {
                it.printStackTrace()
                // A quiet load logs the error and stops there. A retry always runs with showError
                // true, so repeated attempts are visible.
                if(showError)
                handleRequestError(it, view){
                    loadCategories(filter,true)
                }
            })
        }
    }

    fun loadChannels(categoryId: Int){
        prepareView(activity,view)
        view.setLoading(true)
        val pkgId = AccountRepository(activity).getAccountInfo().client.packageId
        val userLocal = Locale.getDefault()
        val lang =  if (userLocal.language.toString() == "en") LangEnum.EN.value else LangEnum.AR.value
        LiveService().initialize {
            // Requests active TV channels of categoryId for the account's package, starting at
            // page 1, sorted by activation date in ascending order.
            it.getChannels(lang,AccountRepository(activity).getAccountInfo().profile.token,1, -1 ,
                ChannelTypeEnum.Tv.value,null,null,categoryId,null,null,pkgId,"",StatusEnum.Active.value,SortEnum.ActivateDate.value,OrderEnum.Asc.value)?.
            subscribeOn(Schedulers.io())?.
            observeOn(AndroidSchedulers.mainThread())?.
            subscribe({
                view.setLoading(false)
                // The result passes through removeHiddenChannels before the empty check, and a
                // null or empty filtered list shows the empty state.
                val response = ChannelListUtils.removeHiddenChannels(activity, it.data.result)
                if(response != null && response.size > 0) {
                    // channels without a fixed number come first
                    val liveList = response.sortedWith(compareBy(nullsFirst()) { it.fixedNumber }).toMutableList()
                    view.showChannels(liveList)

                }else{

                    view.showEmpty()
                }

            }, {
               handleRequestError(it, view){
                   loadChannels(categoryId)
               }
            })
        }
    }



}
