/*
 * Declares the movie screen's callbacks and the presenter calls that load top categories, category
 * listings, a user's movies and movie details, and that make purchases. Every view callback has an
 * empty default body, so a view overrides only the results it handles.
 */
package com.bravovex.tv.launcher.di.ui

import com.bravovex.tv.launcher.entities.CategoryEntity
import com.bravovex.tv.launcher.entities.MovieEntity
import com.bravovex.tv.launcher.entities.models.PurchaseModel

class MoviesContract {
    interface View : BaseContract.View {
        fun onTopCategoriesMoviesLoaded(topCategoriesMovies: MutableList<CategoryEntity>) {}
        fun onCategoriesMoviesLoaded(movieList: List<MovieEntity>) {}
        fun onMyMoviesLoaded(myMovieList: List<MovieEntity>) {}
        fun onMoviesDetailsLoaded(movieEntity: MovieEntity) {}
        /**
         * Each of the four purchase callbacks matches one branch of the presenter's response-code
         * check.
         */
        fun onPurchaseRentedSuccessfully() {}
        fun onPurchaseRentedFailed() {}
        fun onPurchaseMovieAlreadyRented() {}
        fun onNoEnoughMoneyToPurchase() {}
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadTopCategoriesMovies(userId: String)
        fun loadCategoriesMovies(catId: String, userId: String)
        fun loadMyMovies(userId: String)
        fun purchaseMovie(purchaseModel: PurchaseModel)
        fun loadMovieDetails(userId: String, movieId: String)
    }

}
