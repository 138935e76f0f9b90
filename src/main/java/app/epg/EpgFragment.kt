/*
 * Fills a program guide from EPG entries that the caller assigns to epgList.
 * requestingProgramGuideFor builds one channel per channelId in first-seen order, builds
 * per-channel schedule lists sorted by start time, passes both to setData, then sets content or
 * error state. Selecting a schedule fills the detail text views, and clicking one opens its live
 * channel through IntentLauncher. Show times are read as UTC, and each schedule gets a random id.
 */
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
import com.egeniq.androidtvprogramguide.ProgramGuideFragment
import com.egeniq.androidtvprogramguide.ProgramGuideFragment.State
import com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel
import com.egeniq.androidtvprogramguide.entity.ProgramGuideSchedule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class EpgFragment : ProgramGuideFragment<EpgFragment.SimpleProgram>() {

    /**
     * Must be assigned before requestingProgramGuideFor runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var epgList: List<EPGEntity>

    var date: String? = null
    override fun onScheduleClicked(programGuideSchedule: ProgramGuideSchedule<SimpleProgram>) {
        val program = programGuideSchedule.program
        // A schedule may carry no program; in that case it is logged and nothing is opened.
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
     * Every step is null-safe, so a null schedule or program clears the three text views through
     * setText(null).
     */
    override fun onScheduleSelected(programGuideSchedule: ProgramGuideSchedule<SimpleProgram>?) {
        view?.findViewById<TextView>(R.id.programguide_detail_title)?.setText(programGuideSchedule?.displayTitle)
        view?.findViewById<TextView>(R.id.programguide_detail_metadata)?.setText(programGuideSchedule?.program?.getMetadata())
        view?.findViewById<TextView>(R.id.programguide_detail_description)?.setText(programGuideSchedule?.program?.getDescription())
        if (view?.findViewById<ImageView>(R.id.programguide_detail_image) != null) {
            // No image is loaded into the detail view.
        }

    }

    override fun requestRefresh() {
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
        date?.let {
            val datee: Date? = it.parseToDate()
            val dateFormatt = datee?.formatDate(dateFormat)
        }

        // If date is set but does not match the parse pattern, parse throws ParseException above
        // and this reload is never reached.
        requestingProgramGuideFor(currentDate)

    }


    @SuppressLint("CheckResult")
    override fun requestingProgramGuideFor(localDate: LocalDate) {
        // A repeated channelId replaces the earlier SimpleChannel but keeps its first position,
        // because re-inserting into a LinkedHashMap keeps insertion order.
        val channelIndex = LinkedHashMap<Any, SimpleChannel>()
        val list = epgList

        list.forEach {

            channelIndex.put(
                it.channelId,
                SimpleChannel("" + it.channelId, SpannedString(it.channelTitleEn), it.channelLogo)
            )
        }

        // Keys are channelId converted to a string, matching the SimpleChannel ids built above, so
        // schedules line up with their channels.
        val scheduleIndex = LinkedHashMap<String, ArrayList<ProgramGuideSchedule<SimpleProgram>>>()

        list.forEach {
            val scheduleList: ArrayList<ProgramGuideSchedule<SimpleProgram>> = arrayListOf()
            // Creates the channel's list on its first entry, so the add below always finds one.
            if (scheduleIndex.get("" + it.channelId) == null) {
                scheduleIndex.put("" + it.channelId, arrayListOf());
            }
            val start = parseZonedDateTime(it.showTime)
            // End is start plus duration minutes. For example, a start of 20:00 UTC with duration
            // 45 gives an end of 20:45 UTC.
            val end = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(
                    start.toEpochSecond() + TimeUnit.MINUTES.toSeconds(it.duration.toLong())
                ), ZoneOffset.UTC
            )
            scheduleIndex.get("" + it.channelId)?.add(
                createScheduleItem(
                    it.title,
                    start, end, it.description, it.channelId
                )
            )
        }

        // Sorted copies go into a new map, keeping the channel order of scheduleIndex.
        val sortedScheduleIndex = LinkedHashMap<String, List<ProgramGuideSchedule<SimpleProgram>>>()
        scheduleIndex.keys.forEach { key ->
            val schedules = scheduleIndex.get(key)
            sortedScheduleIndex.put(key, schedules!!.sortedWith(ScheduleComparator<ProgramGuideSchedule<SimpleProgram>>()))
        }

        var stMin = Long.MAX_VALUE;
        var endMax = 0L;
        scheduleIndex.keys.forEach { key ->
            val schedules = scheduleIndex.get(key)
            schedules!!.forEach {
                endMax = Math.max(it.endsAtMillis, endMax)
                stMin = Math.min(it.endsAtMillis, stMin)
            }

        }

        // Channels go in first-seen order, with schedules keyed by the channel id string.
        setData(channelIndex.values.toList(), sortedScheduleIndex, localDate)

        // An empty epgList leaves both maps empty and leads to the error state.
        if (channelIndex.values.toList().isNotEmpty() && sortedScheduleIndex.isNotEmpty()) {
            setState(State.Content)
        } else {
            setState(State.Error("No channels loaded."))
        }


    }


    /**
     * Orders schedule items by startsAtMillis. Both arguments must be ProgramGuideSchedule, or the cast throws.
     */
    class ScheduleComparator<T> : java.util.Comparator<T> {
        /**
         * Comparison uses compareValues, and since sortedWith is stable, schedules with equal
         * start times keep their input order.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as ProgramGuideSchedule<*>).startsAtMillis, (o2 as ProgramGuideSchedule<*>).startsAtMillis)
        }
    }


    /**
     * Program details for one schedule. Equality and hash use all four constructor values.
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
     * Channel record handed to the guide. name and imageUrl may be null, and equals treats two
     * nulls as a match.
     */
    class SimpleChannel(
        private val id: String,
        private val name: Spanned?,
        private val imageUrl: String?
    ) :
        ProgramGuideChannel {

        override fun getId(): String {
            return id
        }

        override fun getName(): Spanned? {
            return name
        }

        public override fun getImageUrl(): String? {
            return imageUrl
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            // Comparing javaClass means an instance of a subclass never equals a plain
            // SimpleChannel.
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

    fun createScheduleItem(
        title: String, startTime: ZonedDateTime, endTime: ZonedDateTime,
        description: String, channelId: Int
    ): ProgramGuideSchedule<SimpleProgram> {
        // The id is random in the range 0 until 100000 and is reused as the program's id string.
        val id = Random.nextLong(100_000)
        return ProgramGuideSchedule.createScheduleWithProgram(
            id,
            startTime.toInstant(),
            endTime.toInstant(),
            true,
            title,
            SimpleProgram(
                "" + id, channelId, description,

                DateTimeFormatter.ofPattern("'Starts at' HH:mm")
                    .format(startTime)
            )
        )
    }

    /**
     * Returning false keeps the guide's top menu hidden.
     */
    override fun isTopMenuVisible(): Boolean {
        return false
    }

    /**
     * The text must follow yyyy-MM-dd'T'HH:mm:ss, with no fraction and no zone. ZoneOffset.UTC is used both
     * for the conversion and for the result.
     */
    fun parseZonedDateTime(date: String): ZonedDateTime {
        // Throws DateTimeParseException when the text has a fraction, a zone suffix or any other
        // deviation from the pattern.
        val dateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        return ZonedDateTime.ofInstant(dateTime.toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter state. The zone
     * defaults to the device zone.
     */
    fun Date.formatDate(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * The default pattern expects seven S digits and a literal 'Z' read as UTC. parse throws
     * ParseException when the text does not match.
     */
    fun String.parseToDate(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }


    companion object {
        /**
         * Full class name, used as the log tag in onScheduleClicked.
         */
        val TAG = EpgFragment::class.java.name
    }
}
