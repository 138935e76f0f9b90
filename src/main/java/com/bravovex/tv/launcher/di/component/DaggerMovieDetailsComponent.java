/*
 * Gives a MovieDetailsFragment two presenters, one for movies and one for the account. The builder
 * gathers a MovieModule and an AccountModule, build confirms both are present, and the constructor
 * copies them. Each inject call fetches the movies presenter first and the account presenter
 * second, each from its own module's factory proxy, and writes them into the fragment.
 */
package com.bravovex.tv.launcher.di.component;

import com.bravovex.tv.launcher.di.module.AccountModule;
import com.bravovex.tv.launcher.di.module.AccountModule_GetAccountPresenterFactory;
import com.bravovex.tv.launcher.di.module.MovieModule;
import com.bravovex.tv.launcher.di.module.MovieModule_GetMoviesPresenterFactory;
import com.bravovex.tv.launcher.fragments.MovieDetailsFragment;
import com.bravovex.tv.launcher.fragments.MovieDetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMovieDetailsComponent implements MovieDetailsComponent {
  /**
   * Both module fields are written only in initialize and stay fixed for the component's lifetime.
   */
  private MovieModule movieModule;

  private AccountModule accountModule;

  private DaggerMovieDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.movieModule = builder.movieModule;
    this.accountModule = builder.accountModule;
  }

  @Override
  public void inject(MovieDetailsFragment fragment) {
    injectMovieDetailsFragment(fragment);
  }

  /**
   * The movies presenter is injected before the account presenter; if the account factory throws,
   * the fragment is left with only its movies presenter.
   */
  private MovieDetailsFragment injectMovieDetailsFragment(MovieDetailsFragment instance) {
    MovieDetailsFragment_MembersInjector.injectPresenter(
        instance, MovieModule_GetMoviesPresenterFactory.proxyGetMoviesPresenter(movieModule));
    // The account presenter reaches the fragment through a separate setter, so the fragment's
    // presenter slot keeps the movies one.
    MovieDetailsFragment_MembersInjector.injectAccountPresenter(
        instance, AccountModule_GetAccountPresenterFactory.proxyGetAccountPresenter(accountModule));
    return instance;
  }

  public static final class Builder {
    private MovieModule movieModule;

    private AccountModule accountModule;

    private Builder() {}

    public MovieDetailsComponent build() {
      // The movie module is checked before the account module, so when both are missing the
      // message names MovieModule.
      if (movieModule == null) {
        throw new IllegalStateException(MovieModule.class.getCanonicalName() + " must be set");
      }
      if (accountModule == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMovieDetailsComponent(this);
    }

    public Builder movieModule(MovieModule movieModule) {
      // Rejects null with NullPointerException; the build checks therefore only catch setters that
      // were never called.
      this.movieModule = Preconditions.checkNotNull(movieModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      // Returns this builder so that movieModule and accountModule can be chained in either order.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }
  }
}
