/*
 * Provides a MyMoviesActivity with its presenter from a MovieModule. The builder must receive the
 * module before build; afterwards each inject call passes that module to the movies presenter
 * factory proxy and sets the result on the activity.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.activities.MyMoviesActivity;
import com.bravovex.tv.launcher.activities.MyMoviesActivity_MembersInjector;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.module.MovieModule_GetMoviesPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMyMoviesComponent implements MyMoviesComponent {
  /**
   * Taken from the builder once at construction; build's check means it is never null here.
   */
  private MovieModule movieModule;

  private DaggerMyMoviesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.movieModule = builder.movieModule;
  }

  @Override
  public void inject(MyMoviesActivity activity) {
    injectMyMoviesActivity(activity);
  }

  private MyMoviesActivity injectMyMoviesActivity(MyMoviesActivity instance) {
    // No presenter is cached, so the module is consulted again for every activity that is
    // injected.
    MyMoviesActivity_MembersInjector.injectPresenter(
        instance, MovieModule_GetMoviesPresenterFactory.proxyGetMoviesPresenter(movieModule));
    return instance;
  }

  public static final class Builder {
    private MovieModule movieModule;

    private Builder() {}

    public MyMoviesComponent build() {
      // If movieModule was never called, build stops here with an error naming MovieModule.
      if (movieModule == null) {
        throw new IllegalStateException(MovieModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMoviesComponent(this);
    }

    public Builder movieModule(MovieModule movieModule) {
      // Null is refused at once with NullPointerException, and the builder itself is returned for
      // chaining.
      this.movieModule = Preconditions.checkNotNull(movieModule);
      return this;
    }
  }
}
