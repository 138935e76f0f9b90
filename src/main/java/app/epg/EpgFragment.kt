package app.epg

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import app.binding2.IntentLauncher
import app.binding2.Logger
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.EPGEntity
import e.i.a.a.a_2
import e.i.a.k.a
import e.i.a.k.b_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import n.k.a.d_2
import n.k.a.e_2
import n.k.a.f_2
import n.k.a.q_2
import n.k.a.s

/**
 * Program guide built from epgList. epgList must be assigned before the schedule is built, or
 * reading it throws.
 */
class EpgFragment : e.i.a.a<EpgFragment.SimpleProgram>() {

    lateinit var epgList: List<EPGEntity>

    var date: String? = null
    /**
     * Opens the live channel of the clicked program. A schedule with no program is logged and
     * ignored.
     */
    override fun J1(programGuideSchedule: b_2<SimpleProgram>) {
        val program = programGuideSchedule.f()
        if (program == null) {
            Log.w(TAG, "Unable to open schedule: $program")
            return
        }
        Logger.log("Clicked Channel Details")
        Logger.log("Channel id: ${program.getChannelId()}")
        Logger.log("Channel description: ${program.getDescription()}")
        Logger.log("Channel metadata: ${program.getMetadata()}")

        IntentLauncher.openLiveChannel(context, program.getChannelId())
    }

    /**
     * Fills the detail panel. A null schedule passes null to setText, which leaves the fields
     * empty.
     */
    override fun K1(programGuideSchedule: b_2<SimpleProgram>?) {
        view?.findViewById<TextView>(R.id.programguide_detail_title)?.setText(programGuideSchedule?.c())
        view?.findViewById<TextView>(R.id.programguide_detail_metadata)?.setText(programGuideSchedule?.f()?.getMetadata())
        view?.findViewById<TextView>(R.id.programguide_detail_description)?.setText(programGuideSchedule?.f()?.getDescription())
        if (view?.findViewById<ImageView>(R.id.programguide_detail_image) != null) {
            // No image is loaded into the detail view.
        }

    }

    override fun L1() {
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        date?.let {
            val datee: Date? = it.parseToDate()
            val dateFormatt = datee?.formatDate(dateFormat)
        }

        M1(w0())

    }


    @SuppressLint("CheckResult")
    override fun M1(localDate: e_2) {
        // Keyed by channel id. A channel listed with several programs keeps a single entry in
        // first-seen order, holding the values from its last listing.
        val channelIndex = LinkedHashMap<Any, SimpleChannel>()
        val list = epgList

        list.forEach {

            channelIndex.put(
                it.channelId,
                SimpleChannel("" + it.channelId, SpannedString(it.channelTitleEn), it.channelLogo)
            )
        }

        // Keys are the channel id as text, the same text used as the SimpleChannel id. Each
        // channel's list is created on its first program.
        val scheduleIndex = LinkedHashMap<String, ArrayList<b_2<SimpleProgram>>>()

        list.forEach {
            val scheduleList: ArrayList<b_2<SimpleProgram>> = arrayListOf()
            if (scheduleIndex.get("" + it.channelId) == null) {
                scheduleIndex.put("" + it.channelId, arrayListOf());
            }
            val start = parseZonedDateTime(it.showTime)
            // The duration is converted from minutes to seconds before it is added; for example,
            // 90 minutes adds 5400.
            val end = s.q0(
                d_2.d0(
                    start.Y() + TimeUnit.MINUTES.toSeconds(it.duration.toLong())
                ), q_2.e
            )
            scheduleIndex.get("" + it.channelId)?.add(
                createScheduleItem(
                    it.title,
                    start, end, it.description, it.channelId
                )
            )
        }

        val sortedScheduleIndex = LinkedHashMap<String, List<b_2<SimpleProgram>>>()
        scheduleIndex.keys.forEach { key ->
            val schedules = scheduleIndex.get(key)
            // Each channel's programs are passed on sorted by ScheduleComparator. The lists in
            // scheduleIndex stay in input order.
            sortedScheduleIndex.put(key, schedules!!.sortedWith(ScheduleComparator<b_2<SimpleProgram>>()))
        }

        var stMin = Long.MAX_VALUE;
        var endMax = 0L;
        scheduleIndex.keys.forEach { key ->
            val schedules = scheduleIndex.get(key)
            schedules!!.forEach {
                endMax = Math.max(it.d(), endMax)
                stMin = Math.min(it.d(), stMin)
            }

        }

        // Channels and schedules are matched through the shared text id.
        O1(channelIndex.values.toList(), sortedScheduleIndex, localDate)

        // When there are no channels or no schedules, the guide shows a message instead of
        // content.
        if (channelIndex.values.toList().isNotEmpty() && sortedScheduleIndex.isNotEmpty()) {
            R1(a_2.a_3)
        } else {
            R1(a_2.b_2("No channels loaded."))
        }


    }


    /**
     * Orders schedule items by g(). Both arguments must be b_2, or the cast throws.
     */
    class ScheduleComparator<T> : java.util.Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as b_2<*>).g(), (o2 as b_2<*>).g())
        }
    }


    /**
     * Payload attached to each schedule item. Equality and the hash cover all four fields.
     */
    class SimpleProgram(
        private val id: String, private val channelID: Int, private val description: String,
        private val metadata: String
    ) {

        fun getDescription(): String {
            return description
        }

        fun getMetadata(): String {
            return metadata
        }


        fun getChannelId(): Int {
            return channelID
        }


        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is SimpleProgram) return false
            val that = o as SimpleProgram?
            return id == that!!.id && getChannelId() == that.getChannelId() && getDescription() == that.getDescription() && getMetadata() == that.getMetadata()
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + getChannelId()
            result = 31 * result + getDescription().hashCode()
            result = 31 * result + getMetadata().hashCode()
            return result
        }

        override fun toString(): String {
            return "SimpleProgram(id=$id, channelID=$channelID, description=$description, metadata=$metadata)"
        }


    }

    /**
     * Channel row. id is the channel id as text; name and image may be null, and two nulls compare
     * as equal.
     */
    class SimpleChannel(
        private val id: String,
        private val name: Spanned?,
        private val imageUrl: String?
    ) :
        a {

        override fun getId(): String {
            return id
        }

        override fun getName(): Spanned? {
            return name
        }

        public override fun a(): String? {
            return imageUrl
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as SimpleChannel
            return id == that.id && (if (name != null) name == that.name else that.name == null) && if (imageUrl != null) imageUrl == that.imageUrl else that.imageUrl == null
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            return result
        }


        override fun toString(): String {
            return "SimpleChannel(id=$id, name=$name, imageUrl=$imageUrl)"
        }


    }

    /**
     * The id is random in 0 to 99999 and is stored in the program again as text. The metadata
     * reads like "Starts at 20:05", with the quoted words kept literally.
     */
    fun createScheduleItem(
        title: String, startTime: s, endTime: s,
        description: String, channelId: Int
    ): b_2<SimpleProgram> {
        val id = Random.nextLong(100_000)
        return b_2.b(
            id,
            startTime.b0(),
            endTime.b0(),
            true,
            title,
            SimpleProgram(
                "" + id, channelId, description,

                n.k.a.u.b_2.h("'Starts at' HH:mm")
                    .b(startTime)
            )
        )
    }

    override fun H1(): Boolean {
        return false
    }

    /**
     * The text must follow yyyy-MM-dd'T'HH:mm:ss, with no fraction and no zone. q_2.e is used both
     * for the conversion and for the result.
     */
    fun parseZonedDateTime(date: String): s {
        val dateTime = f_2.u0(date, n.k.a.u.b_2.h("yyyy-MM-dd'T'HH:mm:ss"))
        return s.q0(dateTime.d0(q_2.e), q_2.e)
    }

    /**
     * Formats in the device's default zone unless another zone is given.
     */
    fun Date.formatDate(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * By default this expects seven fraction digits and a literal Z, read as UTC.
     * SimpleDateFormat.parse throws ParseException when the text does not match.
     */
    fun String.parseToDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }


    companion object {
        val TAG = EpgFragment::class.java.name
    }
}
