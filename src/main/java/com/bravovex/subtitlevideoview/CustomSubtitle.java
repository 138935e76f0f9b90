/*
 * Parses subtitle text laid out as SRT-style cue blocks (number line, timing line, text lines,
 * blank line) into SubTitleDO entries, then reports which cue covers an ExoPlayer's current
 * position. Each start method fills alSubTitle through its own parser. If no cue was read, the
 * listener gets an error message; otherwise a MyAsync task starts. That task sleeps
 * TIME_INTERVAL_TO_UPDATE_SUBTITLES milliseconds in the background, reads the player position and,
 * while subtitles are enabled, publishes it. onProgressUpdate then binary-searches the cues and
 * hands the matching text, or an empty string, to the listener until endTask sets isEnded.
 */
package com.bravovex.subtitlevideoview;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class CustomSubtitle {
    /**
     * Sleep in milliseconds between position reads; the first read also waits this long, because
     * the sleep comes before it.
     */
    long TIME_INTERVAL_TO_UPDATE_SUBTITLES = 50;
    private SimpleExoPlayer player;
    private ArrayList<SubTitleDO> alSubTitle = new ArrayList<>();
    private OnUpdateListener listener;
    /**
     * When false, the polling loop keeps running but publishes nothing, so the listener hears
     * nothing until it is set back to true.
     */
    private boolean isSubtitleIsEnable = true;
    /**
     * Stop flag that the polling loop checks after each pass; endTask sets it and initContext
     * clears it.
     */
    private Boolean isEnded = false;
    private OnAfterPreparedListener onAfterPreparedListener;

    public OnAfterPreparedListener getOnAfterPreparedListener() {
        return onAfterPreparedListener;
    }

    public void setOnAfterPreparedListener(OnAfterPreparedListener onAfterPreparedListener) {
        this.onAfterPreparedListener = onAfterPreparedListener;
    }

    /**
     * Keeps the player whose position is polled and clears the stop flag; the context argument is
     * not stored.
     */
    public void initContext(Context context, SimpleExoPlayer player) {
        isEnded = false;
        this.player = player;
    }

    public CustomSubtitle(Context context, SimpleExoPlayer player) {
        initContext(context, player);
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty content is ignored: no parsing, no listener call and no polling task.
     */
    public void start(String subtitleContent) {
        if (subtitleContent != null && !(subtitleContent.isEmpty()))
            readSubtitleFile(subtitleContent);
    }

    /**
     * Unlike the string overload, the stream goes to the parser with no null or empty check.
     */
    public void start(InputStream inputStream) {
        readFile(inputStream);
    }

    /**
     * Only toggles publishing; the cues and any running task stay as they are.
     */
    public void setSubtitles(boolean result) {
        isSubtitleIsEnable = result;
    }

    /**
     * Reads one cue block per non-empty line: that line is the number, the next is the timing, and
     * the lines up to a blank line are the text. The text is wrapped in a centred HTML div with "
     * <br/> " before each line. Any exception inside a block drops that block, and the outer loop
     * resumes from wherever the reader stopped. The list is never cleared, so cues from an earlier
     * call stay ahead of the new ones.
     */
    private void readSubtitleFile(String str) {
        SubTitleDO subTitleDO;
        try {
            BufferedReader reader = new BufferedReader(new StringReader(str));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    System.out.println(line);
                    try {
                        Integer integer;
                        String startTime;
                        String endTime;
                        String textStr;
                        String trimmedLine = line.trim();
                        try {
                            // Parses the number from the whole trimmed line, then from its second
                            // character on ("#12" gives 12), and otherwise falls back to 0 after
                            // printing the trace.
                            integer = Integer.parseInt(trimmedLine.trim().substring(0, trimmedLine.length()));
                        } catch (NumberFormatException e) {
                            try {
                                integer = Integer.parseInt(trimmedLine.substring(1, trimmedLine.length()));
                            } catch (NumberFormatException e2) {
                                integer = 0;
                                e2.printStackTrace();
                            }
                        }
                        subTitleDO = new SubTitleDO();
                        subTitleDO.id = integer;
                        line = reader.readLine();
                        // Uses fixed offsets: characters 0 to 11 are the start and everything from
                        // index 18 is the end, so "00:00:01,000 --> 00:00:04,000" gives
                        // "00:00:01,000" and "0:00:04,000", which still converts to 4000 ms. A
                        // timing line shorter than 18 characters throws, and the block is dropped.
                        startTime = line.substring(0, 12);
                        subTitleDO.startTime = startTime;
                        endTime = line.substring(18, line.length());
                        subTitleDO.endTime = endTime;

                        long startTimeInMilliSeconds = timeInMilliSeconds(startTime);
                        subTitleDO.startTimeInMills = startTimeInMilliSeconds;
                        long endTimeInMilliSeconds = timeInMilliSeconds(endTime);
                        subTitleDO.endTimeInMills = endTimeInMilliSeconds;
                        // For the text lines "Hi" and "There", the stored value is this opening,
                        // then " <br/> Hi <br/> There", then "</div>".
                        textStr = "<div style=\"text-align:center\"> ";
                        line = reader.readLine();
                        // Stops on an empty line or at the end of input, so a last cue with no
                        // blank line after it is kept.
                        while (line != null && !line.isEmpty()) {
                            textStr += " <br/> " + line;
                            line = reader.readLine();
                        }
                        textStr += "</div>";
                        subTitleDO.extractedText = textStr;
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
        // With at least one cue, execute() runs the task on AsyncTask's default serial executor,
        // which the loop holds until endTask. With none, the listener is called without a null
        // check, so it must be set before start.
        if (alSubTitle != null && alSubTitle.size() != 0) {
            updateEndTime(alSubTitle);
            new MyAsync().execute();
        } else {
            listener.onUpdate(null, "Subtitle file is not supported");
        }
    }

    private void updateEndTime(ArrayList<SubTitleDO> arrSubtitle) {

    }

    /**
     * Uses the same block layout as readSubtitleFile, but the charset name comes from a
     * UnicodeReader built over the same stream with "UTF-8". The text lines are concatenated with
     * no separator, so "Hi" and "There" give "HiThere".
     */
    private void readFile(InputStream inputStream) {
        SubTitleDO subTitleDO;
        try {
            String charset = new UnicodeReader(inputStream, "UTF-8").getEncoding();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    inputStream, charset));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    System.out.println(line);
                    try {
                        Integer integer;
                        String startTime;
                        String endTime;
                        String textStr;
                        String trimmedLine = line.trim();
                        try {
                            integer = Integer.parseInt(trimmedLine.trim().substring(0, trimmedLine.length()));
                        } catch (NumberFormatException e) {
                            try {
                                integer = Integer.parseInt(trimmedLine.substring(1, trimmedLine.length()));
                            } catch (NumberFormatException e2) {
                                integer = 0;
                                e2.printStackTrace();
                            }
                        }
                        subTitleDO = new SubTitleDO();
                        subTitleDO.id = integer;
                        line = reader.readLine();
                        startTime = line.substring(0, 12);
                        subTitleDO.startTime = startTime;
                        endTime = line.substring(18, line.length());
                        subTitleDO.endTime = endTime;

                        long startTimeInMilliSeconds = timeInMilliSeconds(startTime);
                        subTitleDO.startTimeInMills = startTimeInMilliSeconds;
                        long endTimeInMilliSeconds = timeInMilliSeconds(endTime);
                        subTitleDO.endTimeInMills = endTimeInMilliSeconds;
                        textStr = "";
                        line = reader.readLine();
                        while (!line.isEmpty()) {
                            textStr += line;
                            line = reader.readLine();
                        }
                        subTitleDO.extractedText = textStr;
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
        // Follows the same rule as the string parser: poll if any cue was read, otherwise report
        // the error to the listener.
        if (alSubTitle != null && alSubTitle.size() != 0) {
            new MyAsync().execute();
        } else {
            listener.onUpdate(null, "Subtitle file is not supported");
        }
    }

    /**
     * Splits on ':' and then splits the seconds part on ','; "00:01:02,500" gives 0 + 60000 + 2000
     * + 500 = 62500. Fewer than three ':' parts returns 0. A failure part-way keeps the sums made
     * so far: "00:00:05" has no ',', so s2[1] throws after 5000 was added, and 5000 is returned.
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
     * The loop sees the flag only after its current sleep and publish, so it stops within about
     * one interval.
     */
    public void endTask() {
        isEnded = true;
    }

    /**
     * Background poller: doInBackground produces positions, and onProgressUpdate turns each one
     * into cue text for the listener on the UI thread.
     */
    private class MyAsync extends AsyncTask<Void, Long, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // As a do-while, one pass always runs even if isEnded is already true. Every
            // exception, including an interrupted sleep, is swallowed so polling goes on.
            do {
                try {
                    Thread.sleep(TIME_INTERVAL_TO_UPDATE_SUBTITLES);
                    long videoPosition = player.getCurrentPosition();

                    Log.v("Current position", String.valueOf(videoPosition));

                    if (isSubtitleIsEnable) {
                        publishProgress(videoPosition);
                    }
                } catch (Exception e) {

                }
            } while (!isEnded);

            return null;
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            listener.onUpdate(getStringFromTime(values[0]), null);
        }

        /**
         * Positions of 0 or 1 ms give an empty string without a search; so does a position between
         * cues or after the last one.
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
         * mid 1 and returns 1. Key 4500 misses mid 1, whose start 5000 is larger, so it tries
         * 0..0; that misses too, 1..0 is empty, and -1 comes back.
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
