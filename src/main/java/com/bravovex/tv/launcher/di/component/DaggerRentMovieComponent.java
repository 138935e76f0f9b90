/*
 * Supplies a RentMovieActivity with a presenter taken from a MovieModule. A Builder collects the
 * module, build checks that it was given and creates the component, and each inject call sets the
 * activity's presenter through its members injector.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.RentMovieActivity;
import com.bravovex.tv.launcher.activities.RentMovieActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.module.MovieModule_GetMoviesPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerRentMovieComponent implements RentMovieComponent {
  private MovieModule movieModule;

  private DaggerRentMovieComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.movieModule = builder.movieModule;
  }

  @Override
  public void inject(RentMovieActivity rentMovieActivity) {
    injectRentMovieActivity(rentMovieActivity);
  }

  private RentMovieActivity injectRentMovieActivity(RentMovieActivity instance) {
    // The module is asked for a presenter again on every inject call; nothing is cached in the
    // component, so injecting two activities calls the module twice.
    RentMovieActivity_MembersInjector.injectPresenter(
        instance, MovieModule_GetMoviesPresenterFactory.proxyGetMoviesPresenter(movieModule));
    return instance;
  }

  public static final class Builder {
    private MovieModule movieModule;

    private Builder() {}

    public RentMovieComponent build() {
      // A builder used without movieModule fails here with IllegalStateException naming the module
      // class, rather than later at injection.
      if (movieModule == null) {
        throw new IllegalStateException(MovieModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRentMovieComponent(this);
    }

    public Builder movieModule(MovieModule movieModule) {
      this.movieModule = Preconditions.checkNotNull(movieModule);
      return this;
    }
  }
}
