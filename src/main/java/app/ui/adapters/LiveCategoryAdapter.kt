/*
 * Shows live TV categories in a key-navigable list, binding each entity into a holder inflated
 * from a data-binding layout. Clicking a row records its position as the base adapter's
 * selectedPosition, which is the only selection state here.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.viewholder.group.LiveCategoryViewHolder
import app.tv.adapter.base.TrackingKeyNavAdapter
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity

class LiveCategoryAdapter(mContext: Context, proTvCategoryList: List<LiveCategoryEntity>) :
        TrackingKeyNavAdapter<LiveCategoryViewHolder>(mContext) {

    /**
     * Holds the list passed to the constructor, not a copy, so getItemCount follows whatever that
     * list contains.
     */
    val categories: List<LiveCategoryEntity>

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(viewHolder: LiveCategoryViewHolder, position: Int) {
        viewHolder.bind(categories[position])
        // The position is captured when the row is bound, not read when it is clicked.
        viewHolder.itemView.setOnClickListener { selectedPosition = position }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCategoryViewHolder {
        return LiveCategoryViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.pro_tv_category_recyclerview_item, parent, false
                )
        )
    }

    init {
        categories = proTvCategoryList
    }
}
