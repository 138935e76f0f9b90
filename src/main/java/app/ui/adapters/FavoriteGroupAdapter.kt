/*
 * Shows favorite groups in a key-navigable list, binding each model into a holder inflated from a
 * data-binding layout. Selection is kept in two places: a row click stores its position in the
 * base adapter's selectedPosition, while getSelectedGroup reads each model's own selection flag.
 * The two are not linked here.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.viewholder.group.FavoriteGroupViewHolder
import app.tv.adapter.base.TrackingKeyNavAdapter
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel

class FavoriteGroupAdapter(
    mContext: Context, userFavoriteGroupModelList: List<FavoriteGroupModel>
) : TrackingKeyNavAdapter<FavoriteGroupViewHolder>(mContext) {

    val favoriteGroups: List<FavoriteGroupModel>

    override fun getItemCount(): Int {
        return favoriteGroups.size
    }

    override fun onBindViewHolder(viewHolder: FavoriteGroupViewHolder, position: Int) {
        viewHolder.bind(favoriteGroups[position])
        viewHolder.itemView.setOnClickListener {
            // The lambda captures the position it was bound at, so a row that moves without being
            // rebound reports its old position.
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteGroupViewHolder {
        return FavoriteGroupViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.user_favorite_group_recyclerview_item, parent, false
                )
        )
    }

    /**
     * Scans every group and keeps the last one whose flag is set. For flags false, true, true it
     * returns the third group. It returns null when no flag is set or the list is empty, and it
     * does not consult selectedPosition.
     */
    fun getSelectedGroup(): FavoriteGroupModel? {
        var selectedFavoriteGroupModel: FavoriteGroupModel? = null
        for (favoriteGroup in favoriteGroups) {
            if (favoriteGroup.selectedItemWithInitialize)
                selectedFavoriteGroupModel = favoriteGroup
        }
        return selectedFavoriteGroupModel

    }

    init {
        this.favoriteGroups = userFavoriteGroupModelList
    }
}
