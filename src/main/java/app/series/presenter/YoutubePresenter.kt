/*
 * Presenter for a YouTube-style section of the app: it sends requests through YoutubeService and
 * turns each response into calls on an attached YoutubeView. attachView must run before any other
 * method, because every request method reads the view at once. Each method then calls prepareView,
 * derives a language code from the default locale, reads the account token and, inside the
 * YoutubeService().initialize callback, builds a request that runs on the io scheduler and
 * delivers on the Android main thread. Success handlers branch on the response status flag and on
 * page 1 versus later pages. Failures go to handleRequestError with a retry lambda that calls the
 * same method again with the same arguments.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.youtube.YoutubeService
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.YoutubeChannelFilter
import com.bravovex.tv.launcher.entities.filter.YoutubePlaylistFilter
import com.bravovex.tv.launcher.entities.filter.YoutubeSeriesFilter
import com.bravovex.tv.launcher.entities.filter.YoutubeVideoFilter
import com.bravovex.tv.launcher.entities.models.LikeYoutubeModel
import com.bravovex.tv.launcher.entities.models.WatchYoutubeModel
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.BaseResponse
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

/**
 * The Activity is injected at activity scope and is used for prepareView, for building
 * AccountRepository instances and for reading string resources. The error-handling calls come from
 * the YoutubeErrorHandler interface.
 */
class YoutubePresenter @Inject constructor(@PerActivity val activity: Activity) : YoutubeErrorHandler {
    /**
     * It is lateinit, so calling any request method before attachView throws
     * UninitializedPropertyAccessException on the first view access. It is the only state the
     * methods share.
     */
    lateinit var view: YoutubeView

    /**
     * Replaces any earlier view; responses that arrive later are sent to whichever view is
     * attached when their callback runs.
     */
    fun attachView(view: YoutubeView) {
        this.view = view
    }

    /**
     * Sends a like or dislike for the video in model and updates the view only on a successful
     * response; errors pass no view to handleRequestError, only a retry.
     */
    fun likeVideo(model: LikeYoutubeModel) {
        prepareView(activity, view)
        // Only the exact language code "en" maps to LangEnum.EN; any other default locale, for
        // example "fr" or "ar", falls through to LangEnum.AR. The same choice is repeated in every
        // request method.
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value

        YoutubeService().initialize {
            // A new AccountRepository is built on each call and the token is read at request time,
            // so a retry picks up the token current at that moment. The safe-call chain means no
            // subscription happens if the service returns null.
            it.likeOrDislike(lang, AccountRepository(activity).getAccountInfo().profile.token, model)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response ->
                        if (response.status && model.liked != 1) {
                            // showCount is called only when status is true and model.liked is not
                            // 1; for example, liked = 0 with a successful response triggers it,
                            // while liked = 1 does nothing.
                            view.showCount(model.videoId)
                        }
                    },
                    { error ->

                        handleRequestError(error, retry = {
                            likeVideo(model)
                        })
                    })
        }
    }

    /**
     * Loads one page of channels using every field of the filter. Page 1 drives the loading
     * indicator, the empty state and full-screen errors, while later pages only append or hide the
     * paging progress.
     */
    fun loadChannels(filter: YoutubeChannelFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value

        YoutubeService().initialize {
            val single = it.getChannels(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.subscribed,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )
            // The loading indicator is raised only for the first page; later pages rely on the
            // view's own paging progress, which hideProgress clears.
            if (filter.page == 1) {
                view.setLoading(true)
            }
            single
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                {
                    // This mirrors the page-1 check before subscribing, so setLoading(false) pairs
                    // with the earlier setLoading(true).
                    if (filter.page == 1) {
                        view.setLoading(false)
                    }

                    if (it.status) {
                        // An empty result counts as the empty state only on page 1; an empty page
                        // 3, for example, still goes to showChannels so the view can tell that
                        // paging has ended.
                        if (
                            filter.page == 1 &&
                            it.data.result.size <= 0
                        ) {
                            if (filter.page == 1) {
                                view.showEmptyState(true)
                            }

                        } else {
                            view.showChannels(it.data)
                        }
                    } else {
                        // A failed status on page 1 shows the server message, but on later pages
                        // it only hides the paging progress, so rows already listed stay visible.
                        if (filter.page == 1) {
                            view.showError(it.message)
                        } else {
                            view.hideProgress()
                        }
                    }


                },
                {
                    // On a transport error both indicators are cleared whatever the page, before
                    // the handler is called.
                    view.setLoading(false)
                    view.hideProgress()
                    // The view is passed only for page 1, so the handler gets a view to report
                    // against only when no rows are shown yet. Because the retry reuses the same
                    // filter object, any change the caller makes to filter.page before retrying is
                    // picked up.
                    handleRequestError(
                        it,
                        if (filter.page == 1) view else null,
                        retry = {
                            loadChannels(filter)
                        })

                }
            )
        }
    }
    /**
     * Fetches details for one channel by id. It has no loading-indicator handling, and every
     * failure, status or transport, is reported against the view.
     */
    fun loadChannelDetails( id:Int) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value

        YoutubeService().initialize {
            val single = it.getChannelsDetails(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
               id
            )



            single
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // A successful status hands the payload straight to showChannelDetails
                        // without any empty check.
                        if (it.status) {
                            view.showChannelDetails(it.data)



                        } else {
                                view.showError(it.message)

                        }


                    },
                    {
                        // Details are a single screen rather than a paged list, so the view is
                        // always passed and retry simply calls the method again with the same id.
                        handleRequestError(
                            it,
                            view,
                            retry = {
                                loadChannelDetails(id)
                            })

                    }
                )
        }
    }
    /**
     * Loads one page of videos, narrowed by the reacted, later, subscribed, playlist and channel
     * fields of the filter. It follows the same page-1 rules as loadChannels.
     */
    fun loadVideos(filter: YoutubeVideoFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value

        YoutubeService().initialize {
            val single = it.getYoutubeVideos(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.reacted,
                filter.later,
                filter.subscribed,
                filter.playlistId,
                filter.channelId,
                filter.name, filter.status, filter.sort, filter.order
            )
            // The indicator is raised inside the initialize callback after the request is built,
            // so it is not shown if initialize never calls back.
            if (filter.page == 1) {
                view.setLoading(true)
            }
            single
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        if (filter.page == 1) {
                            view.setLoading(false)
                        }

                        if (it.status) {
                            // The empty state appears only when page 1 returns no items; for
                            // example, page 1 with zero results calls showEmptyState(true), while
                            // page 2 with zero results calls showLatestVideos with the empty page.
                            if (
                                filter.page == 1 &&
                                it.data.result.size <= 0
                            ) {
                                if (filter.page == 1) {
                                    view.showEmptyState(true)
                                }

                            } else {

                                // Non-empty pages, and every page after the first, are passed
                                // whole to showLatestVideos; appending is left to the view.
                                view.showLatestVideos(it.data)
                            }
                        } else {
                            // The server message is shown only on page 1; later pages silently
                            // stop the paging progress.
                            if (filter.page == 1) {
                                view.showError(it.message)
                            } else {
                                view.hideProgress()
                            }
                        }


                    },
                    {
                        // Both indicators are reset before error handling, so a retry starts from
                        // a clean state.
                        view.setLoading(false)
                        view.hideProgress()
                        handleRequestError(
                            it,
                            if (filter.page == 1) view else null,
                            retry = {
                                loadVideos(filter)
                            })

                    }
                )
        }
    }

    /**
     * Loads the home sections in one request. The loading indicator is shown at once, before the
     * service is initialized.
     */
    fun loadHome() {
        prepareView(activity, view)
        // Unlike the paged loaders, this always shows full-screen loading because home has no
        // pages.
        view.setLoading(true)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value

        YoutubeService().initialize { service ->
            service.getYoutubeHome(lang, AccountRepository(activity).getAccountInfo().profile.token)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    view.setLoading(false)
                    // The home response exposes its flag as isStatus, unlike the status property
                    // read by the other handlers.
                    if (response.isStatus) {
                        with(response.data) {
                            // The empty state appears only when all four lists are empty; if one
                            // list, such as recentlyAdded, has items, the whole home model is
                            // shown.
                            if (mostLiked.isEmpty() && mostWatched.isEmpty() && mostWatchedChannels.isEmpty() && recentlyAdded.isEmpty()) {
                                view.showEmptyState(true)
                            } else {
                                view.showHome(this)
                            }
                        }
                    } else {
                        // A failed status shows the fixed NoInternetConnection string rather than
                        // a message from the response.
                        view.showError(activity.resources.getString(R.string.NoInternetConnection))
                    }
                }, { error ->
                    handleRequestError(error, view, retry = { loadHome() })
                })
        }
    }


    /**
     * Loads one page of playlists, filtered by channel, name and status, and sorted by the
     * filter's sort and order.
     */
    fun loadPlaylists(filter: YoutubePlaylistFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value
        // Loading is raised for every page here, not only page 1, and the success handler clears
        // it for every page too.
        view.setLoading(true)
        YoutubeService().initialize {
            val single = it.getPlaylists(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.channelId,
                filter.name,
                filter.status,
                filter.sort,
                filter.order
            )


            single?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // setLoading(false) runs for every page before the status is checked,
                        // matching the unconditional setLoading(true) above.
                        view.setLoading(false)
                        if (it.status) {
                            // As with channels, only an empty first page becomes the empty state;
                            // an empty later page is still passed to showPlaylists.
                            if (
                                filter.page == 1 &&
                                it.data.result.size <= 0
                            ) {
                                if (filter.page == 1) {
                                    view.showEmptyState(true)
                                }

                            } else {

                                // The whole page object goes to the view, which decides whether to
                                // replace or append.
                                view.showPlaylists(it.data)
                            }
                        } else {
                            if (filter.page == 1) {
                                view.showError(it.message)
                            } else {
                                view.hideProgress()
                            }
                        }


                    },
                    {
                        // The transport-error path clears loading and paging progress, then passes
                        // the view only when page 1 failed.
                        view.setLoading(false)
                        view.hideProgress()
                        handleRequestError(
                            it,
                            if (filter.page == 1) view else null,
                            retry = {
                                loadPlaylists(filter)
                            })

                    }
                )
        }
    }


    /**
     * Loads series-type entries through getYoutubeSeries, adding the index, tag and playlist
     * fields, and shows them with showVideos.
     */
    fun loadSeries(filter: YoutubeSeriesFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value
        // Loading is shown for every page. Only the success handler clears it, so the error path
        // leaves that to whatever handleRequestError does.
        view.setLoading(true)
        YoutubeService().initialize {
            val single = it.getYoutubeSeries(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.reacted,
                filter.later,
                filter.subscribed,
                filter.channelId,
                filter.index,
                filter.tag,
                filter.playlistId,
                filter.name,
                filter.sort,
                filter.order
            )


            single?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        view.setLoading(false)
                        // There is no empty-state check here: even an empty first page is passed
                        // to showVideos.
                        if (it.status) {
                            view.showVideos(it.data)
                        } else {
                                view.showError(it.message)

                        }


                    },
                    {

                        // The view is always passed here, whatever the page, unlike the other
                        // paged loaders.
                        handleRequestError(
                            it,
                            view,
                            retry = {
                                loadSeries(filter)
                            })

                    }
                )
        }
    }

    /**
     * Runs a video search and a channel search together and shows the results only when both have
     * answered, pairing them in VideosAndChannels.
     */
    fun loadVideosAndChannels(videoFilter: YoutubeVideoFilter, channelFilter: YoutubeChannelFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value
        // A single loading indicator covers both requests and is cleared once the combined result
        // arrives.
        view.setLoading(true)
        YoutubeService().initialize{
            // Each request carries its own subscribeOn and observeOn, and the zipped stream adds
            // another pair, so emissions end up on the main thread.
            val channels = it.getChannels(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                channelFilter.page,
                channelFilter.count,
                channelFilter.subscribed,
                channelFilter.name,
                channelFilter.status,
                channelFilter.sort,
                channelFilter.order
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())



            val videos = it.getYoutubeVideos(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                videoFilter.page,
                videoFilter.count,
                videoFilter.reacted,
                videoFilter.later,
                videoFilter.subscribed,
                videoFilter.playlistId,
                videoFilter.channelId,
                videoFilter.name,
                videoFilter.status,
                videoFilter.sort,
                videoFilter.order
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())

            // zip pairs the first video response with the first channel response; if either source
            // errors, the combined stream fails once and the error handler below runs.
            Observable
                .zip(
                    videos,
                    channels,
                    BiFunction<BaseResponse<BasePage<YoutubeEntity>>, BaseResponse<BasePage<ChannelYoutubeEntity>>, VideosAndChannels>
                    { videos, channels -> VideosAndChannels(videos, channels) }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.setLoading(false)
                        // Both responses must report success; if only one fails, the other's data
                        // is discarded as well.
                        if (it.videos.status && it.channels.status) {

                                // Only when both result lists are empty is the empty state shown;
                                // for example, zero videos and two channels still calls
                                // showSearchResults.
                                if (it.videos.data.result.isEmpty() && it.channels.data.result.isEmpty()) {
                                    view.showEmptyState(true)
                                } else {
                                    view.showSearchResults(it.videos.data,it.channels.data)
                                }
                        } else {

                                // The channels message is shown even when it is the video request
                                // that failed.
                                view.showError(it.channels.message)

                        }


                    },
                    {

                        // The retry repeats both requests, not just the one that failed. The
                        // trailing empty Action handles completion with no effect.
                        handleRequestError(
                            it,
                                view,
                            retry = {
                                loadVideosAndChannels(videoFilter,channelFilter)
                            })

                    },
                    Action { }
                )
        }
    }
    /**
     * Loads one page of viewing history, filtered only by name, status, sort and order, and shows
     * it with showHistory.
     */
    fun loadHistory(filter: YoutubeVideoFilter) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value



        YoutubeService().initialize {
            val single = it.getYoutubeHistory(
                lang,
                AccountRepository(activity).getAccountInfo().profile.token,
                filter.page,
                filter.count,
                filter.name, filter.status, filter.sort, filter.order
            )
            // As with videos and channels, the loading indicator is tied to page 1 only.
            if (filter.page == 1) {
                view.setLoading(true)
            }
            single
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        if (filter.page == 1) {
                            view.setLoading(false)
                        }

                        if (it.status) {
                            // Only an empty first page counts as the empty state, so an empty
                            // later page goes to showHistory like any other page.
                            if (
                                filter.page == 1 &&
                                it.data.result.isEmpty()
                            ) {
                                if (filter.page == 1) {
                                    view.showEmptyState(true)
                                }

                            } else {

                                view.showHistory(it.data)
                            }
                        } else {
                            if (filter.page == 1) {
                                view.showError(it.message)
                            } else {
                                view.hideProgress()
                            }
                        }


                    },
                    {
                        // This error path hides only the paging progress; unlike loadChannels and
                        // loadVideos, it does not call setLoading(false) here.
                        view.hideProgress()
                        // The view is passed only when the first page failed, so a failure during
                        // paging hands the handler null.
                        handleRequestError(
                            it,
                            if (filter.page == 1) {
                                view
                            } else {
                                null
                            },
                            retry = {
                                loadHistory(filter)
                            })

                    }
                )
        }
    }


    /**
     * Sends a subscribe request for the channel with this id. A successful response is ignored,
     * and only errors reach the handler, with a retry.
     */
    fun subscribeChannel(id: Int) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value
        YoutubeService().initialize {
            // The no-op success handler means the view gets no notice of success; any UI change
            // for the subscription must be done by the caller.
            it.subscribe(lang, AccountRepository(activity).getAccountInfo().profile.token, id)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                    },
                    { error ->
                        handleRequestError(error, retry = {
                            subscribeChannel(id)
                        })
                    })
        }
    }

    /**
     * Sends the watch model to the service. Success updates nothing; failures go to
     * handleRequestError with no view and a retry that sends the same model again.
     */
    fun watchVideo(model: WatchYoutubeModel) {
        prepareView(activity, view)
        val lang = (if (Locale.getDefault().language == "en") {
            LangEnum.EN
        } else {
            LangEnum.AR
        }).value
        // Like subscribeChannel, it never touches the view on success, so repeated retries can
        // resend the same model.
        YoutubeService().initialize {
            it.watchYoutube(lang, AccountRepository(activity).getAccountInfo().profile.token, model)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                    },
                    { error ->
                        handleRequestError(error, retry = {
                            watchVideo(model)
                        })
                    })
        }

    }

    // Holds the zipped video and channel search responses.
    class VideosAndChannels(
        val videos: BaseResponse<BasePage<YoutubeEntity>>,
        val channels: BaseResponse<BasePage<ChannelYoutubeEntity>>
    )
}
