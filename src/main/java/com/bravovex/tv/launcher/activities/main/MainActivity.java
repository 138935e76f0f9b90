/*
 * Runs the launcher home screen: it binds the views, creates presenters and repositories, and
 * fills a fixed row of main-page options built from saved preferences, keeping the chosen option
 * in session preferences. Presenters call back through the settings, weather, ads and error view
 * methods to update the provider logo, the background, the weather widget and a timed marquee
 * banner. onResume reloads settings, weather, marquees and the selection each time the screen
 * returns. An event-bus subscription and a non-exported broadcast receiver react to city, language
 * and update events, and onDestroy tears both down. onProgress opens the chosen section, first
 * checking the account for content sections.
 */
package com.bravovex.tv.launcher.activities.main;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.dialogs.ValidateUserDialog;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.accountsv2.Settings;
import com.bravovex.tv.launcher.entities.filter.ChannelFilter;
import com.bravovex.tv.launcher.entities.pojo.AdvertisementJobEntity;
import com.bravovex.tv.launcher.entities.pojo.CityEntity;
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;
import com.bravovex.tv.launcher.entities.pojo.MarqueeAdvertisementEntity;
import com.bravovex.tv.launcher.entities.updates.UpdateModel;
import com.bravovex.tv.launcher.entities.weathers.WeatherEntity;
import com.bravovex.tv.launcher.enums.AccountStatusEnum;
import com.bravovex.tv.launcher.enums.DeviceEnum;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;
import com.bravovex.tv.launcher.repositories.FiltersRepository;
import com.bravovex.tv.launcher.viewHolders.WeatherViewHolder;

import app.data.repository.AccountRepository;
import app.data.repository.CityRepository;
import app.data.repository.ChannelPreferences;
import app.data.repository.LogoImageStore;
import app.data.repository.MainPageFactory;
import app.data.repository.SessionPreferences;
import app.data.repository.WeatherPreferences;
import app.device.config.DeviceConfig;
import app.device.config.ImageLoader;
import app.download.marquee.MarqueeAnimatorListener;
import app.event.EventBus;
import app.event.MessageEvent;
import app.listeners.EventDispatcher;
import app.listeners.PlaybackListener;
import app.series.presenter.AccountPresenter;
import app.series.presenter.AdsView;
import app.series.presenter.ChannelAdsPresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.SettingsPresenterImpl;
import app.series.presenter.WeatherPresenter;
import app.series.presenter.WeatherView;
import app.series.presenter.PreferencesView;
import app.server.ServerConfig;
import app.socket.OnlineHubSocket;
import app.dialog.LoginAgainDialog;
import app.binding2.BindingAdapters;
import app.binding2.IntentLauncher;
import app.binding2.LocaleWrapper;
import app.binding2.Logger;
import app.ui.adapters.MainPageAdapter;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

import e.k.c.a.a;
import e.k.c.a.n.d_2;
import e.k.c.a.b_2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity implements PlaybackListener, WeatherView, PreferencesView, AdsView {
    /**
     * Static so it can be reached without an activity instance; showPreferences points it at the
     * bound logo view after each settings load.
     */
    public static ImageView sharedLoginImage;
    /**
     * Filled with the provider logo drawable each time Glide delivers it in loadProviderLogo.
     */
    public static Drawable sharedLogoDrawable;
    /**
     * Main-thread handler that carries the repeating logo flip; showPreferences and onDestroy
     * cancel the loop through this same handler.
     */
    public Handler handler = new Handler();
    public Runnable animationRunnable;
    public FiltersRepository filtersRepository;
    public WeatherPreferences weatherRepository;
    public WeatherViewHolder weatherViewHolder;
    public RefreshTokenPresenter errorPresenter;
    public WeatherPresenter locationPresenter;
    public AccountRepository accountRepository;
    public AccountPresenter accountPresenter;
    public LogoImageStore logoCache;
    public LoginAgainDialog loadingDialog;
    public SettingsPresenterImpl homePresenter;
    public SessionPreferences preferencesManager;
    /**
     * Set up once in initActivity; several places call J() on it only when A() returns false.
     */
    public b_2 updateDialog;
    @BindView(R.id.imageBg)
    public ImageView imageBg;
    @BindView(R.id.protvAnimation)
    public LottieAnimationView protvAnimation;
    @BindView(R.id.bravovexAnimation)
    public LottieAnimationView bravovexAnimation;
    @BindView(R.id.progress)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.loginImageStateLayoutView)
    public StatesLayoutView loginImageStateLayoutView;
    @BindView(R.id.recyclerView)
    public HorizontalGridView recyclerView;
    @BindView(R.id.loginImage)
    public pl.droidsonroids.gif.GifImageView loginImage;
    @BindView(R.id.layoutBravovexLogo)
    public ConstraintLayout layoutBravovexLogo;
    @BindView(R.id.newsText)
    public TextView newsText;
    @BindView(R.id.newsRecyclerView)
    public RecyclerView newsRecyclerView;
    @BindView(R.id.mainLayout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.newsLayout)
    public ConstraintLayout newsLayout;
    @BindView(R.id.marqueeView)
    public RelativeLayout marqueeView;
    /**
     * Created in setupListeners and disposed in onDestroy if it is still live.
     */
    public Disposable subscription;
    /**
     * The option that showPreferences selects again after the option list is rebuilt, so a
     * settings refresh keeps the user's place.
     */
    public PackageOptionsEnum currentPackageOption;
    public ChannelAdsPresenter channelAdsPresenter;
    public MainPageAdapter mainPageAdapter;
    public List<MarqueeAdvertisementEntity> marqueeAds;
    /**
     * Reset to 0 in onResume and showMarqueeAds, and advanced once for each banner shown.
     */
    public int marqueeIndex = 0;
    /**
     * Stays null until the first showMarqueeAds call, which is why every use before that is
     * null-checked; each call replaces it.
     */
    public Handler marqueeHandler;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // Views must be bound before anything below touches them, including the newsLayout alpha
        // and the recycler setup.
        setContentView(R.layout.main_layout);
        ButterKnife.bind(this);

        // Repositories must exist before the token read at 185 and the preferences read at 195;
        // presenters only keep this activity, so their order here does not matter.
        initPresenters();
        initRepositories();
        // The news layout starts fully transparent.
        newsLayout.setAlpha(0);

        updateDialog = new b_2(this);
        updateDialog.G(d_2.JSON);
        updateDialog.E(true);
        updateDialog.D("");
        updateDialog.C("");
        // Three endpoint strings are passed together, all built from the configured API base URL
        // or host.
        updateDialog.H(
                ServerConfig.Companion.getApiBaseUrl() + "AppVersion/update-changelog.json",
                ServerConfig.Companion.getApiBaseUrl() + "api/Meta/LatestVersion",
                "http://" + ServerConfig.Companion.getHost() + ":130/api/Meta/LatestVersion");
        // Passes the token from the stored account profile; onResume passes it again while A() is
        // false.
        updateDialog.B(accountRepository.getAccountInfo().getProfile().getToken());
        updateDialog.F(e.k.c.a.n.b_2.DIALOG);
        updateDialog.I(false);

        // Requests weather for the saved city so the widget updates on first launch.
        observeVersionErrors();

        loadingDialog = new LoginAgainDialog(this);

        clearFiltersCache();

        Preferences genericData = preferencesManager.getPreferences();
        currentPackageOption = preferencesManager.getPackageOption();

        // The row is built from locally saved preferences first; onResume then loads fresh
        // settings, and showPreferences rebuilds it.
        mainPageAdapter = new MainPageAdapter(this, MainPageFactory.createMainPages(genericData));
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Returning false stops the row from scrolling under drags or flings; position
                // changes come only from scrollToPosition calls in this class.
                return false;
            }

            // Each item takes a seventh of the row width
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // RecyclerView checks each child's params before layout, so changing the width
                // here forces it on every item; integer division truncates, so a 1920 px row gives
                // items 274 px wide.
                lp.width = getWidth() / 7;
                return true;
            }
        });

        recyclerView.setAdapter(mainPageAdapter);
        // The adapter reports selection changes back through this activity's listener methods,
        // such as onProgress and onSeek.
        mainPageAdapter.setSelectionListener(this);

        // The holder looks up the weather widgets from the content root, so it needs the layout
        // already set.
        weatherViewHolder = new WeatherViewHolder(findViewById(android.R.id.content));

        // If the saved option does not match the adapter's selection, the first item is selected
        // and the saved option is read again.
        if (preferencesManager.getPackageOption() != mainPageAdapter.getSelectedOption()) {
            mainPageAdapter.selectItem(0);
            currentPackageOption = preferencesManager.getPackageOption();
        }


        setupListeners();
    }

    public void startLogoAnimation() {
        // One-element array so the anonymous Runnable can increment a counter captured from this
        // method.
        final int[] counter = {0};
        // Starts with the first logo showing and the second hidden, matching what the first odd
        // tick expects.
        bravovexAnimation.setVisibility(View.VISIBLE);
        protvAnimation.setVisibility(View.INVISIBLE);

        // Flips between the two provider logos every 11 seconds
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                counter[0]++;
                // Odd ticks flip from the first logo to the second; even ticks flip back. Each
                // half takes 1000 ms: the outgoing view turns from 0 to 90 degrees while fading,
                // then the incoming one turns from 270 to 360 while appearing.
                if (counter[0] % 2 == 1) {
                    AnimationBuilder animator = ViewAnimator.animate(bravovexAnimation)
                            .rotationY(0, 90)
                            .alpha(1f, 0f)
                            .interpolator(new AccelerateInterpolator())
                            .duration(1000);
                    animator.onStop(() -> {

                        // The visibility swap waits for the outgoing half to finish, so both views
                        // are never visible at once.
                        bravovexAnimation.setVisibility(View.INVISIBLE);
                        protvAnimation.setVisibility(View.VISIBLE);
                        ViewAnimator.animate(protvAnimation)
                                .rotationY(270, 360)
                                .alpha(0f, 1f)
                                .interpolator(new AccelerateInterpolator())
                                .duration(1000)
                                .onStop(() -> {

                                }).start();
                    });

                    animator.start();
                } else {
                    ViewAnimator.animate(protvAnimation)
                            .rotationY(0, 90)
                            .alpha(1f, 0f)
                            .interpolator(new AccelerateInterpolator())
                            .duration(1000)
                            .onStop(() -> {
                                bravovexAnimation.setVisibility(View.VISIBLE);
                                protvAnimation.setVisibility(View.INVISIBLE);
                                ViewAnimator.animate(bravovexAnimation)
                                        .rotationY(270, 360)
                                        .alpha(0f, 1f)
                                        .interpolator(new AccelerateInterpolator())
                                        .duration(1000)
                                        .onStop(() -> {
                                        }).start();
                            }).start();
                }
                // Reposting itself keeps the loop going: tick 1 at 11 s shows the second logo,
                // tick 2 at 22 s brings back the first, and so on until the callbacks are removed.
                handler.postDelayed(this, 11 * 1000);
            }
        };
        handler.postDelayed(animationRunnable, 11 * 1000);
    }

    @Override
    public void onStop2() {
        // Index of the last option; the first item is deselected, the last one is selected, and
        // that choice is saved.
        Integer pos = mainPageAdapter.getOptions().size() - 1;
        mainPageAdapter.deselectItem(0);
        mainPageAdapter.selectItem(pos);
        recyclerView.scrollToPosition(pos);
        preferencesManager.setPackageOption(mainPageAdapter.getSelectedOption());
        currentPackageOption = mainPageAdapter.getSelectedOption();

    }

    public final void setupListeners() {
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh on the main state layout requests weather again for the saved
                // city.
                observeVersionErrors();
            }

            @Override
            public void onRetry() {

            }
        });

        loginImageStateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing the logo area asks the settings presenter again, which ends in
                // showPreferences.
                homePresenter.loadSettings();
            }

            @Override
            public void onRetry() {

            }
        });

        subscription = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(action -> {
            switch (action.getAction()) {
                // A city change reloads weather for the newly saved city.
                case "Channel_Change_City_Action_Tag":
                    observeVersionErrors();
                    break;
                case "Language_Action_Tag":
                    // The locale is applied to both this activity and the application context,
                    // then the process restarts after 50 ms so every screen picks it up.
                    LocaleWrapper.setLocale(this, LocaleWrapper.getLocale(this));
                    LocaleWrapper.setLocale(App.app, LocaleWrapper.getLocale(App.app));
                    new Handler().postDelayed(() -> ProcessPhoenix.triggerRebirth(MainActivity.this), 50);
                    break;
                case "CHECK_FOR_UPDATES_EVENT":
                    // J() runs only while A() is false, the same check used in ensureLoggedIn and
                    // onResume.
                    if (!updateDialog.A()) {
                        updateDialog.J();
                    }
                    break;
            }
        });

        IntentFilter updateEventFilters = new IntentFilter();
        updateEventFilters.addAction(a.a);
        // Registered as not exported, so only broadcasts sent from this app reach it; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, updateReceiver, updateEventFilters, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Passing the activity scopes the listener to the activity's lifecycle. A null result is
        // ignored; otherwise the token is saved through a new repository built on the application
        // context.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            if (instanceIdResult != null) {
                AccountRepository accountRepository = new AccountRepository(getApplicationContext());
                accountRepository.setFcmToken(instanceIdResult.getToken());
            }
        });
    }

    public final void initPresenters() {
        errorPresenter = new RefreshTokenPresenter(this);
        homePresenter = new SettingsPresenterImpl(this);
        locationPresenter = new WeatherPresenter(this);
        // Only the settings, weather and channel-ads presenters get this view attached; the token
        // and account presenters just receive the context.
        homePresenter.attachView(this);
        locationPresenter.attachView(this);
        accountPresenter = new AccountPresenter(this);
        channelAdsPresenter = new ChannelAdsPresenter(this);
        channelAdsPresenter.attachView(this);
    }

    public final void initRepositories() {
        filtersRepository = new FiltersRepository(getApplicationContext());
        weatherRepository = new WeatherPreferences(getApplicationContext());
        preferencesManager = new SessionPreferences(getApplicationContext());
        accountRepository = new AccountRepository(getApplicationContext());
        // Shared logo store instance that holds the provider logo between launches.
        logoCache = LogoImageStore.getInstance(getApplicationContext());
    }

    public final boolean isTvPackage() {
        AccountInfo accountInfo = accountRepository.getAccountInfo();
        // With no stored account the screen is treated as a non-TV package and uses
        // server-provided assets.
        if (accountInfo == null) {
            return false;
        }
        return accountInfo.isPackageRunTv();
    }

    @Override
    public void showServerError(@NotNull String errorMessage) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // Maps the loading flag onto the waiting or success state of the main state layout.
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void onSeek(int position) {
        // Saves the option selected before the move, because it is read before selectItem changes
        // the selection.
        currentPackageOption = mainPageAdapter.getSelectedOption();
        mainPageAdapter.selectItem(position);
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void onVolumeChanged(int volume) {
        // The int is used as an item index to deselect.
        mainPageAdapter.deselectItem(volume);
    }

    public final void loadBackground(Preferences genericData) {
        // The same bundled drawable serves as placeholder and error image, and dontAnimate stops a
        // crossfade when the real image arrives.
        RequestOptions placeholder = new RequestOptions()
                .placeholder(R.drawable.web_main_bg)
                .error(R.drawable.web_main_bg)
                .dontAnimate();
        if (isTvPackage()) {
            ImageLoader.with(this).load(R.drawable.runnet_runtv_background).apply(placeholder).into(imageBg);
        } else {
            // For non-TV accounts the background path from the provider setting is relative and is
            // appended to the API base URL.
            String url = ServerConfig.Companion.getApiBaseUrl() + genericData.getProviderSetting().getBackground();
            ImageLoader.with(this).load(url).apply(placeholder).into(imageBg);
        }
    }

    public final void loadLoginLogo() {
        if (isTvPackage()) {
            ImageLoader.with(this).load(R.drawable.runnet_runtv_logo_no_shadow).into(loginImage);
        } else {
            // Shows the logo saved by loadProviderLogo right away, before fresh settings come in;
            // if nothing is cached, the view keeps what it has.
            Bitmap cachedLogo = logoCache.loadLogo();
            if (cachedLogo != null) {
                ImageLoader
                        .with(this)
                        .load(cachedLogo)
                        .into(loginImage);
            }
        }
    }

    public final void loadProviderLogo(Preferences genericData) {
        if (isTvPackage()) {
            ImageLoader.with(this).load(R.drawable.runnet_runtv_logo_no_shadow).into(loginImage);
        } else {
            BindingAdapters.bindProviderLogoWithListener(loginImage, genericData.getProviderSetting(), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its normal failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The loaded logo is kept in the static field and in the logo store, so the
                    // next loadLoginLogo can show it without a network load.
                    sharedLogoDrawable = resource;
                    logoCache.saveDrawable(resource);
                    loginImage.setImageDrawable(resource);
                    // Returning false lets Glide also deliver the drawable to its own target as
                    // usual.
                    return false;
                }
            });
        }
    }

    public final void clearFiltersCache() {
        // Guard for calls made before initRepositories has run.
        if (filtersRepository == null) {
            return;
        }
        filtersRepository.clearCache();
    }

    public void ensureLoggedIn() {
        // Calls J() only when A() reports false.
        if (!updateDialog.A())
            updateDialog.J();
    }

    @Override
    public void showError(@NotNull String errorMessage) {
        // Errors are shown only when no weather is cached; with cached weather the message is
        // dropped and the last weather stays on screen.
        WeatherEntity entity = weatherRepository.getWeather();
        if (entity == null)
            stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout, errorMessage);
    }

    public final void showMarquee(MarqueeAdvertisementEntity entity) {
        TextView textView = marqueeView.findViewById(R.id.text_view);
        ImageView imageView = marqueeView.findViewById(R.id.image_view);

        // The typeface is created from the asset file again on every banner.
        Typeface customTypeface = Typeface.createFromAsset(getAssets(), "marquee_font.ttf");
        textView.setTypeface(customTypeface);
        textView.setText(entity.getText());
        // The icon path is relative and is appended to the API base URL.
        Glide.with(this).load(ServerConfig.Companion.getApiBaseUrl() + entity.getIcon()).into(imageView);
        marqueeIndex++;

        // The banner hides after 4 seconds through the shared runnable, so onResume and
        // showMarqueeAds can cancel that exact callback.
        marqueeHandler.postDelayed(marqueeHideRunnable, 4000);
    }

    @Override
    public void showConnectionHint(@NotNull String errorMessage) {
        createNotificationToast(null, errorMessage).show();
    }

    /**
     * One fixed instance, because removeCallbacks only cancels the same Runnable object that was
     * posted.
     */
    public final Runnable marqueeHideRunnable = this::hideMarquee;

    public final void hideMarquee() {
        // Posted to the view so its measured height is known; for an 80 px banner it slides from 0
        // to -80 while fading out over 1 s.
        marqueeView.post(() -> {
            ObjectAnimator translateOut = ObjectAnimator.ofFloat(marqueeView, "translationY", 0f, -marqueeView.getHeight());
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(marqueeView, "alpha", 1f, 0f);

            translateOut.setDuration(1000);
            fadeOut.setDuration(1000);

            translateOut.start();
            fadeOut.start();

            // The listener is attached to the fade animator, so it reacts to the end of the fade.
            fadeOut.addListener(new MarqueeAnimatorListener(this));
        });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showWeather(@NotNull WeatherEntity weatherEntity) {
        // Saved before binding so that onResume and showError can use this weather later.
        weatherRepository.saveWeather(weatherEntity);
        weatherViewHolder.bind(weatherEntity);
    }

    public void observeVersionErrors() {
        // Reads the saved city id, looks up that city, and requests weather for its coordinates;
        // initActivity, the refresh listener and the city-change event all use this path.
        Integer defaultCity = new ChannelPreferences(getBaseContext()).getCity();
        CityEntity cityEntity = new CityRepository().getCityById(defaultCity);
        locationPresenter.loadWeather(cityEntity.getLocationEntity().getLat(), cityEntity.getLocationEntity().getLng());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the banner and cancels any pending hide before the marquee list is requested
        // again, so an old timer cannot act on the new list.
        marqueeView.setVisibility(View.GONE);
        if (marqueeHandler != null)
            marqueeHandler.removeCallbacks(marqueeHideRunnable);
        marqueeIndex = 0;
        // Fresh settings arrive later in showPreferences; in the meantime the cached weather and
        // cached logo are shown at once.
        homePresenter.loadSettings();
        if (weatherRepository.getWeather() != null) {
            showWeather(weatherRepository.getWeather());
        }
        loadLoginLogo();

        // Requests the marquee ads for the home page; the result comes back through
        // showMarqueeAds.
        channelAdsPresenter.loadChannelMarquees(ChannelFilter.Companion.getAddsDefault(null, "Home"));

        if (!updateDialog.A()) {
            // Refreshes the token on the dialog before calling ensureLoggedIn, which performs the
            // same A() check again.
            updateDialog.B(accountRepository.getAccountInfo().getProfile().getToken());


            ensureLoggedIn();
        }
        OnlineHubSocket onlineHubSocket = OnlineHubSocket.Companion.getInstance(this);
        // Reconnects the shared socket only when it reports it is disconnected.
        if (!onlineHubSocket.isConnected()) {
            onlineHubSocket.reconnect();
        }
        // Restores the saved option and scrolls the row to it, since another screen may have
        // changed it.
        mainPageAdapter.selectByOption(preferencesManager.getPackageOption());
        currentPackageOption = preferencesManager.getPackageOption();
        recyclerView.scrollToPosition(mainPageAdapter.getSelectedPosition());
    }

    @Override
    public void showEmpty() {
        // Skips the toast when the activity is already closing.
        if (!isFinishing()) {
            Toast.makeText(this, R.string.ProviderInfoNotFound, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void showEmptyState(boolean isEmpty) {

    }

    @Override
    public void setAdsVisible(boolean isLoading) {

    }

    @Override
    public void showAdvertisements(@NotNull List<AdvertisementJobEntity> items) {

    }

    @Override
    public void showMessage(@NotNull String msg) {
        // The message text is not displayed; a new validation dialog is shown with no callback.
        ValidateUserDialog.Companion.newInstance().showWithCallback(getSupportFragmentManager(), null);
    }

    @Override
    public void showPreferences(@NotNull Preferences genericData) {
        // Saved first so the next initActivity builds the row from these settings.
        preferencesManager.setPreferences(genericData);
        mainPageAdapter.updateOptions(MainPageFactory.createMainPages(genericData));
        // Selects the previous option again after the list is replaced; notifyDataSetChanged then
        // redraws every item.
        mainPageAdapter.selectByOption(currentPackageOption);
        mainPageAdapter.notifyDataSetChanged();
        loadProviderLogo(genericData);
        sharedLoginImage = loginImage;
        // Stops any running flip loop before the branches below; only the case where both flags
        // are set starts it again.
        handler.removeCallbacks(animationRunnable);


        // The two provider flags select one of four cases: neither flag hides both logos, one flag
        // shows only its logo, and both flags start the flip loop.
        if ((!genericData.getProviderSetting().getProviderIsBRAVOVEX() && !genericData.getProviderSetting().getProviderIsPROTV())) {
            bravovexAnimation.setVisibility(View.INVISIBLE);
            protvAnimation.setVisibility(View.INVISIBLE);
        } else if ((!genericData.getProviderSetting().getProviderIsBRAVOVEX() && genericData.getProviderSetting().getProviderIsPROTV())) {
            bravovexAnimation.setVisibility(View.INVISIBLE);
            protvAnimation.setVisibility(View.VISIBLE);
            // Rotation and alpha are reset because a stopped flip may have left the view half
            // turned or faded.
            protvAnimation.setRotationY(0);
            protvAnimation.setAlpha(1f);
        } else if ((genericData.getProviderSetting().getProviderIsBRAVOVEX() && !genericData.getProviderSetting().getProviderIsPROTV())) {
            bravovexAnimation.setVisibility(View.VISIBLE);
            protvAnimation.setVisibility(View.INVISIBLE);
            bravovexAnimation.setRotationY(0);
            bravovexAnimation.setAlpha(1f);
        } else {
            // Both views are reset to face front and fully opaque before startLogoAnimation sets
            // the visibility for the first tick.
            protvAnimation.setRotationY(0);
            bravovexAnimation.setRotationY(0);
            bravovexAnimation.setAlpha(1f);
            protvAnimation.setAlpha(1f);
            startLogoAnimation();
        }
        loadBackground(genericData);
        if (genericData.getDeviceVersion() != null) {
            // Any exception in the version check is printed and swallowed, so the rest of the
            // screen keeps working.
            try {
                String currentVersion = new Settings(getApplicationContext()).getAppVersion();
                String serverVersion = genericData.getDeviceVersion();
                Logger.Companion.d("currentVersion", currentVersion);
                Logger.Companion.d("serverVersion", serverVersion);
                // An exact string comparison, so any difference between the local app version and
                // the server's device version triggers an update call.
                if (!currentVersion.equals(serverVersion)) {
                    accountPresenter.updateDeviceVersion();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showMarqueeAds(@NotNull List<? extends MarqueeAdvertisementEntity> ads) {
        if (marqueeHandler != null)
            marqueeHandler.removeCallbacks(marqueeHideRunnable);

        marqueeHandler = new Handler();
        marqueeIndex = 0;
        // The list is kept even when it is empty; in that case the banner stays hidden, as set in
        // onResume.
        marqueeAds = (List<MarqueeAdvertisementEntity>) ads;
        if (ads.isEmpty()) {
            return;
        }
        marqueeView.setVisibility(View.VISIBLE);
        // Starts with the first ad; marqueeIndex was reset just above.
        showMarquee(ads.get(marqueeIndex));
    }

    @Override
    public void showRetryDialog(@NotNull String errorMessage, Function0<Unit> retry) {
        // Shows the message in the waiting state while the token is refreshed, and the retry
        // callback is handed on to that refresh.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout, errorMessage);
        errorPresenter.refreshToken(retry);
    }

    @Override
    public void onStart2() {
        EventDispatcher.onPlaybackStopped(this);
    }

    @Override
    public void onPause2() {
        EventDispatcher.onPlaybackEnded(this);
    }

    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // When the JSON extra is present it is parsed into an update model. Links in the model
            // take priority; otherwise the two URL extras are used, and a failure toast appears
            // only when both are null.
            if (bundle.containsKey(a.b)) {
                Logger.Companion.d("Update", "BroadcastReceiver received key" + a.b);
                String json = intent.getStringExtra(a.b);
                Logger.Companion.d("updateJson", json);
                Gson gson = new Gson();
                UpdateModel model = gson.fromJson(json, UpdateModel.class);

                Logger.Companion.d("updateModel", model.toString());

                String url1 = intent.getStringExtra(a.d);
                String url2 = intent.getStringExtra(a.e);
                Logger.Companion.d("updateModel", "url1 : " + url1 + "\nurl2 : " + url2);
                if ((model.getLinks() != null) && (model.getLinks().length > 0))
                    IntentLauncher.openDownloadVersion(MainActivity.this, model.getLinks());
                else if (url1 == null && url2 == null) {
                    createNotificationToast(getString(R.string.updating_failed), getString(R.string.no_available_update_source)).show();
                } else {
                    // Only the non-null URLs are collected, first one first; if just the second is
                    // set, the array has one element.
                    List<String> links = new ArrayList<>();
                    if (url1 != null) links.add(url1);
                    if (url2 != null) links.add(url2);
                    IntentLauncher.openDownloadVersion(MainActivity.this, links.toArray(new String[0]));
                }
            } else if (bundle.containsKey(a.c)) {
                Logger.Companion.d("Update", "BroadcastReceiver received key" + a.c);
                bundle.getString(a.c);
            }
        }


    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flip loop, receiver, dialogs and event subscription are all released here so nothing
        // outlives the activity.
        handler.removeCallbacks(animationRunnable);
        unregisterReceiver(updateReceiver);
        if (loadingDialog.getAlertDialog().isShowing())
            loadingDialog.getAlertDialog().dismiss();
        if (updateDialog.A()) updateDialog.x();
        if (!subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a TV app device, Back closes the launcher; every other key goes to the adapter's key
        // listener with the content root as the view.
        if (keyCode == KeyEvent.KEYCODE_BACK && DeviceConfig.Companion.getDEVICE() == DeviceEnum.TVApp) {
            finish();
        } else {
            mainPageAdapter.keyListener.onKey(findViewById(android.R.id.content), keyCode, event);
        }
        // Returns false in every case, so the key is reported as not consumed.
        return false;
    }

    @Override
    public void onEnded() {
        // The reverse of onStop2: the last item is deselected, the first is selected and scrolled
        // to, and that choice is saved.
        Integer pos = mainPageAdapter.getOptions().size() - 1;
        mainPageAdapter.deselectItem(pos);
        mainPageAdapter.selectItem(0);
        recyclerView.scrollToPosition(0);
        preferencesManager.setPackageOption(mainPageAdapter.getSelectedOption());
        currentPackageOption = mainPageAdapter.getSelectedOption();
    }

    @Override
    public void onProgress(int position) {
        // The current selection is saved before the chosen section opens.
        preferencesManager.setPackageOption(mainPageAdapter.getSelectedOption());
        MainPageEntity mainPageEntity = mainPageAdapter.getOptions().get(position);
        // Content sections open only for an active account, read again from storage. For an
        // inactive account a Deleted status shows the incorrect-login toast and any other status
        // shows the suspended toast; for example, MUSIC with a deleted account shows the
        // incorrect-login toast.
        if (mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.LIVE ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.Entertainment ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.MOVIES ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.SERIES ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.Shows ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.MUSIC ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.YOUTUBE ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.Quran ||
                mainPageEntity.getPackageOptionsEnum() == PackageOptionsEnum.RADIO) {
            AccountRepository accountRepository = new AccountRepository(this);
            AccountInfo accountInfo = accountRepository.getAccountInfo();
            if (accountInfo.isActive()) {
                mainPageEntity.setStartActivity(findViewById(android.R.id.content));
            } else {
                if (accountInfo.getProfile().getShortStatus().equals(AccountStatusEnum.Deleted.getValue())) {
                    Toast.makeText(this, R.string.loginInformationIncorrect, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, R.string.ThisAccountIsSuspended, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // All other sections open without an account check.
            mainPageEntity.setStartActivity(findViewById(android.R.id.content));
        }
    }
}
