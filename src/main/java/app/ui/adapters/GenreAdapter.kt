/*
 * Recycler adapter that shows category titles as genre labels in plain inflated rows; it starts
 * with an empty list, and setGenres swaps in a new list and redraws everything, since
 * notifyDataSetChanged carries no finer change information.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ResourceIds
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.CategoryEntity

class GenreAdapter : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    private var genres: List<CategoryEntity> = arrayListOf()

    class GenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(genre: CategoryEntity) {
            with(itemView) {
                // The !! throws if the inflated layout has no view with this id.
                findViewById<TextView>(ResourceIds.genreTextView)!!.text = genre.title
            }
        }
    }


    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.bind(genres[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.movie_genre_item,
                parent,
                false
            )
        )
    }

    fun setGenres(genres: List<CategoryEntity>) {
        this.genres = genres
        // A full refresh also rebinds rows whose genre did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = genres.size
}
