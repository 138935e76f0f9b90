// Stands in for com.egeniq.androidtvprogramguide.ProgramGuideFragment (Android TV program guide, not served) under its
// ProGuard-renamed name e.i.a.a: H1 isTopMenuVisible, J1 onScheduleClicked, K1 onScheduleSelected, L1 requestRefresh,
// M1 requestingProgramGuideFor, w0 currentDate, O1 setData, R1 setState; a_2 its State (a_3 Content, b_2 Error).
package e.i.a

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
import com.egeniq.androidtvprogramguide.ProgramGuideGridView
import n.k.a.e_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import e.i.a.k.b_2 as Schedule

abstract class a<T> : Fragment() {
    sealed class a_2 {
        object a_3 : a_2()

        class b_2(val message: String?) : a_2()
    }

    private var currentDate = e_2(LocalDate.now())
    private var grid: ProgramGuideGridView<T>? = null
    private var gridScroll: View? = null
    private var messageView: TextView? = null
    private var dateView: TextView? = null

    abstract fun H1(): Boolean

    abstract fun J1(programGuideSchedule: Schedule<T>)

    abstract fun K1(programGuideSchedule: Schedule<T>?)

    abstract fun L1()

    abstract fun M1(localDate: e_2)

    fun w0(): e_2 = currentDate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.programguide_fragment, container, false)
        val context = inflater.context
        dateView = view.requireViewById<TextView>(R.id.programguide_current_date).also {
            it.visibility = if (H1()) View.VISIBLE else View.GONE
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
        L1()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        grid = null
        gridScroll = null
        messageView = null
        dateView = null
    }

    fun O1(channels: List<e.i.a.k.a>, schedules: Map<String, List<Schedule<T>>>, localDate: e_2) {
        currentDate = localDate
        dateView?.text = localDate.value.format(DateTimeFormatter.ofPattern("EEEE d MMMM"))
        grid?.setData(channels, schedules, { J1(it) }, { K1(it) })
    }

    fun R1(state: a_2) {
        when (state) {
            is a_2.a_3 -> {
                messageView?.visibility = View.GONE
                gridScroll?.visibility = View.VISIBLE
                grid?.focusCurrentProgram()
            }
            is a_2.b_2 -> {
                gridScroll?.visibility = View.GONE
                messageView?.text = state.message
                messageView?.visibility = View.VISIBLE
            }
        }
    }
}
