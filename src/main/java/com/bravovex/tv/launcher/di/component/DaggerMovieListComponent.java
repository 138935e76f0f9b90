/*
 * Injects a MovieListActivity with a presenter obtained from a MovieModule. Callers supply the
 * module to the builder, call build, and pass the activity to inject. The component forwards the
 * stored module to the movies presenter factory proxy on every injection.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.MovieListActivity;
import com.bravovex.tv.launcher.activities.MovieListActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.module.MovieModule_GetMoviesPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMovieListComponent implements MovieListComponent {
  /**
   * Copied from the builder in initialize; it is non-null once build succeeds.
   */
  private MovieModule movieModule;

  private DaggerMovieListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.movieModule = builder.movieModule;
  }

  @Override
  public void inject(MovieListActivity activity) {
    injectMovieListActivity(activity);
  }

  private MovieListActivity injectMovieListActivity(MovieListActivity instance) {
    // A fresh request goes to the module's factory on each inject call, since the component holds
    // no presenter field.
    MovieListActivity_MembersInjector.injectPresenter(
        instance, MovieModule_GetMoviesPresenterFactory.proxyGetMoviesPresenter(movieModule));
    return instance;
  }

  public static final class Builder {
    private MovieModule movieModule;

    private Builder() {}

    public MovieListComponent build() {
      // A builder used without movieModule fails here with IllegalStateException.
      if (movieModule == null) {
        throw new IllegalStateException(MovieModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMovieListComponent(this);
    }

    public Builder movieModule(MovieModule movieModule) {
      // checkNotNull throws NullPointerException for null and otherwise returns the module, which
      // is stored.
      this.movieModule = Preconditions.checkNotNull(movieModule);
      return this;
    }
  }
}
