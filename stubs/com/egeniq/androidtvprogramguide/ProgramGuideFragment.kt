// Stands in for com.egeniq.androidtvprogramguide.ProgramGuideFragment (Android TV program guide, not served).
package com.egeniq.androidtvprogramguide

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravovex.tv.launcher.R
import com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

abstract class ProgramGuideFragment<T> : Fragment() {
    sealed class State {
        object Content : State()

        class Error(val message: String?) : State()
    }

    var currentDate: LocalDate = LocalDate.now()
        private set
    private var grid: ProgramGuideGridView<T>? = null
    private var gridScroll: View? = null
    private var messageView: TextView? = null
    private var dateView: TextView? = null

    abstract fun isTopMenuVisible(): Boolean

    abstract fun onScheduleClicked(programGuideSchedule: ProgramGuideSchedule<T>)

    abstract fun onScheduleSelected(programGuideSchedule: ProgramGuideSchedule<T>?)

    abstract fun requestRefresh()

    abstract fun requestingProgramGuideFor(localDate: LocalDate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.programguide_fragment, container, false)
        val context = inflater.context
        dateView = view.requireViewById<TextView>(R.id.programguide_current_date).also {
            it.visibility = if (isTopMenuVisible()) View.VISIBLE else View.GONE
        }
        val gridView = ProgramGuideGridView<T>(context)
        val horizontal = HorizontalScrollView(context)
        horizontal.addView(gridView)
        val vertical = ScrollView(context)
        vertical.addView(horizontal)
        val message = TextView(context)
        message.gravity = Gravity.CENTER
        message.setTextColor(android.graphics.Color.WHITE)
        message.visibility = View.GONE
        view.requireViewById<FrameLayout>(R.id.programguide_grid).apply {
            addView(vertical)
            addView(message)
        }
        grid = gridView
        gridScroll = vertical
        messageView = message
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        grid = null
        gridScroll = null
        messageView = null
        dateView = null
    }

    fun setData(channels: List<ProgramGuideChannel>, schedules: Map<String, List<ProgramGuideSchedule<T>>>, localDate: LocalDate) {
        currentDate = localDate
        dateView?.text = localDate.format(DateTimeFormatter.ofPattern("EEEE d MMMM"))
        grid?.setData(channels, schedules, { onScheduleClicked(it) }, { onScheduleSelected(it) })
    }

    fun setState(state: State) {
        when (state) {
            is State.Content -> {
                messageView?.visibility = View.GONE
                gridScroll?.visibility = View.VISIBLE
                grid?.focusCurrentProgram()
            }
            is State.Error -> {
                gridScroll?.visibility = View.GONE
                messageView?.text = state.message
                messageView?.visibility = View.VISIBLE
            }
        }
    }
}
