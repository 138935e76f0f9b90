/*
 * Injects a MovieDetailsActivity with the presenter produced by a MovieModule through its movies
 * presenter factory. The builder must receive the module; build checks it and the constructor
 * stores it. inject then writes the factory's result into the activity.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.MovieDetailsActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.module.MovieModule_GetMoviesPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMovieDetailsActivityComponent implements MovieDetailsActivityComponent {
  /**
   * Set only in initialize from the builder's value, which build has already checked for null.
   */
  private MovieModule movieModule;

  private DaggerMovieDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.movieModule = builder.movieModule;
  }

  @Override
  public void inject(MovieDetailsActivity activity) {
    injectMovieDetailsActivity(activity);
  }

  private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
    // The same movies presenter factory also serves the movie list, my movies and movie details
    // fragment components; here its result goes to the details activity.
    MovieDetailsActivity_MembersInjector.injectPresenter(
        instance, MovieModule_GetMoviesPresenterFactory.proxyGetMoviesPresenter(movieModule));
    return instance;
  }

  public static final class Builder {
    private MovieModule movieModule;

    private Builder() {}

    public MovieDetailsActivityComponent build() {
      // Missing the movieModule call ends here with an IllegalStateException that names
      // MovieModule.
      if (movieModule == null) {
        throw new IllegalStateException(MovieModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMovieDetailsActivityComponent(this);
    }

    public Builder movieModule(MovieModule movieModule) {
      // A null module is rejected immediately by checkNotNull with NullPointerException.
      this.movieModule = Preconditions.checkNotNull(movieModule);
      return this;
    }
  }
}
