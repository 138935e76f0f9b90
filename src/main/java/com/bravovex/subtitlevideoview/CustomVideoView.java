/*
 * A VideoView that plays a URI with a MediaController and can report SRT-style subtitle text from
 * a string or a stream. The start overloads begin playback, then pass subtitle input to a parser
 * that clears alSubTitle and fills it with SubTitleDO cues. If any cue was read, the parser
 * launches a MyAsync task on the thread pool. That task polls getCurrentPosition every
 * TIME_INTERVAL_TO_UPDATE_SUBTITLES milliseconds and, on the UI thread, sends the covering cue's
 * text to the OnUpdateListener. The isEnded flag links playback and polling: start() clears it,
 * while endTask and detaching from the window set it so the loop exits.
 */
package com.bravovex.subtitlevideoview;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class CustomVideoView extends VideoView {
    /**
     * Created by initContext, which every constructor calls, and attached again in each start
     * overload.
     */
    public MediaController mMc = null;
    /**
     * Sleep in milliseconds between position reads in the polling task.
     */
    long TIME_INTERVAL_TO_UPDATE_SUBTITLES = 50;
    private ArrayList<SubTitleDO> alSubTitle = new ArrayList<>();
    private OnUpdateListener listener;
    /**
     * When false, the poller keeps looping but publishes nothing, so the listener receives no
     * text.
     */
    private boolean isSubtitleIsEnable = true;
    /**
     * Volatile so the background loop sees writes made from start(), endTask and
     * onDetachedFromWindow on other threads.
     */
    private volatile Boolean isEnded = false;
    private OnAfterPreparedListener onAfterPreparedListener;

    public OnAfterPreparedListener getOnAfterPreparedListener() {
        return onAfterPreparedListener;
    }

    public void setOnAfterPreparedListener(OnAfterPreparedListener onAfterPreparedListener) {
        this.onAfterPreparedListener = onAfterPreparedListener;
    }

    /**
     * Run by all four constructors: creates this view's MediaController and clears the stop flag.
     */
    public void initContext(Context context) {
        isEnded = false;
        mMc = new MediaController(context);
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public CustomVideoView(Context context) {
        super(context);
        initContext(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }

    /**
     * Plays the video only; no parsing happens and no polling task is started.
     */
    public void start(Uri videoPath) {
        //Set MediaController  to enable play, pause, forward, etc options.
        setMediaController(mMc);
        //Location of Media File
        setVideoURI(videoPath);
        //Start and Focus the Media
        start();
        requestFocus();
        setKeepScreenOn(true);
        //enable MediaController
        setMediaController(mMc);
    }

    /**
     * Parsing runs after start() has cleared isEnded, so the task it launches keeps looping. Null
     * or empty content skips parsing, and the listener is not called.
     */
    public void start(String subtitleContent, Uri videoPath) {
        //Set MediaController  to enable play, pause, forward, etc options.
        setMediaController(mMc);
        //Location of Media File
        setVideoURI(videoPath);
        //Start and Focus the Media
        start();
        requestFocus();
        setKeepScreenOn(true);
        //enable MediaController
        setMediaController(mMc);
        if (subtitleContent != null && !(subtitleContent.isEmpty()))
            readSubtitleFile(subtitleContent);
    }

    /**
     * Same as the string overload, but the stream goes to the parser with no null or empty check.
     */
    public void start(InputStream inputStream, Uri videoPath) {
        //Set MediaController  to enable play, pause, forward, etc options.
        setMediaController(mMc);
        //Location of Media File
        setVideoURI(videoPath);
        //Start and Focus the Media
        start();
        requestFocus();
        setKeepScreenOn(true);
        //enable MediaController
        setMediaController(mMc);
        readFile(inputStream);
    }

    /**
     * Only toggles publishing; the cues and the running task are unchanged.
     */
    public void setSubtitles(boolean result) {
        isSubtitleIsEnable = result;
    }

    /**
     * Parses blocks of a number line, a timing line and text lines up to a blank line. The text is
     * wrapped in a centred HTML div with " <br/> " before each line. An exception inside a block
     * drops only that block, and the loop resumes from the reader's current line.
     */
    private void readSubtitleFile(String str) {
        SubTitleDO subTitleDO;
        // The polling task reads this same list, so clearing it stops cues from an earlier call
        // from being matched.
        alSubTitle.clear();
        try {
            BufferedReader reader = new BufferedReader(new StringReader(str));
            String line, text;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    System.out.println(line);
                    try {
                        line = line.trim();
                        Integer seqNo;
                        try {
                            // Parses the number from the whole trimmed line, then from its second
                            // character on ("#12" gives 12), and otherwise uses 0 after printing
                            // the trace.
                            seqNo = Integer.parseInt(line.trim().substring(0, line.length()));
                        } catch (NumberFormatException e) {
                            try {
                                seqNo = Integer.parseInt(line.substring(1, line.length()));
                            } catch (NumberFormatException e2) {
                                seqNo = 0;
                                e2.printStackTrace();
                            }
                        }
                        subTitleDO = new SubTitleDO();
                        subTitleDO.id = seqNo;
                        line = reader.readLine();
                        // Uses fixed offsets: "00:00:01,000 --> 00:00:04,000" gives the start
                        // "00:00:01,000" and, from index 18, the end "0:00:04,000", which still
                        // converts to 4000 ms. A timing line shorter than 18 characters throws,
                        // and the block is dropped.
                        String start_time = line.substring(0, 12);
                        subTitleDO.startTime = start_time;
                        String end_time = line.substring(18, line.length());
                        subTitleDO.endTime = end_time;

                        long startTimeInMilliSeconds = timeInMilliSeconds(start_time);
                        subTitleDO.startTimeInMills = startTimeInMilliSeconds;
                        long endTimeInMilliSeconds = timeInMilliSeconds(end_time);
                        subTitleDO.endTimeInMills = endTimeInMilliSeconds;
                        // For the lines "Hi" and "There", the stored text is this opening, then "
                        // <br/> Hi <br/> There", then "</div>".
                        text = "<div style=\"text-align:center\"> ";
                        line = reader.readLine();
                        // Stops on an empty line or at end of input.
                        while (line != null && !line.isEmpty()) {
                            text += " <br/> " + line;
                            line = reader.readLine();
                        }
                        text += "</div>";
                        subTitleDO.extractedText = text;
                        alSubTitle.add(subTitleDO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listener is called here without a null check, so it must be set before any start
        // overload that parses subtitles.
        if (alSubTitle != null && alSubTitle.size() != 0) {
            updateEndTime(alSubTitle);
            // Each parse replaces the cues and launches another polling task.
            new MyAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            listener.onUpdate(null, "Subtitle file is not supported");
        }
    }

    private void updateEndTime(ArrayList<SubTitleDO> alSubTitle) {

    }

    /**
     * Builds the subtitle path by cutting at the last '.' and appending ".srt": "/videos/clip.mp4"
     * becomes "/videos/clip.srt". A missing file reports "File is not existed" and returns before
     * any polling. A path with no '.' makes the index -1, so substring throws an exception that
     * none of these catch blocks handle.
     */
    private void readFile(String str) {
        SubTitleDO subTitleDO;
        alSubTitle.clear();
        try {
            int index = str.lastIndexOf('.');
            String replacement = str.substring(0, index);
            replacement += ".srt";
            File file = new File(replacement);
            if (!file.exists()) {
                listener.onUpdate(null, "File is not existed");
                return;
            }
            // The file is opened twice: one stream goes to UnicodeReader for the charset name, and
            // a fresh stream, starting at the file's first byte, does the reading.
            String charset = new UnicodeReader(new FileInputStream(file), "UTF-8").getEncoding();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(file), charset));
            String line, text;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    System.out.println(line);
                    try {
                        line = line.trim();
                        Integer seqNo;
                        try {
                            seqNo = Integer.parseInt(line.trim().substring(0, line.length()));
                        } catch (NumberFormatException e) {
                            try {
                                seqNo = Integer.parseInt(line.substring(1, line.length()));
                            } catch (NumberFormatException e2) {
                                seqNo = 0;
                                e2.printStackTrace();
                            }
                        }
                        subTitleDO = new SubTitleDO();
                        subTitleDO.id = seqNo;
                        line = reader.readLine();
                        // Uses the same fixed timing offsets as readSubtitleFile, so a short
                        // timing line drops only this block.
                        String start_time = line.substring(0, 12);
                        subTitleDO.startTime = start_time;
                        String end_time = line.substring(18, line.length());
                        subTitleDO.endTime = end_time;

                        long startTimeInMilliSeconds = timeInMilliSeconds(start_time);
                        subTitleDO.startTimeInMills = startTimeInMilliSeconds;
                        long endTimeInMilliSeconds = timeInMilliSeconds(end_time);
                        subTitleDO.endTimeInMills = endTimeInMilliSeconds;
                        // Text lines are joined with a line break: "Hi" and "There" give
                        // "Hi\nThere".
                        text = "";
                        line = reader.readLine();
                        while (line != null && !line.isEmpty()) {
                            text += text.isEmpty() ? line : "\n" + line;
                            line = reader.readLine();
                        }
                        subTitleDO.extractedText = text;
                        alSubTitle.add(subTitleDO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Starts polling on the thread pool only when at least one cue was read; otherwise the
        // listener gets the error.
        if (alSubTitle != null && alSubTitle.size() != 0) {
            updateEndTime(alSubTitle);
            new MyAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            listener.onUpdate(null, "Subtitle file is not supported");
        }
    }

    /**
     * Stream variant of readFile: the charset name comes from a UnicodeReader built over this same
     * stream with "UTF-8", and text lines are joined with '\n'.
     */
    private void readFile(InputStream inputStream) {
        SubTitleDO subTitleDO;
        alSubTitle.clear();
        try {
            String charset = new UnicodeReader(inputStream, "UTF-8").getEncoding();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream, charset));
            String line, text;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    System.out.println(line);
                    try {
                        line = line.trim();
                        Integer seqNo;
                        try {
                            seqNo = Integer.parseInt(line.trim().substring(0, line.length()));
                        } catch (NumberFormatException e) {
                            try {
                                seqNo = Integer.parseInt(line.substring(1, line.length()));
                            } catch (NumberFormatException e2) {
                                seqNo = 0;
                                e2.printStackTrace();
                            }
                        }
                        subTitleDO = new SubTitleDO();
                        subTitleDO.id = seqNo;
                        line = reader.readLine();
                        String start_time = line.substring(0, 12);
                        subTitleDO.startTime = start_time;
                        String end_time = line.substring(18, line.length());
                        subTitleDO.endTime = end_time;

                        long startTimeInMilliSeconds = timeInMilliSeconds(start_time);
                        subTitleDO.startTimeInMills = startTimeInMilliSeconds;
                        long endTimeInMilliSeconds = timeInMilliSeconds(end_time);
                        subTitleDO.endTimeInMills = endTimeInMilliSeconds;
                        text = "";
                        line = reader.readLine();
                        while (line != null && !line.isEmpty()) {
                            text += text.isEmpty() ? line : "\n" + line;
                            line = reader.readLine();
                        }
                        subTitleDO.extractedText = text;
                        alSubTitle.add(subTitleDO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (alSubTitle != null && alSubTitle.size() != 0) {
            new MyAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            listener.onUpdate(null, "Subtitle file is not supported");
        }
    }

    /**
     * Splits on ':' and then splits the seconds part on ','; "00:01:02,500" gives 60000 + 2000 +
     * 500 = 62500. Fewer than three ':' parts returns 0. "00:00:05" has no ',', so s2[1] throws
     * after 5000 was added, and 5000 is returned.
     */
    private long timeInMilliSeconds(String timeStr) {
        long result = 0;
        String s[] = timeStr.split(":");
        if (s == null) return result;
        try {
            if (s != null && s.length > 2) {
                String s2[] = s[2].split(",");
                result = Long.parseLong(s[0]) * 1000 * 60 * 60;
                result += Long.parseLong(s[1]) * 1000 * 60;
                result += Long.parseLong(s2[0]) * 1000;
                result += Long.parseLong(s2[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Besides starting playback, clears isEnded so a polling task launched after this call keeps
     * looping.
     */
    @Override
    public void start() {
        super.start();
        isEnded = false;
    }

    /**
     * Pausing leaves the poller running; it keeps publishing the paused position and its cue text.
     */
    @Override
    public void pause() {
        super.pause();
    }

    /**
     * Stop request for the poller; it takes effect when the loop next checks, after the current
     * sleep.
     */
    public void endTask() {
        isEnded = true;
    }

    /**
     * Stops polling when the view leaves the window, before the superclass detach logic runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        endTask();
        super.onDetachedFromWindow();
    }

    /**
     * Background poller; progress values are the int millisecond positions from
     * getCurrentPosition.
     */
    private class MyAsync extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // As a do-while, one pass runs even if isEnded is already true. Every exception,
            // including an interrupted sleep, is swallowed so polling continues.
            do {
                try {
                    Thread.sleep(TIME_INTERVAL_TO_UPDATE_SUBTITLES);
                    int videoPosition = getCurrentPosition();

                    Log.v("Current position", String.valueOf(videoPosition));

                    if (isSubtitleIsEnable) {
                        publishProgress(videoPosition);
                    }
                } catch (Exception e) {

                }
            } while (!isEnded);

            return null;
        }

        /**
         * Runs on the UI thread, widens the position to long and passes the cue text, possibly
         * empty, to the listener.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            listener.onUpdate(getStringFromTime(values[0]), null);
        }

        /**
         * Positions of 0 or 1 ms give an empty string without searching; a position between cues
         * or after the last one also gives "".
         */
        private String getStringFromTime(long milliseconds) {
            String result = "";
            if (milliseconds > 1) {
                int size = alSubTitle.size() - 1;
                int position = binarySearch(alSubTitle, 0, size, milliseconds);
                if (position >= 0 && position <= size) {
                    result = alSubTitle.get(position).extractedText;
                }
            }

            return result;
        }

        /**
         * Recursive search over start..end inclusive that relies on the cues being ordered by
         * start time without overlap. With cues 1000-4000, 5000-8000 and 9000-12000, key 6000 hits
         * mid 1. Key 4500 misses mid 1, whose start 5000 is larger, then misses index 0, and -1 is
         * returned when the range 1..0 is empty.
         */
        int binarySearch(ArrayList<SubTitleDO> alSubTitle, int start, int end, Long key) {
            int mid;

            if (end >= start) {
                mid = start + (end - start) / 2;
                if (alSubTitle.get(mid).isContains(key)) return mid;

                if (alSubTitle.get(mid).startTimeInMills > key)
                    return binarySearch(alSubTitle, start, mid - 1, key);

                return binarySearch(alSubTitle, mid + 1, end, key);
            }

            return -1;
        }
    }
}
