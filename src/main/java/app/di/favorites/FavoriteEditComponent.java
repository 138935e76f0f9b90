/*
 * Dagger-style component whose builder accepts three modules, checks each for null and then
 * discards it, so build() yields a component holding no state. inject leaves the fragment it
 * receives untouched. Instances come only through builder(), since the constructor is private.
 */
package app.di.favorites;

import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment;

import app.di.modules.ActivityContextModule;
import app.di.modules.ActivityModule;
import app.di.modules.ApplicationModule;

import dagger.internal.Preconditions;

public final class FavoriteEditComponent implements UserFavoriteEditComponent {

    public static Builder builder() {
        return new Builder();
    }

    private FavoriteEditComponent(Builder builder) {
    }

    @Override
    public void inject(UserFavoriteEditFragment fragment) {
    }

    public static final class Builder {

        /**
         * The builder is handed to the constructor, but nothing is read from it.
         */
        public UserFavoriteEditComponent build() {
            return new FavoriteEditComponent(this);
        }

        // The modules are not used by this component; the setters only check for null.
        @Deprecated
        public Builder setNavigator(ActivityContextModule navigatorModule) {
            Preconditions.checkNotNull(navigatorModule);
            return this;
        }

        @Deprecated
        public Builder setActivityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Deprecated
        public Builder setApplicationModule(ApplicationModule applicationModule) {
            Preconditions.checkNotNull(applicationModule);
            return this;
        }

        private Builder() {
        }
    }
}
