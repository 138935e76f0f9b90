/*
 * Static helpers that each build an explicit Intent for one screen, attach its arguments and start
 * it, so callers never handle extra keys themselves. Entities usually travel as Gson JSON strings
 * under a key the target activity reads back, so the receiver must parse them into the same type.
 * Most helpers set FLAG_ACTIVITY_NEW_TASK so that a non-Activity Context can launch them, and the
 * live channel, favorite and login helpers also clear the task first. Detail screens call
 * checkSubscription before launching, which can show a toast and stop the launch. Google Play
 * services checks, launching other apps and APK installation also live here.
 */
package app.binding2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.AdvertisementPlayerActivity;
import com.bravovex.tv.launcher.activities.MessagesActivity;
import com.bravovex.tv.launcher.activities.MyLibraryActivity;
import com.bravovex.tv.launcher.activities.ProTvFavoriteActivity;
import com.bravovex.tv.launcher.activities.WorldCupPlacingsActivity;
import com.bravovex.tv.launcher.activities.account.AccountActivity;
import com.bravovex.tv.launcher.activities.applications.ApplicationsActivity;
import com.bravovex.tv.launcher.activities.entertainment.EntertainmentActivity;
import com.bravovex.tv.launcher.activities.guide.GuideActivity;
import com.bravovex.tv.launcher.activities.live.EnterPasswordActivity;
import com.bravovex.tv.launcher.activities.live.LiveChannelsActivity;
import com.bravovex.tv.launcher.activities.live.UserFavoriteActivity;
import com.bravovex.tv.launcher.activities.login.LoginActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.activities.movies.MovieDetailsActivity;
import com.bravovex.tv.launcher.activities.movies.MoviesActivity;
import com.bravovex.tv.launcher.activities.music.ArtistDetailsActivity;
import com.bravovex.tv.launcher.activities.music.MusicActivity;
import com.bravovex.tv.launcher.activities.players.ClipPlayerActivity;
import com.bravovex.tv.launcher.activities.players.EpisodePlayerActivity;
import com.bravovex.tv.launcher.activities.players.MoviePlayerActivity;
import com.bravovex.tv.launcher.activities.players.MusicPlayerActivity;
import com.bravovex.tv.launcher.activities.players.QuranPlayerActivity;
import com.bravovex.tv.launcher.activities.players.TrailerPlayerActivity;
import com.bravovex.tv.launcher.activities.players.YoutubePlayerActivity;
import com.bravovex.tv.launcher.activities.quran.QuranActivity;
import com.bravovex.tv.launcher.activities.radio.RadioActivity;
import com.bravovex.tv.launcher.activities.series.SeriesActivity;
import com.bravovex.tv.launcher.activities.series.SeriesDetailsActivity;
import com.bravovex.tv.launcher.activities.settings.PreferenceSettingsActivity;
import com.bravovex.tv.launcher.activities.update.DownloadVersionActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeChannelActivity;
import com.bravovex.tv.launcher.activities.youtube.YoutubeSearchActivity;
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;
import com.bravovex.tv.launcher.entities.models.PlayerModel;
import com.bravovex.tv.launcher.entities.pojo.AvailableEntertainmentSections;
import com.bravovex.tv.launcher.entities.pojo.ChannelYoutubeEntity;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.GalleryEntity;
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.entities.pojo.YoutubeEntity;
import com.bravovex.tv.launcher.enums.AfterAdvertMediaType;
import com.bravovex.tv.launcher.enums.GalleryTypeEnum;
import com.bravovex.tv.launcher.enums.MoviesTypeEnum;
import com.bravovex.tv.launcher.enums.SeriesTypeEnum;

import app.data.repository.AccountRepository;

import java.io.File;

public class IntentLauncher {
    /**
     * The key is the literal "MoviePlayerActivity_Tag" rather than a constant, so the player must
     * read that exact string and parse the JSON back into a MovieEntity.
     */
    public static void openMoviePlayer(Context context, MovieEntity movieEntity) {
        Intent intent = new Intent();
        intent.setClass(context, MoviePlayerActivity.class);
        intent.putExtra("MoviePlayerActivity_Tag", new Gson().toJson(movieEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMusic(Context context) {
        Intent intent = new Intent(context, MusicActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Gson.toJson(Object) serializes the runtime class of playerModel, so any model type can be
     * sent as long as the player parses it back as that same type. layoutType travels as a plain
     * int.
     */
    public static void openMusicPlayer(Activity activity, Object playerModel, int layoutType) {
        Intent intent = new Intent(activity, MusicPlayerActivity.class);
        intent.putExtra(MusicPlayerActivity.EXTRA_DATA, new Gson().toJson(playerModel));
        intent.putExtra(MusicPlayerActivity.EXTRA_LAYOUT_TYPE, layoutType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Sends the same extras as openMusicPlayer plus EXTRA_SELECTED_INDEX. The index is not checked
     * here against the size of the list inside playerModel.
     */
    public static void openMusicPlayerWithIndex(Activity activity, Object playerModel, int layoutType, int selectedIndex) {
        Intent intent = new Intent(activity, MusicPlayerActivity.class);
        intent.putExtra(MusicPlayerActivity.EXTRA_DATA, new Gson().toJson(playerModel));
        intent.putExtra(MusicPlayerActivity.EXTRA_SELECTED_INDEX, selectedIndex);
        intent.putExtra(MusicPlayerActivity.EXTRA_LAYOUT_TYPE, layoutType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openMyLibrary(Context context) {
        Intent intent = new Intent(context, MyLibraryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * This always sends MoviesTypeEnum.Plays as the type extra. openMoviesBare starts the same
     * activity with no type extra at all.
     */
    public static void openMovies(Context context) {
        Intent intent = new Intent(context, MoviesActivity.class);
        intent.putExtra(MoviesActivity.moviesTypeTag, MoviesTypeEnum.Plays);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(context, PreferenceSettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openFavorites(Context context) {
        Intent intent = new Intent(context, ProTvFavoriteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openQuran(Context context) {
        Intent intent = new Intent(context, QuranActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openQuranPlayer(Activity activity, Object playerModel) {
        Intent intent = new Intent(activity, QuranPlayerActivity.class);
        intent.putExtra(QuranPlayerActivity.playerTag, new Gson().toJson(playerModel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openRadio(Context context) {
        Intent intent = new Intent(context, RadioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extra and no FLAG_ACTIVITY_NEW_TASK, so this expects an Activity context, because the
     * platform wants that flag when starting from other contexts.
     */
    public static void openMoviesBare(Context context) {
        context.startActivity(new Intent(context, MoviesActivity.class));
    }

    /**
     * The enum is stored as a Serializable extra under SeriesActivity.seriesTypeTag. A null
     * seriesType is stored as null.
     */
    public static void openSeries(Context context, SeriesTypeEnum seriesType) {
        Intent intent = new Intent(context, SeriesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SeriesActivity.seriesTypeTag, seriesType);
        context.startActivity(intent);
    }

    public static void openSeriesDetails(Activity activity, SeriesEntity seriesEntity) {
        // A true result means the account is blocked and the toast has already been shown, so
        // nothing is started.
        if (checkSubscription(activity)) return;
        Intent intent = new Intent(activity, SeriesDetailsActivity.class);
        intent.putExtra("SeriesDetailsActivity_Tag", new Gson().toJson(seriesEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Sends the same MovieEntity JSON as openMoviePlayer, but under its own literal key,
     * "TrailerPlayerActivity_Tag".
     */
    public static void openTrailerPlayer(Context context, MovieEntity movieEntity) {
        Intent intent = new Intent();
        intent.setClass(context, TrailerPlayerActivity.class);
        intent.putExtra("TrailerPlayerActivity_Tag", new Gson().toJson(movieEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUserFavorites(Context context) {
        // CLEAR_TASK together with NEW_TASK empties the task before this activity starts. It
        // becomes the root, so Back leaves the task instead of returning to the caller.
        Intent intent = new Intent(context, UserFavoriteActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openWorldCupPlacings(Context context) {
        // Uses the same task-clearing flag set as openUserFavorites.
        Intent intent = new Intent(context, WorldCupPlacingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openYoutube(Context context) {
        Intent intent = new Intent(context, YoutubeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The channel is sent as JSON under YoutubeChannelActivity.channelTag, which the activity must
     * parse back into a ChannelYoutubeEntity.
     */
    public static void openYoutubeChannel(Context context, ChannelYoutubeEntity channel) {
        Intent intent = new Intent(context, YoutubeChannelActivity.class);
        intent.putExtra(YoutubeChannelActivity.channelTag, new Gson().toJson(channel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openYoutubePlayer(Context context, YoutubeEntity youtubeEntity) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra(YoutubePlayerActivity.extraKey, new Gson().toJson(youtubeEntity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openYoutubeSearch(Context context) {
        Intent intent = new Intent(context, YoutubeSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true at once on API 21 and above. Build.VERSION.SDK is the API level as a string and
     * is parsed here. Because && short-circuits, isGooglePlayAvailable and its dialog or toast
     * only run on older devices. When services are unavailable there, the code still tries
     * ProviderInstaller.installIfNeeded, which updates the security provider, logs either
     * exception and returns false. Example: API 19, services missing and a non-null activity gives
     * an error dialog, an install attempt and false.
     */
    public static boolean checkGooglePlayServices(Activity activity, Context context) {
        if (Integer.valueOf(Build.VERSION.SDK) < 21 && !isGooglePlayAvailable(activity, context)) {
            try {
                ProviderInstaller.installIfNeeded(context);
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity. In that case the method returns silently and the caller gets no signal.
     */
    public static void launchPackage(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) return;
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * Returns true to mean "block". It reads the subscription package name through
     * AccountRepository, lowercases it and tests for the substring "start", and on a match it
     * shows the not-subscribed toast. Example: "StartPack" becomes "startpack", which gives true
     * and a toast, while "Gold" gives false. Callers check this first and return on true.
     */
    public static boolean checkSubscription(Activity activity) {
        String packageName = new AccountRepository(activity).getAccountInfo().getProfile().getSubscriptionInfo().getPackageName();
        String packageNameLowerCase = packageName.toLowerCase();
        boolean isNormal = packageNameLowerCase.contains("start");
        if (isNormal) {
            Toast.makeText(activity, activity.getResources().getString(R.string.ThisAccountIsNotSubscribe), Toast.LENGTH_LONG).show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Status 0 is ConnectionResult.SUCCESS and is the only status that returns true. For a
     * resolvable error with a non-null activity, the Play services error dialog is shown with
     * request code 9000. Any other failure shows a long toast with the installGoogle string. Every
     * non-zero status returns false.
     */
    public static boolean isGooglePlayAvailable(Activity activity, Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        final int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (status != 0) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                if (activity != null) {
                    Dialog errorDialog = googleApiAvailability.getErrorDialog(activity, status, 9000);
                    errorDialog.show();
                } else
                    Toast.makeText(context, context.getResources().getString(R.string.installGoogle), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(context, context.getResources().getString(R.string.installGoogle), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the gallery type string. Movie builds a MovieEntity holding only the media id
     * and opens its details. Series and Show both open series details with only the id set. Music
     * or any other type does nothing. Both detail paths pass through checkSubscription, so a
     * blocked account only sees the toast.
     */
    public static void openGalleryItem(Activity activity, GalleryEntity item) {
        if (item.getGalleryType().equals(GalleryTypeEnum.Movie.value)) {
            MovieEntity playMovie = new MovieEntity();
            playMovie.setId(item.getMediaId());
            openMovieDetails(activity, playMovie);
        } else if (item.getGalleryType().equals(GalleryTypeEnum.Series.value) ||
                item.getGalleryType().equals(GalleryTypeEnum.Show.value)) {
            SeriesEntity seriesEntity = new SeriesEntity();
            seriesEntity.setId(item.getMediaId());
            openSeriesDetails(activity, seriesEntity);
        } else if (item.getGalleryType().equals(GalleryTypeEnum.Music.value)) {
            // Music items are not opened from the gallery
        }
    }

    public static void openAccount(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAdvertisementPlayer(Context context, AfterAdvertMediaType mediaType, String packedJson, String packedJson2) {
        Intent intent = new Intent();
        intent.setClass(context, AdvertisementPlayerActivity.class);
        // mediaType is sent as its value field, not as the enum itself.
        intent.putExtra("type_key", mediaType.value);
        intent.putExtra("packed_json_key", packedJson);
        // The second payload is added only when it is non-null, so the player finds the key absent
        // rather than holding null.
        if (packedJson2 != null)
            intent.putExtra("packed_json_key_2", packedJson2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openApplications(Context context) {
        Intent intent = new Intent(context, ApplicationsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openArtistDetails(Activity activity, PeopleEntity artist) {
        Intent intent = new Intent(activity, ArtistDetailsActivity.class);
        intent.putExtra(ArtistDetailsActivity.artistTag, new Gson().toJson(artist));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The PlayerModel goes as JSON under ClipPlayerActivity.playerModelExtraKey.
     */
    public static void openClipPlayer(Context context, PlayerModel playerModel) {
        Intent intent = new Intent();
        intent.setClass(context, ClipPlayerActivity.class);
        intent.putExtra(ClipPlayerActivity.playerModelExtraKey, new Gson().toJson(playerModel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void installApk(DownloadVersionActivity activity, String path) {
        try {
            File file = new File(path);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String type = mimeTypeMap.getMimeTypeFromExtension(FileUtils.getFileExtension(file.getAbsolutePath()));
                // The authority is the application package name plus ".fileProvider", and it must
                // match the provider declared in the manifest, or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileProvider", file);
                intent.setDataAndType(contentUri, type);
                activity.startActivity(intent);
            } else {
                Uri apkURI = Uri.fromFile(file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apkURI, "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }
        } catch (Exception e) {
            Toast.makeText(activity, "No handler for this type of file.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The whole String[] goes in as one array extra, so DownloadVersionActivity must read it as a
     * string array.
     */
    public static void openDownloadVersion(Context context, String[] downloadUrl) {
        Intent intent = new Intent(context, DownloadVersionActivity.class);
        intent.putExtra("DownloadVersionActivity_Url_Tag", downloadUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Both redirect strings are passed through unchanged, including null, under fixed literal
     * keys.
     */
    public static void openEnterPassword(Context context, String redirectActivityTag,
                                         String redirectActivityPackage) {
        Intent intent = new Intent(context, EnterPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("REDIRECT_ACTIVITY_TAG", redirectActivityTag);
        intent.putExtra("REDIRECT_ACTIVITY_PACKAGE_TAG", redirectActivityPackage);
        context.startActivity(intent);
    }

    public static void openEntertainment(Context context) {
        Intent intent = new Intent(context, EntertainmentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the same activity as openEntertainment, but adds the sections object under
     * AVAILABLE_SECTIONS_TAG_KEY. openEntertainment sends no such extra.
     */
    public static void openEntertainmentSections(Context context, AvailableEntertainmentSections sections) {
        Intent intent = new Intent(context, EntertainmentActivity.class);
        intent.putExtra(EntertainmentActivity.AVAILABLE_SECTIONS_TAG_KEY, sections);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends two separate JSON extras, the whole season and the chosen episode, and the player must
     * parse both.
     */
    public static void openEpisodePlayer(Context context, SeasonEntity seasonEntity,
                                         EpisodeEntity episodeSelected) {
        Intent intent = new Intent();
        intent.setClass(context, EpisodePlayerActivity.class);
        intent.putExtra("EpisodePlayerActivity_Tag", new Gson().toJson(seasonEntity));
        intent.putExtra("EpisodeSelectedEntity_Tag", new Gson().toJson(episodeSelected));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each of the four live-channel helpers uses the "LiveChannelsActivity_Tag" mode key and the
     * task-clearing flags. Only the mode string and the extra payload differ between them.
     */
    public static void openAllLiveChannels(Context context) {
        Intent intent = new Intent(context, LiveChannelsActivity.class);
        intent.putExtra("LiveChannelsActivity_Tag", "LOAD_ALL_CHANNELS");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the same mode as openAllLiveChannels and adds the channel id under "ID". The id is not
     * validated here.
     */
    public static void openLiveChannel(Context context, int channelId) {
        Intent intent = new Intent(context, LiveChannelsActivity.class);
        intent.putExtra("LiveChannelsActivity_Tag", "LOAD_ALL_CHANNELS");
        intent.putExtra("ID", channelId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The favorite group is serialized to JSON and paired with the
     * LOAD_USER_LOCAL_FAVORITE_CHANNELS mode.
     */
    public static void openLiveFavoriteGroup(Context context, FavoriteGroupModel favoriteGroupModel) {
        Intent intent = new Intent(context, LiveChannelsActivity.class);
        String data = new Gson().toJson(favoriteGroupModel);
        intent.putExtra("LiveChannelsActivity_Tag", "LOAD_USER_LOCAL_FAVORITE_CHANNELS");
        intent.putExtra("Channel_In_Favorite_Favorite_Group", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The category entity is sent as JSON with the LOAD_PROVIDER_SPECIFIC_FAVORITE_CHANNEL mode,
     * under its own "Pro_Tv_Favorite_Category" key.
     */
    public static void openLiveCategoryFavorites(Context context, LiveCategoryEntity entity) {
        Intent intent = new Intent(context, LiveChannelsActivity.class);
        String data = new Gson().toJson(entity);
        intent.putExtra("LiveChannelsActivity_Tag", "LOAD_PROVIDER_SPECIFIC_FAVORITE_CHANNEL");
        intent.putExtra("Pro_Tv_Favorite_Category", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        // Acts as a restart: the task is wiped and LoginActivity becomes its root.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);//to give this intent behavior of home intent
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//This avoid recreate the activity and go to the top origin activity and destroy all in between
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//This for finish all stack of( Main -> live and so on) and re create the stack again
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // This flag for start this intent as first one in the stack task
        context.startActivity(intent);

    }

    /**
     * Unlike openMainFromLogin, this leaves LoginActivity.TAG as it is.
     */
    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMainFromLogin(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // The shared static is written before startActivity, so it is already set when
        // MainActivity is created. Nothing here resets it afterwards.
        LoginActivity.TAG = "LOGIN_ACTIVITY";
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openMessages(Context context) {
        Intent intent = new Intent(context, MessagesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * -1 is the "no position" sentinel, which openMovieDetailsAt turns into an absent
     * POSITION_EXTRA.
     */
    public static void openMovieDetails(Activity activity, MovieEntity movieEntity) {
        openMovieDetailsAt(activity, movieEntity, -1);
    }

    /**
     * Launches into the caller Activity's own task, so it needs no NEW_TASK flag. Only -1 leaves
     * the position out, and every other value is sent, including other negatives.
     */
    public static void openMovieDetailsAt(Activity activity, MovieEntity movieEntity, int position) {
        if (checkSubscription(activity)) return;
        Intent intent = new Intent(activity, MovieDetailsActivity.class);
        intent.putExtra(MovieDetailsActivity.TAG_EXTRA, new Gson().toJson(movieEntity));
        if (position != -1) intent.putExtra(MovieDetailsActivity.POSITION_EXTRA, position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//This avoid recreate the activity and go to the top origin activity and destroy all in between
        activity.startActivity(intent);
    }

    /**
     * Same as openMovieDetailsAt plus the type as a Serializable enum extra. It sets
     * FLAG_ACTIVITY_NEW_TASK instead of CLEAR_TOP, so an existing details screen is not cleared
     * back to.
     */
    public static void openMovieDetailsWithType(Activity activity, MovieEntity movieEntity, int position, MoviesTypeEnum moviesType) {
        if (checkSubscription(activity)) return;
        Intent intent = new Intent(activity, MovieDetailsActivity.class);
        intent.putExtra(MovieDetailsActivity.TYPE_EXTRA, moviesType);
        intent.putExtra(MovieDetailsActivity.TAG_EXTRA, new Gson().toJson(movieEntity));
        if (position != -1) intent.putExtra(MovieDetailsActivity.POSITION_EXTRA, position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
