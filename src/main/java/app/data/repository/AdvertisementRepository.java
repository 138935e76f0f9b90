/*
 * Stores the advertisement list as Gson JSON and a per-channel cache timestamp, and turns each
 * stored advertisement into WorkManager one-time jobs that start and stop it. saveAdvertisements
 * drives the flow: it cancels jobs for the previously stored list and all pending refreshes,
 * clears the list, writes the new one, schedules start and stop jobs for each advertisement, then
 * queues a refresh for the channel. The order matters because cancelling reads the old list to
 * find its job tags. The cache date is written by updateChannelCacheDate and read by
 * isChannelCacheValid and scheduleUpdate, all in the "yyyy-MM-dd HH:mm:ssZ" format.
 */
package app.data.repository;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity;
import com.bravovex.tv.launcher.jobScheduler.AdvertisementWorker;
import com.bravovex.tv.launcher.jobScheduler.UpdateAdvertisementWorker;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.Logger;
import app.util.date.DateParseUtils;
import app.util.date.DurationUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AdvertisementRepository extends PreferencesStore {
    public final WorkManager workManager = WorkManager.getInstance();
    /**
     * Serves both as the validity window and as the refresh delay: 2 hours becomes 120 minutes in
     * scheduleUpdate.
     */
    public static int cacheValidityHours = 2;
    /**
     * Key for the stored list JSON, also reused as the log tag throughout the class.
     */
    public static String addsListTagKey = "ADDS_LIST_TAG";

    public AdvertisementRepository(Context context) {
        super(context);
    }

    /**
     * Returns false when no date is stored or anything fails. Returns true only when DateParseUtils
     * reports fewer than cacheValidityHours hours since the stored date.
     */
    public boolean isChannelCacheValid(int channelId) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");

            String lastCacheDateString = getChannelCacheDate(channelId);

            Logger.Companion.d(addsListTagKey, "The last cache date for channel " + channelId + " is " + lastCacheDateString);

            if (lastCacheDateString == null) {
                return false;
            }

            Date lastCacheDate = simpleDateFormat.parse(lastCacheDateString);
            // Formatting and reparsing now drops the milliseconds, so both dates compare at
            // whole-second precision.
            Date current = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            int diffHours = DateParseUtils.getDifference(current, lastCacheDate, DurationUnit.HOURS);

            Logger.Companion.d(addsListTagKey, "the number of hours between now and last cache date is " + diffHours);

            // Example: if the difference comes back as 1 hour the cache counts as valid; once it
            // reaches 2 it does not.
            return diffHours < cacheValidityHours;
        } catch (Exception ex) {
            Logger.Companion.d(addsListTagKey, "checkIfAdsAreValid ERROR : " + ex.getMessage());
            ex.printStackTrace();
            return false;
        }
    }

    public void clearAdvertisements() {
        // A null value removes the key, so getAdvertisements returns null until a new list is
        // saved.
        editor.putString(addsListTagKey, null);
        editor.apply();
    }

    public List<AdvertisementJobEntity> getAdvertisements() {

        String jsonString = preferences.getString(addsListTagKey, null);

        if (jsonString != null) {
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
            // remove entries.
            return Arrays.asList(new Gson().fromJson(jsonString, AdvertisementJobEntity[].class));
        }
        return null;
    }

    public String getChannelCacheDate(int channelId) {
        // One key per channel, for example channel 7 reads "FILTERS_CACHE_DATE_7".
        return preferences.getString("FILTERS_CACHE_DATE_" + channelId, null);
    }

    public void scheduleAdvertisements() {
        Logger.Companion.d(addsListTagKey, "Will schedule ads");
        // Reads back the list as stored, so it sees exactly what saveAdvertisements has just
        // written.
        List<AdvertisementJobEntity> advertisementJobEntityList = getAdvertisements();

        for (int i = 0; i < advertisementJobEntityList.size(); i++) {
            AdvertisementJobEntity add = advertisementJobEntityList.get(i);
            Data.Builder builder = new Data.Builder();
            // The whole advertisement travels to the worker as JSON under INPUT_KEY; the stop job
            // reuses this builder.
            builder.putString("INPUT_KEY", new Gson().toJson(add));
            // Start times have no zone, so they are read in the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

            try {
                Date startDate = format.parse(add.getStartDateTime());
                // End is start plus the duration, for example 30 minutes adds 1,800,000 ms.
                Date endDate = new Date(Objects.requireNonNull(format.parse(add.getStartDateTime())).getTime() + add.getDurationInMinutes() * 60L * 1000L);

                boolean shouldTriggerStart = false;
                boolean shouldTriggerStop = false;

                // Three cases: a future start schedules both jobs, a running advertisement is
                // shown at once and only gets a stop job, and a finished one gets nothing.
                if (startDate != null) {
                    if (startDate.after(new Date())) {
                        shouldTriggerStart = true;
                        shouldTriggerStop = true;
                    } else if (startDate.before(new Date()) && endDate.after(new Date())) {
                        EventBus.INSTANCE.post(new MessageEvent("Start_Add_Tag", add));
                        shouldTriggerStop = true;
                    }
                }

                // Negative for an advertisement that has already started; that delay only feeds
                // the stop job.
                long delay = startDate.getTime() - System.currentTimeMillis();
                long timeInSeconds = 1000;
                // round the delay up to the next whole second
                long startDelay = delay + (timeInSeconds - (delay % timeInSeconds));

                if (shouldTriggerStart) {
                    Logger.Companion.d(addsListTagKey, "schedule showing an add after " + startDelay / 1000 + " seconds");
                    // The advertisement id is the tag, which is how cancelScheduledAdvertisements
                    // finds both its jobs.
                    OneTimeWorkRequest uploadWorkRequest =
                            new OneTimeWorkRequest.Builder(AdvertisementWorker.class)
                                    .setInputData(builder.build())
                                    .setInitialDelay(startDelay, TimeUnit.MILLISECONDS)
                                    .addTag(String.valueOf(add.getId()))
                                    .build();

                    workManager.enqueue(uploadWorkRequest);
                }

                if (shouldTriggerStop) {
                    // For a running advertisement startDelay is negative, so this gives the time
                    // left. Example: started about 600,000 ms ago with 30 minutes gives about
                    // 1,201,000 ms.
                    long endDelay = startDelay + (add.getDurationInMinutes() * 60L * 1000L);
                    long endDelayInSeconds = endDelay + (timeInSeconds - (endDelay % timeInSeconds));
                    // The start request was already built, so only the stop job carries IS_END_KEY
                    // set to true.
                    builder.putBoolean("IS_END_KEY", true);
                    OneTimeWorkRequest uploadWorkRequest =
                            new OneTimeWorkRequest.Builder(AdvertisementWorker.class)
                                    .setInputData(builder.build())
                                    .setInitialDelay(endDelayInSeconds, TimeUnit.MILLISECONDS)
                                    .addTag(String.valueOf(add.getId()))
                                    .build();

                    workManager.enqueue(uploadWorkRequest);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.Companion.d(addsListTagKey, "ERROR : " + ex.toString());
            }

        }
    }

    /**
     * Queues one refresh job timed to when the channel's cache reaches cacheValidityHours.
     * Example: cached 45 minutes ago gives 120 − 45 = 75 minutes; no stored date gives the full
     * 120.
     */
    public void scheduleUpdate(Integer channelId) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
        String lastCacheDateString = getChannelCacheDate(channelId);

        try {
            long delay;
            if (lastCacheDateString != null) {
                Date lastCacheDate = simpleDateFormat.parse(lastCacheDateString);
                // Reparsing the formatted current time keeps whole-second precision to match the
                // stored date.
                Date current = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

                int diffMinutes = DateParseUtils.getDifference(current, lastCacheDate, DurationUnit.MINUTES);
                delay = cacheValidityHours * 60L - diffMinutes;
            } else {
                delay = cacheValidityHours * 60L;
            }
            // The channel id goes in under CHANNEL_ID_KEY, the key the worker reads. The LOG_TAG tag
            // lets cancelScheduledAdvertisements drop pending refreshes.
            OneTimeWorkRequest uploadWorkRequest =
                    new OneTimeWorkRequest.Builder(UpdateAdvertisementWorker.class)
                            .setInputData(new Data.Builder().putInt(UpdateAdvertisementWorker.Companion.getCHANNEL_ID_KEY(), channelId).build())
                            .setInitialDelay(delay, TimeUnit.MINUTES)
                            .addTag(UpdateAdvertisementWorker.Companion.getLOG_TAG())
                            .build();

            workManager.enqueue(uploadWorkRequest);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void saveAdvertisements(List<AdvertisementJobEntity> advertisementJobEntityList, Integer channelId) {
        // Must run before the new list is written, because it reads the old list to learn which
        // tags to cancel.
        cancelScheduledAdvertisements();
        editor.putString(addsListTagKey, new Gson().toJson(advertisementJobEntityList));
        editor.apply();
        scheduleAdvertisements();
        scheduleUpdate(channelId);
    }

    public void cancelScheduledAdvertisements() {
        List<AdvertisementJobEntity> advertisementJobEntityList = getAdvertisements();
        if (advertisementJobEntityList != null) {
            for (int i = 0; i < advertisementJobEntityList.size(); i++) {
                AdvertisementJobEntity addEntity = advertisementJobEntityList.get(i);

                // Start and stop jobs share the id tag, so one call cancels both.
                workManager.cancelAllWorkByTag(addEntity.getId() + "");
            }
        }

        // The refresh tag is not per channel, so pending refreshes for every channel are dropped.
        workManager.cancelAllWorkByTag(UpdateAdvertisementWorker.Companion.getLOG_TAG());

        // Clearing comes last because the loop above needs the old list.
        clearAdvertisements();
    }

   public void updateChannelCacheDate(int channelId) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
            // Stamps the current time in the format that isChannelCacheValid and scheduleUpdate
            // parse.
            editor.putString("FILTERS_CACHE_DATE_" + channelId, simpleDateFormat.format(new Date()));
            editor.apply();
        } catch (Exception ex) {
            Logger.Companion.d(addsListTagKey, "updateChannelAdvertisementCacheDate ERROR : " + ex.getMessage());
            ex.printStackTrace();
        }
     }
}
