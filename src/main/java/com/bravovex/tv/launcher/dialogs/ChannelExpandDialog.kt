/*
 * Shows channels in a paged horizontal grid dialog and lets the user move the selection, reporting
 * each change through EventBus and ChannelPreferences. newInstance packs the title, the list as
 * JSON and the start index into the arguments, and onCreate unpacks them. onViewCreated then wires
 * up the ChannelAdapter, the key handling and the initial scroll. The PlaybackListener callbacks
 * onEnded, onStart2, onPause2 and onStop2 act as navigation hooks; each ends in scrollTo, which
 * unmarks the old channel, marks and saves the new one, and scrolls to it. One Handler carries an
 * auto-dismiss timer that each navigation step restarts, and opening and closing are announced
 * with Expanded_Channel_Dialog_Tag events.
 */
package com.bravovex.tv.launcher.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.ChannelAdapter
import app.event.EventBus
import app.event.MessageEvent
import app.listeners.PlaybackListener
import app.data.repository.ChannelPreferences
import app.binding2.DeviceUtils
import app.binding2.Logger
import butterknife.BindView
import butterknife.ButterKnife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravovex.tv.launcher.App
import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity

class ChannelExpandDialog : DialogFragment(), PlaybackListener {
    companion object Factory {
        /**
         * Shared by every instance. It sets the grid's row count, the adapter step and the layout
         * manager's span count, so a change affects views set up afterwards.
         */
        var columnCount: Int = 10
        private var dialogTag: String = "ChannelExpandDialog"

        fun getDialogTag(): String {
            return ChannelExpandDialog.dialogTag
        }

        fun newInstance(title: String, channelEntityList: List<ChannelEntity>, index: Int): ChannelExpandDialog {

            val dialog = ChannelExpandDialog()
            // In the arguments (the list as JSON), so onCreate reads them back also when the
            // system recreates the dialog.
            val args = Bundle()
            args.putString("title", title)

            args.putString("channelEntityList", Gson().toJson(channelEntityList))
            args.putInt("selectedIndex", index)
            dialog.arguments = args
            return dialog
        }
    }

    var wrapAround = true

    @BindView(R.id.horizontalGridView)
    lateinit var horizontalGridView: HorizontalGridView

    @BindView(R.id.dialogTitle)
    lateinit var dialogTitle: TextView

    lateinit var adapter: ChannelAdapter


    private var title: String = ""
    /**
     * Starts as the argument index and is updated by scrollTo; the delayed initial scroll reads
     * it.
     */
    var selectedIndex: Int = 0

    lateinit var channelEntityList: List<ChannelEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the !! operators, the dialog must be created through newInstance; without
        // arguments or a title, onCreate throws.
        title = arguments!!.getString("title")!!
        // The TypeToken keeps the generic List<ChannelEntity> type, so Gson rebuilds ChannelEntity
        // objects rather than maps.
        channelEntityList = Gson().fromJson(arguments!!.getString("channelEntityList"), object : TypeToken<List<ChannelEntity>>() {}.type)
        selectedIndex = arguments!!.getInt("selectedIndex")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.channel_expand_dialog_layout, container, false)

        ButterKnife.bind(this, view)

        // Announces the open state. The matching false event is posted on the back key and in
        // dismiss.
        EventBus.post(MessageEvent("Expanded_Channel_Dialog_Tag", true))

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog?.getWindow() != null) {
            val displayMetrics = DisplayMetrics()
            val window = activity?.getWindow()
            val windowManager = window?.getWindowManager()
            val display = windowManager?.getDefaultDisplay()
            display?.getMetrics(displayMetrics)

            val width = displayMetrics.widthPixels
            // Three quarters of the screen width, e.g. 1920 px gives 1440 px; the height wraps the
            // content.
            getDialog()?.getWindow()?.setLayout(width * 3 / 4, WindowManager.LayoutParams.WRAP_CONTENT)
            DeviceUtils.setDialogFullScreen(getDialog()!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window1 = getDialog()?.getWindow()
        val attributes1 = window1!!.getAttributes()
        attributes1.windowAnimations = R.style.DialogAnimationTopBottom


        val window2 = getDialog()?.getWindow()
        // Alpha 0 makes the window background fully transparent, so the RGB values have no visible
        // effect.
        val color = Color.argb(0, 50, 50, 100)
        val colorDrawable = ColorDrawable(color)
        window2!!.setBackgroundDrawable(colorDrawable)

        horizontalGridView.setNumRows(columnCount)

        adapter = ChannelAdapter(context, channelEntityList, horizontalGridView)

        adapter.setStep(columnCount)
        horizontalGridView.adapter = adapter

        // A horizontal GridLayoutManager with columnCount spans; vertical scrolling is turned off.
        horizontalGridView.layoutManager = object : GridLayoutManager(context, columnCount, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        horizontalGridView.setHasFixedSize(true)


        adapter.selectionListener = this


        getDialog()?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {

                // Every key goes to the adapter first. Returning false leaves the key unconsumed,
                // so the dialog still handles it (back still closes it).
                adapter.keyListener.onKey(horizontalGridView, keyCode, event)

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EventBus.post(MessageEvent("Expanded_Channel_Dialog_Tag", false))
                }

                return false
            }
        })

        // Sets the start index without going through scrollTo, so nothing is written to
        // ChannelPreferences on open.
        adapter.setPositionQuietly(selectedIndex)

        // Uses its own main-looper Handler, so the removeCallbacksAndMessages calls on handler
        // never cancel this 200 ms scroll.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                horizontalGridView.scrollToPosition(selectedIndex)
            }


        }, 200)

        dialogTitle.text = title

        // Starts the auto-dismiss timer; each navigation step reposts it.
        handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)

    }

    /**
     * Bound to the Looper of the thread that constructs the dialog. Only dismissRunnable is posted
     * to it, so clearing all its callbacks cancels the timer.
     */
    val handler = Handler()

    val dismissRunnable = object : Runnable {
        override fun run() {
            // Exceptions from dismiss are swallowed, so a timer firing in an unsuitable fragment
            // state cannot crash the app.
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // Drops a pending auto-dismiss so it cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Moving past the end of a row wraps to the same column of the first page
    override fun onEnded() {
        // With step 10, a selected index of 13 gives 14 % 10 = 4. With only 3 channels and index 2
        // selected, the result 3 is out of range, so 0 is used.
        val nextIndex = (adapter.selectedPosition + 1) % adapter.step

        scrollTo(if (nextIndex >= adapter.channels.size) 0 else nextIndex, wrapAround)
    }

    override fun onProgress(index: Int) {
        // Cancels the auto-dismiss without reposting it, so the dialog does not close on its own
        // until a later navigation step restarts the timer.
        handler.removeCallbacksAndMessages(null)

        val channelEntity: ChannelEntity = adapter.channels[index]
        // Stores the grid index on the entity before it is posted as the current channel.
        channelEntity.position = index
        EventBus.post(MessageEvent("Channel_Set_Current_Action_Tag", channelEntity))

        println(" . . . . ..  .. . . . . . . . . . . . ..".plus(horizontalGridView.width))

    }

    override fun onVolumeChanged(index: Int) {

        handler.removeCallbacksAndMessages(null)
        // scrollTo calls this to clear the selection flag on the previously selected channel; the
        // timer is then restarted.
        adapter.channels.get(index).setSelectedItemWithNotify(false)

        handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)
    }

    override fun onSeek(index: Int) {
        handler.removeCallbacksAndMessages(null)

        // Marks the target channel as selected and saves its index, so every move is persisted.
        adapter.channels.get(index).setSelectedItemWithNotify(true)

        ChannelPreferences(App.app).setSelectedChannel(index)


        handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)
    }

    fun scrollTo(position: Int, wrap: Boolean) {
        handler.removeCallbacksAndMessages(null)

        // Order matters: the old channel is unmarked before the new one is marked and saved.
        // selectedIndex is then copied from the adapter after setPositionQuietly.
        onVolumeChanged(adapter.selectedPosition)
        onSeek(position)

        adapter.setPositionQuietly(position)


        selectedIndex = adapter.selectedPosition

        horizontalGridView.scrollToPosition(position)

        handler.postDelayed(dismissRunnable, DeviceUtils.longTimeout)


    }

    override fun onPause2() {
        // Jumps to the last channel; onStart2 below jumps to the first.
        scrollTo(adapter.channels.size - 1, wrapAround)
    }

    override fun onStart2() {
        scrollTo(0, wrapAround)
    }

    // Moving before the start of a row wraps to the previous column on the last page
    override fun onStop2() {
        // With 23 channels and step 10, lastPageIndex is 20. From index 21, (21 - 1 + 10) % 10 +
        // 20 = 20. From index 20, 29 % 10 + 20 = 29, which is clamped to 22. With exactly 20
        // channels, lastPageIndex drops to 10, so the last page is 10..19.
        val amount = adapter.channels.size
        val step = adapter.step
        var lastPageIndex = amount - amount % step
        if (amount % step == 0) {
            lastPageIndex -= step
        }
        var newpos = adapter.selectedPosition - 1 + step
        newpos = newpos % step + lastPageIndex
        if (newpos >= amount) {
            newpos = amount - 1
        }

        scrollTo(newpos, wrapAround)
    }

    override fun dismiss() {
        Logger.d(dialogTag, "Dismissed Expanded Channel Dialog")
        // Posts the closed state before the fragment is removed; the back-key path posts it as
        // well.
        EventBus.post(MessageEvent("Expanded_Channel_Dialog_Tag", false))

        super.dismiss()
    }


}
