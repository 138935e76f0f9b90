/*
 * Recycler adapter listing matches in a key-navigable list; each data-bound row receives its match
 * and index, and a click stores the bound index as selectedPosition in the base adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tv.adapter.base.TrackingKeyNavAdapter
import app.tv.viewholder.MatchViewHolder
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.MatchEntity

class MatchListAdapter(context: Context, var matches: List<MatchEntity>) :
    TrackingKeyNavAdapter<MatchViewHolder>(context) {


    override fun getItemCount(): Int {
        return matches.size
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        holder.bind(matches[position], position)
        // The index is captured when the row binds, so each click reports the position held at
        // that bind.
        holder.itemView.setOnClickListener {
            selectedPosition = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        return MatchViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.world_cup_match_list_item,
                parent,
                false
            )
        )
    }



}
