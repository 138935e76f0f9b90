/*
 * Shows the main page options, each of which carries a PackageOptionsEnum. A selection updates two
 * things: the base adapter's position, set quietly, and the entity's own flag, set with
 * notification. Taps are detected by TapDetector rather than click listeners. Because each
 * position is its own view type, every holder is tied to one position.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.TapDetector
import app.tv.viewholder.DataBindingViewHolder
import app.tv.adapter.base.SimpleKeyNavAdapter
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity
import com.bravovex.tv.launcher.enums.PackageOptionsEnum

class MainPageAdapter(
    context: Context,
    var options: List<MainPageEntity>
) : SimpleKeyNavAdapter<DataBindingViewHolder>(context) {

    override fun getItemCount(): Int = options.size

    /**
     * selectedPosition must index into options; on an empty list this throws.
     */
    fun getSelectedOption(): PackageOptionsEnum {
        return options[selectedPosition].packageOptionsEnum
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // the view type is the adapter position, so the holder keeps the position it was created for
        holder.bind(options[holder.itemViewType])

        holder.itemView.setOnTouchListener(TapDetector(object : TapDetector.ClickCallback {
            override fun onClick(view: View) {
                selectedPosition = position
            }
        }, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.main_page_recyclerview_item, parent, false
        )
        return DataBindingViewHolder(binding, viewType)
    }

    /**
     * Swaps the list reference without any notify call. getItemCount and the select methods use
     * the new list from then on.
     */
    fun updateOptions(mainPageEntityList: List<MainPageEntity>) {
        options = mainPageEntityList
    }

    /**
     * The position must be a valid index into options. It moves the tracked position silently and
     * then flags that entity.
     */
    fun selectItem(position: Int) {
        setPositionQuietly(position)
        options[position].setSelectedItemWithNotify(true)
    }

    /**
     * Compares enums by identity. Every matching entry gets flagged, and if several match, the
     * tracked position ends on the last one.
     */
    fun selectByOption(optionEnum: PackageOptionsEnum) {
        for ((position, mainPageEntity) in options.withIndex()) {
            if (optionEnum === mainPageEntity.packageOptionsEnum) {
                setPositionQuietly(position)
                mainPageEntity.setSelectedItemWithNotify(true)
            }
        }
    }

    /**
     * Clears only the entity's flag and leaves the tracked position unchanged.
     */
    fun deselectItem(position: Int) {
        options[position].setSelectedItemWithNotify(false)
    }

    /**
     * The parameter is really the adapter position. Returning it gives each row a distinct type,
     * so RecyclerView only reuses a holder for the same position.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }

}
