/*
 * Dagger component, scoped per activity, that injects dependencies into UserFavoriteEditFragment.
 */
package app.di.favorites

import com.bravovex.tv.launcher.di.scope.PerActivity
import com.bravovex.tv.launcher.fragments.userFavorites.UserFavoriteEditFragment
import dagger.Component

@PerActivity
@Component
interface UserFavoriteEditComponent {
    fun inject(editFragment: UserFavoriteEditFragment)
}
