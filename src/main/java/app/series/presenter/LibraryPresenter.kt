/*
 * Drives a music library screen by turning user actions into server requests and passing the
 * results to the attached MusicView. Most methods pick a language code, read the account token and
 * send one request through GeneralService or MusicService. Each request runs on the RxJava io
 * scheduler and is observed on the Android main thread, so view callbacks run on the UI thread.
 * The paged loaders use filter.page == 1 to decide whether to toggle the full loading state, show
 * an empty state or show a full error. Failures go to handleRequestError, usually with a retry
 * lambda that repeats the same call with the same arguments. attachView must run before any other
 * method.
 */
package app.series.presenter

import android.app.Activity
import app.data.repository.AccountRepository
import app.server.general.GeneralService
import app.server.music.MusicService
import com.google.gson.Gson
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.entities.filter.AlbumFilter
import com.bravovex.tv.launcher.entities.filter.FavoriteFilter
import com.bravovex.tv.launcher.entities.filter.HistoryFilter
import com.bravovex.tv.launcher.entities.filter.PeopleFilter
import com.bravovex.tv.launcher.entities.filter.PlayListFilter
import com.bravovex.tv.launcher.entities.filter.SongFilter
import com.bravovex.tv.launcher.entities.models.PlayListModel
import com.bravovex.tv.launcher.entities.models.RemovePlaylistModel
import com.bravovex.tv.launcher.entities.models.RenamePlayListModel
import com.bravovex.tv.launcher.entities.models.SongModel
import com.bravovex.tv.launcher.entities.pojo.GenreMusicEntity
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity
import com.bravovex.tv.launcher.entities.pojo.SongEntity
import com.bravovex.tv.launcher.entities.responses.BasePage
import com.bravovex.tv.launcher.entities.responses.ErrorResponse
import com.bravovex.tv.launcher.entities.responses.GenresMusicPage
import com.bravovex.tv.launcher.enums.ErrorTypeEnum
import com.bravovex.tv.launcher.enums.LangEnum
import com.bravovex.tv.launcher.enums.OrderEnum
import com.bravovex.tv.launcher.enums.PlayListEnum
import com.bravovex.tv.launcher.enums.SortEnum
import com.bravovex.tv.launcher.enums.StatusEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import retrofit2.adapter.rxjava2.HttpException
import java.util.Locale
import javax.inject.Inject

/**
 * Implements PlayListPresenterContract. The injected Activity supplies resource strings and the
 * Context for AccountRepository, and loadPeople also passes it to prepareView.
 */
class LibraryPresenter @Inject constructor(@PerActivity val activity: Activity) :
    PlayListPresenterContract {

    /**
     * Set only by attachView. Reading it earlier throws UninitializedPropertyAccessException,
     * either at once (page-1 setLoading) or later inside a response callback.
     */
    lateinit var view: MusicView

    /**
     * Only one view is kept. A later call replaces it for every callback still pending, because
     * the callbacks read this property when they run.
     */
    fun attachView(view: MusicView) {
        this.view = view
    }


    /**
     * Fetches one page of the user's playlists. With isAddFav it also inserts a local favorites
     * entry and starts a separate favorites request, whose total is sent to the view through
     * showItemCount.
     */
    override fun loadMyLists(filter: PlayListFilter, isAddFav: Boolean) {

        // Any device language other than "en" maps to Arabic; a French locale, for example, sends
        // LangEnum.AR's value.
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        // Only the first page switches the full loading state on; later pages leave it untouched.
        if (filter.page == 1)
            view.setLoading(true)

        // A new GeneralService is created for every call, and the request is built only inside its
        // initialize callback.
        GeneralService().initialize {

            // The token is read inside the callback rather than before it, once per request, so a
            // retry reads it again.
            val token = AccountRepository(activity).getAccountInfo().profile.token

            // playListType is nullable, and null is passed when it is unset.
            it.getMyPlaylists(
                langCode, token, filter.page, filter.count, filter.playListType?.value,
                filter.name, filter.status, filter.sort, filter.order
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    if (filter.page == 1)
                        // Cleared before the status check, so the indicator goes off for both
                        // success and a server-reported failure.
                        view.setLoading(false)

                    if (response.status) {
                        if (isAddFav) {
                            // prepend the favorites entry and refresh its item count
                            val result = response.data.result
                            val title = activity.resources.getString(R.string.myFavorite)
                            // The local entry has id -1, a zero count, empty lists and a true
                            // flag, and it sits at index 0 ahead of the server's playlists.
                            result.add(0, PlayListEntity(-1, title, 0, ArrayList<String>(), ArrayList<SongEntity>(), true))
                            // Asks for page 1 of active favorites, 25 per page, sorted by
                            // activation date in descending order. loadFavoriteCount uses only the
                            // total of that response.
                            loadFavoriteCount(
                                FavoriteFilter(
                                    1, 25, null, "",
                                    StatusEnum.Active.value, SortEnum.ActivateDate.value, OrderEnum.Desc.value
                                )
                            )
                        }

                        // The empty state appears only when the first page has no results. An
                        // empty later page still goes to showPlaylists.
                        if (filter.page == 1 && response.data.result.size <= 0) {
                            if (filter.page == 1) {
                                view.showEmptyState(true)
                            }
                        } else {
                            // Every other case passes the whole page object, with its paging
                            // fields, to the view.
                            view.showPlaylists(response.data)
                        }
                    } else {

                        // A server-reported failure on page 1 replaces the content with the server
                        // message. On later pages the items already shown stay, and only loading
                        // is hidden.
                        if (filter.page == 1) {
                            view.showError(response.message)
                        } else {
                            view.hideLoading()
                        }
                    }
                }, { e ->
                    view.hideLoading()

                    // The retry reuses the same filter object, so it asks again for the page that
                    // failed.
                    handleRequestError(e, view, retry = {
                        loadMyLists(filter)
                    })
                })
        }
    }


    /**
     * Loads one page of songs filtered by language, category, artist, year, album, playlist, name
     * and the primary, hot and new flags. It follows the same first-page loading, empty-state and
     * error rules as loadMyLists.
     */
    fun loadSongs(filter: SongFilter) {

        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        if (filter.page == 1) {
            view.setLoading(true)
        }
            // Songs come from MusicService. Playlists, history and people come from
            // GeneralService.
            MusicService().initialize {

                val token = AccountRepository(activity).getAccountInfo().profile.token

        // The language filter sends the language's nameEn, or null when no language is chosen.
        it.getSongs(
            langCode, token, filter.page, filter.count,
            filter.language?.nameEn, filter.categoryId, filter.artistId, filter.year,
            filter.isPrimary,
            filter.albumId, filter.playlistId, filter.name, filter.status, filter.isHot,
            filter.isNew, filter.sort, filter.order
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (filter.page == 1)
                    view.setLoading(false)

                if (response.status) {
                    if (filter.page == 1 && response.data.result.size <= 0) {
                        if (filter.page == 1) {
                            view.showEmptyState(true)
                        }
                    } else {

                        view.showSongs(response.data)
                    }
                } else {

                    if (filter.page == 1) {
                        view.showError(response.message)
                    } else {
                        view.hideLoading()
                    }
                }
            }, { e ->
                view.hideLoading()

                handleRequestError(e, view, retry = {
                    loadSongs(filter)

                })
            })
            }

    }

    /**
     * Loads a page of history entries and shows them as a song list by taking each entry's media.
     */
    fun loadHistory(filter: HistoryFilter) {

        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            GeneralService().initialize {


                val token = AccountRepository(activity).getAccountInfo().profile.token

        it.getHistory(
            langCode, token, filter.page, filter.count, filter.historyType?.value, filter.year,
            filter.audienceRating?.value,
            filter.name, filter.status, filter.sort, filter.order
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (filter.page == 1)
                    view.setLoading(false)

                if (response.status) {

                    if (filter.page == 1 && response.data.result.size <= 0) {
                        if (filter.page == 1) {
                            view.showEmptyState(true)
                        }
                    } else {
                        // Order is kept: result item i becomes medias[i], so a page of 3 history
                        // entries yields 3 songs in the same order.
                        val medias = ArrayList<SongEntity>()

                        for (i in 0 until response.data.result.size) {
                            medias.add(response.data.result.get(i).media)
                        }
                        // The paging fields are copied unchanged from the history page, so the
                        // view pages through history with the same numbers the server returned.
                        val from = BasePage<SongEntity>(
                            medias,
                            response.data.pageCount,
                            response.data.pageSize,
                            response.data.currentPage,
                            response.data.total
                        )
                        view.showSongs(from)
                    }
                } else {

                    if (filter.page == 1) {
                        view.showError(response.message)
                    } else {
                        view.hideLoading()
                    }
                }
            }, { e ->
                view.hideLoading()

                // The view is passed only for page 1; later pages pass null. The retry still
                // repeats the same page.
                handleRequestError(e, if (filter.page == 1) view else null, retry = {
                    loadHistory(filter)

                })
            })
            }

    }

    /**
     * Loads a page of people filtered by type and language, after prepareView has prepared the
     * view with the activity.
     */
    fun loadPeople(filter: PeopleFilter) {

        prepareView(activity, view)

        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        if (filter.page == 1)
            view.setLoading(true)

            GeneralService().initialize {


                val token = AccountRepository(activity).getAccountInfo().profile.token

                it.getPeople(
                    langCode, token, filter.page, filter.count, filter.personType?.value,
                    filter.language?.nameEn,
                    filter.name, filter.status, filter.sort, filter.order
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    if (filter.page == 1)
                        view.setLoading(false)

                    if (response.status) {

                        if (filter.page == 1 && response.data.result.size <= 0) {
                            if (filter.page == 1) {
                                view.showEmptyState(true)
                            }
                        } else {

                            view.showPeople(response.data)
                        }
                    } else {

                        if (filter.page == 1) {
                            view.showError(response.message)
                        } else {
                            // The people list uses hidePeopleLoading here and in the error path,
                            // where the other loaders call hideLoading.
                            view.hidePeopleLoading()
                        }
                    }
                }, { e ->
                    view.hidePeopleLoading()

                    handleRequestError(e, view, retry = {
                        loadPeople(filter)

                    })
                })
            }

    }

    /**
     * Adds the song described by songModel to a playlist. On success showArtistDetail receives the
     * success text and songModel.playlistId. When the status is false, showMessage4 receives the
     * failure text.
     */
    fun addSongToPlaylist(songModel: SongModel){
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            GeneralService().initialize {


                val token = AccountRepository(activity).getAccountInfo().profile.token
                it.addSongToPlaylist(langCode, token, songModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.status) {
                            val msg = activity.resources.getString(R.string.addedSongToYourPlaylistSuccessfully)
                            view.showArtistDetail(msg, songModel.playlistId)
                        } else {
                            val msg = activity.resources.getString(R.string.addedSongToYourPlaylistFailed)
                            view.showMessage4(msg)
                        }
                    }, { e ->
                        handleRequestError(e, view, retry = {
                            addSongToPlaylist(songModel)
                        })
                    })

            }





    }


    /**
     * Deletes a playlist of the given type. On success, showGenreDetail receives the deleted id
     * together with the success message.
     */
    fun removePlaylist(playlistId: Int, typePlayListEnum: PlayListEnum) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        GeneralService().initialize {

            val token = AccountRepository(activity).getAccountInfo().profile.token
            // The request body carries the id and the enum's value, not the enum itself.
            val playlistRemoveData = RemovePlaylistModel(
                playlistId,
                typePlayListEnum.value
            )
            it.removePlaylist(langCode, token, playlistRemoveData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.status) {
                                val msg = activity.resources.getString(R.string.removedPlaylistSuccessfully)
                                view.showGenreDetail(playlistId, msg)
                            } else {
                                val msg = activity.resources.getString(R.string.removedPlaylistFailed)
                                view.showMessage4(msg)
                            }
                        }, { e ->
                            handleRequestError(e, view, retry = {
                                removePlaylist(playlistId,typePlayListEnum)
                            })
                        })
                }



    }
    /**
     * Creates a playlist and passes the server's response data to showPlaylistDetail. Unlike the
     * loaders, its error path has no retry lambda.
     */
    fun createPlaylist(playListModelV2: PlayListModel) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        GeneralService().initialize {

            val token = AccountRepository(activity).getAccountInfo().profile.token
            it.createPlaylist(langCode, token, playListModelV2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status) {

                        println(" .ee . . .  " + response.data.toString())
                        // A status of false shows only the local failure text, not the server
                        // message.
                        view.showPlaylistDetail(response.data)
                    } else {
                        val msg = activity.resources.getString(R.string.createPlaylistFailed)
                        view.showMessage4(msg)
                    }
                }, { e ->


                    try {
                        val error: ErrorResponse?
                        if (e is HttpException) {
                            // A missing response or error body makes the !! on the next line
                            // throw.
                            val body = e.response()?.errorBody()
                            val response = body!!.string()
                            // Gson maps the raw error body onto ErrorResponse, and malformed JSON
                            // throws here.
                            error = Gson().fromJson<ErrorResponse>(
                                response,
                                ErrorResponse::class.java
                            )
                            // Only an error whose messageDev equals
                            // ErrorTypeEnum.AlreadyExist.value becomes a toast with the server's
                            // message. Every other parsed error goes to handleRequestError.
                            if (error!!.messageDev == ErrorTypeEnum.AlreadyExist.value) {
                                view.showToast(error!!.message)
                            } else {
                                handleRequestError(e, view)
                            }
                        } else {
                            handleRequestError(e, view)
                        }
                    } catch (e1: Exception) {
                        // An exception raised while the error body is read or parsed falls back
                        // to generic error handling of the original error e.
                        handleRequestError(e, view)

                    }


                })

        }


    }

    /**
     * Renames a playlist. On success, showSearchResults receives the new title and the message.
     * Errors get the same AlreadyExist check as in createPlaylist.
     */
    fun renamePlaylist(model: RenamePlayListModel) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        GeneralService().initialize {

            val token = AccountRepository(activity).getAccountInfo().profile.token
            it.renamePlaylist(langCode, token, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status) {
                        val msg = activity.resources.getString(R.string.renamePlaylistSuccessfully)
                        view.showSearchResults(model.title, msg)
                    } else {
                        val msg = activity.resources.getString(R.string.renamePlaylistFailed)
                        view.showMessage4(msg)
                    }
                }, { e ->
                    try {
                        // Mirrors createPlaylist's error handling, including having no retry
                        // lambda for any branch.
                        val error: ErrorResponse?
                        if (e is HttpException) {
                            val body = e.response()?.errorBody()
                            val response = body!!.string()
                            error = Gson().fromJson<ErrorResponse>(
                                response,
                                ErrorResponse::class.java
                            )
                            if (error!!.messageDev == ErrorTypeEnum.AlreadyExist.value) {
                                view.showToast(error!!.message)
                            } else {
                                handleRequestError(e, view)
                            }
                        } else {
                            handleRequestError(e, view)
                        }
                    } catch (e1: Exception) {
                        handleRequestError(e, view)
                    }
                })


        }
    }


    /**
     * Removes the song in songModel from its playlist. On success, showGenreItems receives
     * songModel.mediaId and the success message.
     */
    fun removeSongFromPlaylist(songModel: SongModel) {


        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            GeneralService().initialize {


                val token = AccountRepository(activity).getAccountInfo().profile.token
                it.removeSongToPlaylist(langCode, token, songModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                println(". . .. ... success ${response.status}  ${response.data}")
                if (response.status) {
                    val msg = activity.resources.getString(R.string.removedSongSuccessfully)
                    view.showGenreItems(songModel.mediaId, msg)
                } else {
                    val msg = activity.resources.getString(R.string.removedSongFailed)
                    view.showMessage4(msg)
                }
            }, { e ->
                handleRequestError(e, view, retry = {
                    removeSongFromPlaylist(songModel)
                })
            })

            }




    }


    /**
     * Sends a favorite toggle for one media item. setFavoriteState receives the response data
     * together with mediaId.
     */
    fun toggleFavorite(mediaId: Int) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            MusicService().initialize {

                val token = AccountRepository(activity).getAccountInfo().profile.token

                it.toggleFavorite(langCode, token, mediaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.status) {
                            // Here it is the response, which shadows the service named it in the
                            // enclosing initialize lambda. In the error lambda, it is the
                            // Throwable.
                            view.setFavoriteState(it.data, mediaId)
                        } else {
                            val msg = activity.resources.getString(R.string.operationFailed)
                            view.showMessage4(msg)
                        }
                    }, {
                        handleRequestError(it, view, retry = {
                            toggleFavorite(mediaId)

                        })
                    })

            }


    }

    /**
     * Sends a watch request for songId and ignores the response. Errors go to handleRequestError
     * without a view, with a retry that uses the same songId.
     */
    fun watchSong(songId: Int) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            MusicService().initialize {

                val token = AccountRepository(activity).getAccountInfo().profile.token

                it.watchSong(langCode, token, songId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                handleRequestError(it, retry = {
                    watchSong(songId)

                })
            })

            }


    }

    /**
     * Loads a page of favorite songs with the same first-page loading, empty-state and error rules
     * as loadSongs.
     */
    fun loadFavorites(filter: FavoriteFilter) {


        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        if (filter.page == 1)
            view.setLoading(true)

            MusicService().initialize {


                val token = AccountRepository(activity).getAccountInfo().profile.token

                it.getFavorites(
                    langCode, token, filter.page, filter.count,
                    filter.language?.nameEn, filter.name, filter.status, filter.sort, filter.order
                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (filter.page == 1)
                    view.setLoading(false)

                if (response.status) {

                    if (filter.page == 1 && response.data.result.size <= 0) {
                        if (filter.page == 1) {
                            view.showEmptyState(true)
                        }
                    } else {
                        view.showSongs(response.data)

                    }
                } else {

                    if (filter.page == 1) {
                        view.showError(response.message)
                    } else {
                        view.hideLoading()
                    }
                }
            }, { e ->
                view.hideLoading()

                handleRequestError(e, view, retry = {
                    loadFavorites(filter)

                })
            })
            }


    }

    /**
     * Requests favorites only to forward their total. When the status is false, nothing reaches
     * the view.
     */
    fun loadFavoriteCount(filter: FavoriteFilter) {
        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

            MusicService().initialize {



                val token = AccountRepository(activity).getAccountInfo().profile.token

                // Same endpoint and argument order as in loadFavorites, so one filter works for
                // both calls.
                it.getFavorites(
                    langCode, token, filter.page, filter.count, filter.language?.nameEn, filter.name,
                    filter.status, filter.sort, filter.order
                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (response.status) {
                    println("....sa.d.as.da.sd.as.d "+response.data.total)

                    // Only the page's total field is forwarded; its items are not shown.
                    view.showItemCount(response.data.total )
                }
            }, { e ->
                handleRequestError(e, view, retry = {
                    loadFavoriteCount(filter)

                })
            })


            }



    }



    /**
     * Loads a page of albums filtered by language, person, category, year and name. Unlike the
     * other loaders, a later-page failure and every thrown error call showNoInternet.
     */
    fun loadAlbums(filter: AlbumFilter) {

        val lang = if (Locale.getDefault().language == "en") LangEnum.EN else LangEnum.AR
        val langCode = lang.value

        if (filter.page == 1)
            view.setLoading(true)

        MusicService().initialize {


            val token = AccountRepository(activity).getAccountInfo().profile.token

        it.getAlbums(
            langCode, token, filter.page, filter.count,
            filter.language?.nameEn, filter.personId, filter.categoryId, filter.year, filter.name, filter.status,
            filter.sort, filter.order
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                if (filter.page == 1)
                    view.setLoading(false)

                if (response.status) {

                    if (filter.page == 1 && response.data.result.size <= 0) {
                        if (filter.page == 1) {
                            view.showEmptyState(true)
                        }
                    } else {

                        view.showAlbums(response.data)
                    }
                } else {

                    if (filter.page == 1) {
                        view.showError(response.message)
                    } else {
                        // A later page's server-reported failure calls showNoInternet, where the
                        // other loaders only hide loading.
                        view.showNoInternet()
                    }
                }
            }, { e ->
                view.showNoInternet()
                handleRequestError(e, view, retry = {
                    loadAlbums(filter)

                })
            })
            }


    }

    // genres are built locally, no request is made
    fun loadGenres() {

        // setLoading(true) and setLoading(false) run in the same synchronous call, so the
        // indicator is set and cleared before the list is shown.
        view.setLoading(true)

        var listGenre : ArrayList<GenreMusicEntity> = arrayListOf()

        // Each entry passes an id, a title, a number and a poster path to GenreMusicEntity. Ids
        // run 1 to 8 in insertion order, which is the order handed to the view.
        listGenre.add(GenreMusicEntity(1,"remix list",15,"/VideosPoster/0_1577781269.png"))
        listGenre.add(GenreMusicEntity(2,"sad list",21,"/VideosPoster/0_1577023047.png"))
        listGenre.add(GenreMusicEntity(3,"happy list",11,"/VideosPoster/0_1577185380.png"))
        listGenre.add(GenreMusicEntity(4,"jack list",122,"/VideosPoster/0_1577697324.png"))
        listGenre.add(GenreMusicEntity(5,"arab list",121,"/VideosPoster/0_1576752746.png"))
        listGenre.add(GenreMusicEntity(6,"protv list",21,"/VideosPoster/0_1577780905.png"))
        listGenre.add(GenreMusicEntity(7,"english list",51,"/VideosPoster/0_1577697324.png"))
        listGenre.add(GenreMusicEntity(8,"old list",64,"/VideosPoster/0_1577780905.png"))

        view.setLoading(false)
        // All eight entries go out in one GenresMusicPage, built with 1 and 1 before the list.
        view.showGenresMusic(GenresMusicPage(1,1,listGenre))
    }



}
