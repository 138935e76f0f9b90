/*
 * Data binding adapters that put launcher entities such as apps, channels, favorite groups,
 * messages, matches, live categories, main pages and radio stations onto views. They set selection
 * backgrounds, load images with Glide from the API base URL, and set text, checked states and an
 * animated progress bar. Two pieces of static state last across calls. lastPosition carries the
 * last selected main page into the next bindMainPageSelection call to choose the swing direction.
 * progressDisposables keeps one running progress animation per ProgressBar so that a rebind
 * cancels the old one. Some adapters query AppDatabase on the calling thread, and
 * bindProviderLogo, bindProviderLogoWithListener and bindWeatherIcon have no annotation and are
 * called directly.
 */
package app.binding2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.models.FavoriteGroupModel;
import com.bravovex.tv.launcher.entities.pojo.ApplicationEntity;
import com.bravovex.tv.launcher.entities.pojo.ChannelEntity;
import com.bravovex.tv.launcher.entities.pojo.LiveCategoryEntity;
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;
import com.bravovex.tv.launcher.entities.pojo.MatchEntity;
import com.bravovex.tv.launcher.entities.pojo.MessageEntity;
import com.bravovex.tv.launcher.entities.weathers.Weather;
import com.bravovex.tv.launcher.enums.RadioPlayerStatus;
import com.bravovex.tv.launcher.orm.AppDatabase;

import app.data.repository.MainPageFactory;
import app.device.config.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import app.server.ServerConfig;
import app.weather.config.WeatherUrls;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class BindingAdapters {

    /**
     * Sets both the progress step count and its timing: bindChannelProgress emits 1 to 1000 at one
     * value per millisecond after a 500 ms delay. The bar fills from about 0.5 s to 1.5 s and
     * hides about 0.5 s later.
     */
    public static Long maxProgress = 1000L;

    /**
     * Keyed by the bar, so each bar has at most one live subscription, which bindChannelProgress
     * disposes before starting another.
     */
    private static final Map<ProgressBar, Disposable> progressDisposables = new WeakHashMap<>();

    @BindingAdapter("app:applicationIcon")
    public static void bindApplicationIcon(ImageView imageView, ApplicationEntity applicationEntity) {
        imageView.setImageDrawable(applicationEntity.icon);
    }

    @BindingAdapter("app:applicationSelection")
    public static void bindApplicationSelection(View view, ApplicationEntity applicationEntity) {
        Context context = view.getContext();
        // Any exception leaves the current background unchanged, with no log.
        try {
            if (applicationEntity.getSelectedItemWithInitialize()) {
                view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
            } else {
                view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        } catch (Exception e) {

        }
    }

    @BindingAdapter("app:channelImage")
    public static void bindChannelImage(ImageView view, String imageUrl) {
        // The relative image path is joined to the base URL as is, with no separator added.
        String url = ServerConfig.Companion.getApiBaseUrl() + imageUrl;
        RequestBuilder<Drawable> imageRequest = ImageLoader.with(view.getContext())
                .load(url);
        imageRequest.placeholder(R.drawable.ic_channel_dummy);
        imageRequest.into(view);
    }

    @BindingAdapter("app:channelLockNumber")
    public static void bindChannelLockNumber(TextView textView, ChannelEntity channelEntity) {
        // Zero means no fixed number and gives blank text. A fixed number of 7 shows "7".
        if (channelEntity.getFixedNumber() != 0) {
            textView.setText(channelEntity.getFixedNumber() + "");
        } else {
            textView.setText("");
        }
    }

    @BindingAdapter("app:channelLocked")
    public static void bindChannelLocked(CompoundButton compoundButton, ChannelEntity channelEntity) {
        Context context = compoundButton.getContext();
        // Checked only when the channel DAO finds the channel's id, converted to a string. The
        // lookup runs on the binding thread.
        compoundButton.setChecked(AppDatabase.Companion.getInstance(context).getChannelDao().getById(channelEntity.getId() + "") != null);
    }

    @BindingAdapter("app:channelSelection")
    public static void bindChannelSelection(CompoundButton compoundButton, ChannelEntity channelEntity) {
        compoundButton.setChecked(channelEntity.getSelectedItemWithInitialize());
    }

    @BindingAdapter("app:channelText")
    public static void bindChannelText(RadioButton radioButton, ChannelEntity channelEntity) {
        radioButton.setText(channelEntity.getTitleEn());
        // Marking a TextView selected lets it run a marquee when its ellipsize is set to marquee.
        radioButton.setSelected(true);
    }

    @BindingAdapter("app:date")
    public static void bindDate(TextView textView, String date) {
        // Output shows weekday, day, month and 12-hour time with an AM/PM marker. Both formats use
        // the default locale and time zone.
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE dd MMM hh:mm aa");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // If the input doesn't match the input pattern, ParseException is printed and the text
        // keeps its previous value.
        try {
            textView.setText(sdf2.format((sdf.parse(date))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("app:favoriteGroupSelection")
    public static void bindFavoriteGroupSelection(View view, FavoriteGroupModel favoriteGroupModel) {
        Context context = view.getContext();
        if (favoriteGroupModel.getSelectedItemWithInitialize()) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @BindingAdapter("app:imageFavoriteChannel")
    public static void bindImageFavoriteChannel(ImageView imageView, ChannelEntity channelEntity) {
        String imageUrl = ServerConfig.Companion.getApiBaseUrl() + channelEntity.getLogo();
        RequestBuilder<Drawable> imageRequest = ImageLoader.with(imageView.getContext())
                .load(imageUrl);
        imageRequest.placeholder(R.drawable.ic_channel_dummy);
        imageRequest.into(imageView);
    }

    /**
     * Loads the provider logo from the API base URL. Any failure, such as a null setting, is
     * swallowed and leaves the image unchanged.
     */
    public static void bindProviderLogo(ImageView image, Preferences.ProviderSetting setting) {
        try {
            Context context = image.getContext();
            String imageUrl = ServerConfig.Companion.getApiBaseUrl() + setting.getAppLogo();
            ImageLoader.with(context).load(imageUrl).into(image);
        } catch (Exception e) {

        }
    }

    public static void bindProviderLogoWithListener(ImageView image, Preferences.ProviderSetting setting, RequestListener<Drawable> requestListener) {
        try {
            Context context = image.getContext();
            String imageUrl = ServerConfig.Companion.getApiBaseUrl() + setting.getAppLogo();
            // Calls Glide directly so the caller's listener can see load success or failure. If
            // the listener returns false, Glide still sets the image.
            Glide.with(context).load(imageUrl).addListener(requestListener).into(image);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void bindWeatherIcon(final ImageView imageView, Weather weather) {
        try {
            Context context = imageView.getContext();
            // URL is the weather image base, then the icon code, then ".png".
            String imageUrl = WeatherUrls.Companion.getIMAGE_BASE_URL() + weather.getIcon() + ".png";
            ImageLoader.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    // Returning false leaves failure handling to Glide's normal target behaviour.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // Sets the drawable here and returns false, so Glide's target also sets it.
                    imageView.setImageDrawable(drawable);
                    return false;
                }
            }).into(imageView);
        } catch (Exception e) {

        }
    }

    @BindingAdapter("app:mainPageImage")
    public static void bindMainPageImage(ImageView imageView, MainPageEntity mainPageEntity) {
        imageView.setImageResource(new MainPageFactory().getPageIcon(mainPageEntity));
    }

    // Position of the previously selected page, used to pick the swing direction
    public static int lastPosition = 0;

    @BindingAdapter("app:mainPageSelection")
    public static void bindMainPageSelection(View view, MainPageEntity mainPageEntity) {
        Context context = view.getContext();
        ImageView pageImage = view.findViewById(R.id.pageImage);
        if (mainPageEntity.getSelectedItemWithInitialize()) {
            float scale = 1.25f;
            ViewAnimator
                    .animate(pageImage)
                    .scale(1, scale)
                    .duration(300)
                    .start();

            ViewAnimator
                    .animate(view)
                    .translationY(0, -50)
                    .duration(300)
                    .start();

            TextView pageTitle = view.findViewById(R.id.pageTitle);
            pageTitle.setTextColor(context.getResources().getColor(R.color.white));

            ((ImageView) view.findViewById(R.id.pageImage)).clearColorFilter();

            int padding = 8;
            ((ImageView) view.findViewById(R.id.pageImage)).setPadding(
                    padding, padding, padding, padding);

            // Direction comes from the position change: going from 2 to 3 starts the swing at -90
            // degrees, while 3 to 2, or the same position again, starts at 90.
            if (mainPageEntity.getPos() > lastPosition) {
                ViewAnimator
                        .animate(view)
                        .rotationY(-90, -15, 15, 0)
                        .duration(1000)
                        .start();
            } else {
                ViewAnimator
                        .animate(view)
                        .rotationY(90, -15, 15, 0)
                        .duration(1000)
                        .start();
            }
            // Stored only after the direction is chosen, so the next selected page is compared
            // with this one.
            lastPosition = mainPageEntity.getPos();
        } else {
            // Only a page still enlarged from selection plays the shrink. Rebinding a page that is
            // already small skips the animation and only gets the dimmed colors.
            if (pageImage.getScaleX() > 1) {
                float scale = 1f;
                ViewAnimator
                        .animate(pageImage)
                        .scale(1.25f, scale)
                        .duration(300)
                        .start();

                ViewAnimator
                        .animate(view)
                        .translationY(-50, 0)
                        .duration(300)
                        .start();
                ((ImageView) view.findViewById(R.id.pageImage)).setPadding(0, 0, 0, 0);
                ((TextView) view.findViewById(R.id.pageTitle)).setTextColor(context.getResources().getColor(R.color.white));
            }
            ((TextView) view.findViewById(R.id.pageTitle)).setTextColor(context.getResources().getColor(R.color.whiteTransparent));
            ((ImageView) view.findViewById(R.id.pageImage)).setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.whiteTransparent), PorterDuff.Mode.MULTIPLY));
        }
    }

    @BindingAdapter("app:mainPageText")
    public static void bindMainPageText(TextView textView, MainPageEntity mainPageEntity) {
        textView.setText(new MainPageFactory().getPageTitle(mainPageEntity));
    }

    @BindingAdapter("app:matchSelection")
    public static void bindMatchSelection(View view, MatchEntity matchEntity) {
        // Uses the view's selected state instead of a background, so a state-list drawable on the
        // view decides how selection looks.
        view.setSelected(matchEntity.getSelectedItemWithInitialize());
    }

    @BindingAdapter("app:messageSelection")
    public static void bindMessageSelection(View view, MessageEntity messageEntity) {
        Context context = view.getContext();
        if (messageEntity.getSelectedItemWithInitialize()) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @BindingAdapter("app:proTvCategorySelection")
    public static void bindProTvCategorySelection(View view, LiveCategoryEntity liveCategoryEntity) {
        Context context = view.getContext();
        if (liveCategoryEntity.getSelectedItemWithInitialize()) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @BindingAdapter("app:radioIcon")
    public static void bindRadioIcon(ImageView imageView, ChannelEntity channelEntity) {
        try {
            Context context = imageView.getContext();
            String imageUrl = ServerConfig.Companion.getApiBaseUrl() + channelEntity.getLogo();
            RequestBuilder<Drawable> imageRequest = ImageLoader.with(context).load(imageUrl)
                    .error(R.mipmap.ic_launcher);
            imageRequest.placeholder(R.mipmap.ic_launcher);
            imageRequest.centerCrop();
            imageRequest.into(imageView);
        } catch (Exception e) {

        }
    }

    @BindingAdapter("app:radioSelection")
    public static void bindRadioSelection(View view, ChannelEntity channelEntity) {
        Context context = view.getContext();
        if (channelEntity.getSelectedItemWithInitialize()) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @BindingAdapter("app:radioStatus")
    public static void bindRadioStatus(View view, ChannelEntity channelEntity) {
        ImageView imageView = view.findViewById(R.id.radioPlayerStatus);
        ProgressWheel progressBar = view.findViewById(R.id.progressWheel);
        // LOADING hides the icon and shows the wheel. Every other status hides the wheel. PAUSE
        // shows a play arrow, PLAY shows a pause icon and NOT_SET clears the icon. Any other value
        // keeps the previous icon.
        int status = channelEntity.getPlayerStatusWithInitialize();
        if (RadioPlayerStatus.LOADING.getValue() == status) {
            imageView.setImageDrawable(null);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            if (RadioPlayerStatus.NOT_SET.getValue() == status) {
                imageView.setImageDrawable(null);
            } else if (RadioPlayerStatus.PAUSE.getValue() == status) {
                imageView.setImageResource(R.drawable.ic_play_arrow_light_24dp);
            } else if (RadioPlayerStatus.PLAY.getValue() == status) {
                imageView.setImageResource(R.drawable.ic_pause_light_24dp);
            }
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("app:selectedChannelInFavItem")
    public static void bindSelectedChannelInFavItem(View view, ChannelEntity channelEntity) {
        Context context = view.getContext();
        if (channelEntity.getSelectedItemWithInitialize()) {
            view.setBackground(context.getResources().getDrawable(R.drawable.ic_selected_dark_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @BindingAdapter("app:channelProgress")
    public static void bindChannelProgress(ProgressBar progressBar, ChannelEntity channelEntity) {
        Context context = progressBar.getContext();
        // Tints the bar pink on each bind, then resets it. A bar recycled onto another channel
        // starts again from 0.
        progressBar.getProgressDrawable().
                setColorFilter(context.getResources().getColor(R.color.pink),
                        android.graphics.PorterDuff.Mode.SRC_IN);
        // Disposing the old subscription first stops two animations from writing to a recycled bar
        // at once.
        Disposable previous = progressDisposables.remove(progressBar);
        if (previous != null) {
            previous.dispose();
        }
        progressBar.setProgress(0);
        if (channelEntity.getSelectedProgressItemWithInitialize()) {
            // intervalRange(1, 1000, 0, 1 ms) emits 1 through 1000, one per millisecond, on the
            // computation scheduler. The 500 ms delay holds the fill, and observeOn moves each
            // value to the main thread for setProgress.
            progressDisposables.put(progressBar, io.reactivex.Observable.intervalRange(1, maxProgress.intValue(), 0, 1, TimeUnit.MILLISECONDS)
                    .map(new io.reactivex.functions.Function<Long, Integer>() {
                        @Override
                        public Integer apply(Long value) {
                            return value.intValue();
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .delay(maxProgress.intValue() / 2, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            progressBar.setProgress(integer);
                            // Only the last value, 1000, schedules the hide. The no-argument
                            // Handler runs on the main looper because observeOn has already moved
                            // delivery there.
                            if (integer.equals(maxProgress.intValue())) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }, 500);
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    }));
            // The bar becomes visible straight after subscribing. The first value comes at least
            // 500 ms later, on the main thread.
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter({"app:favoriteGroupModel", "app:channelEntity"})
    public static void bindFavoriteGroupChannelChecked(CompoundButton compoundButton, FavoriteGroupModel favoriteGroupModel, ChannelEntity channelEntity) {
        Context context = compoundButton.getContext();
        // Counts rows that link this group guid to the channel id, as a string. The query runs
        // synchronously, and a null or zero count leaves the box unchecked.
        Integer count = AppDatabase.Companion.getInstance(context).getChannelInFavDao().countByGroupAndId(favoriteGroupModel.getGuid(), channelEntity.getId() + "");
        if (count != null && count > 0) {
            compoundButton.setChecked(true);
        } else {
            compoundButton.setChecked(false);
        }
    }
}
