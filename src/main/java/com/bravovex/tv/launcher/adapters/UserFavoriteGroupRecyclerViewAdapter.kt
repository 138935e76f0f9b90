/*
 * Shows the user's favorite groups in a RecyclerView. Each row is inflated through data binding
 * and bound to the group at its position. A click on a row goes through the base adapter's
 * clickAfterClear. selectedFavoriteGroup reads each group's selection flag to find the chosen one.
 */
package com.bravovex.tv.launcher.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.adapters.base.InputTrackingRecyclerViewAdapter
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel
import com.bravovex.tv.launcher.viewHolders.UserFavoriteGroupViewHolder

class UserFavoriteGroupRecyclerViewAdapter(mContext: Context, val userFavoriteGroupModelList: List<FavoriteGroupModel>) : InputTrackingRecyclerViewAdapter<UserFavoriteGroupViewHolder>(mContext) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFavoriteGroupViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.user_favorite_group_recyclerview_item, parent, false)
        return UserFavoriteGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserFavoriteGroupViewHolder, position: Int) {
        holder.bind(userFavoriteGroupModelList[position])
        // The listener captures the position at bind time, and each rebind replaces it.
        holder.itemView.setOnClickListener { clickAfterClear(position) }
    }

    override fun getItemCount(): Int {
        return userFavoriteGroupModelList.size
    }




    /**
     * Reads selectedItemWithInitialize on every group and keeps the last one that is true. It
     * returns null when the list is empty or no group is selected.
     */
    val selectedFavoriteGroup: FavoriteGroupModel?
        get() {
            var favoriteGroup: FavoriteGroupModel? = null
            for (groupModel in userFavoriteGroupModelList) {
                if (groupModel.selectedItemWithInitialize)
                    favoriteGroup = groupModel
            }
            return favoriteGroup
        }
}
