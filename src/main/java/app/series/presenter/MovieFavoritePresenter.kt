/*
 * Sends a toggle-favorite request for one movie and reports the new favorite state through
 * MovieFavoriteCallback. toggleMovieFavorite picks a language code from the default locale, reads
 * the token from the account repository's profile, and starts the request inside the callback
 * passed to MoviesService.initialize. The request runs on the io scheduler and its result is
 * handled on the Android main thread.
 */
package app.series.presenter

import app.data.repository.AccountRepository
import app.server.movies.MoviesService
import com.bravovex.tv.launcher.entities.pojo.MovieEntity
import com.bravovex.tv.launcher.enums.LangEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class MovieFavoritePresenter(
    private val view: MovieFavoriteCallback,
    private val accountRepository: AccountRepository
) {
    fun toggleMovieFavorite(movieEntity: MovieEntity) {
        val currentLocale: Locale = Locale.getDefault()
        val language: String? = currentLocale.language

        // Only the language "en" selects LangEnum.EN; every other language, for example "de",
        // selects LangEnum.AR.
        val langCode = if (language == "en") LangEnum.EN.value else LangEnum.AR.value


        val seriesService = MoviesService()

        seriesService.initialize(
            {
                it.toggleMovieFavorite(
                    langCode,
                    accountRepository.accountInfo.profile.token,
                    movieEntity.id
                )?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            // A response whose status is false calls no callback.
                            if (it.status) {
                                view.onFavoriteChanged(it.data)
                            }
                        },
                        {
                            // Any request error is reported as not favorite.
                            view.onFavoriteChanged(false)

                        }
                    )
            }
        )
    }
}
