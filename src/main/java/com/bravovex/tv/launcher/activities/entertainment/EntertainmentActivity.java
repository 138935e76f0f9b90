/*
 * Shows the entertainment sections available to the user as tabs over a pager, with an
 * auto-cycling gallery slider above them, and plays episodes when one is requested. initActivity
 * reads the sections from the launching intent, builds the tabs and pager, creates the presenters,
 * subscribes to the event bus, loads the default gallery and attaches the pager adapter; this
 * order matters because later steps use the viewPager, tabLayout and presenter fields that earlier
 * steps assign. The presenter answers through the ContentDetailsView callbacks: showGallery feeds
 * showSlider, and an episode message from the bus starts a chain of loadSeason, then showSeason,
 * then showEpisode. The season and episode fields carry state across that chain until a player is
 * opened.
 */
package com.bravovex.tv.launcher.activities.entertainment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.entities.filter.GalleryFilter;
import com.bravovex.tv.launcher.entities.pojo.AvailableEntertainmentSections;
import com.bravovex.tv.launcher.entities.pojo.EntertainmentEntity;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.GalleryEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.AdvertType;
import com.bravovex.tv.launcher.enums.AfterAdvertMediaType;
import com.bravovex.tv.launcher.orm.AppDatabase;
import com.bravovex.tv.launcher.utilities.CustomViewPager;

import app.ui.adapters.EntertainmentPagerAdapter;
import app.series.presenter.ContentDetailsView;
import app.series.presenter.EntertainmentPresenter;
import app.series.presenter.RefreshTokenPresenter;
import app.event.EventBus;
import app.event.MessageEvent;
import app.channel.db.StatusPlayer;
import app.binding2.IntentLauncher;
import app.binding2.FontNames;
import app.server.ServerConfig;
import app.util.date.DateUtils;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as the presenter's view, as the click listener for every slide and as the page listener of
 * the slider.
 */
public class EntertainmentActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, ContentDetailsView {

    public EntertainmentPresenter presenter;
    public SliderLayout sliderLayout;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public EntertainmentPagerAdapter adapter;
    public AvailableEntertainmentSections availableSections;
    public Disposable disposable;
    public SeasonEntity season;
    public EpisodeEntity episode;
    /**
     * Key under which the launching intent must carry the sections as a Serializable extra.
     */
    public static String AVAILABLE_SECTIONS_TAG_KEY = "AVAILABLE_SECTIONS_TAG";
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    public RefreshTokenPresenter loader;
    /**
     * Set while focus is inside the tab layout, so the first key event after focus leaves the tabs
     * can be handled once in dispatchKeyEvent.
     */
    public boolean focusOnTabs = false;

    @BindView(R.id.mScrollView)
    public NestedScrollView mScrollView;

    /**
     * Kept so that a pull-to-refresh and showEntertainment reload the gallery with the same query.
     */
    public GalleryFilter filter;

    public EntertainmentActivity() {
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // On API 19 and below the AppCompat theme is applied before setContentView, because a
        // theme must be set before the layout is inflated.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setTheme(R.style.Theme_AppCompat);
        }
        setContentView(R.layout.activity_entertainment);
        // Fills stateLayoutView and mScrollView; setupListeners uses stateLayoutView, so binding
        // must come first.
        ButterKnife.bind(this);

        readSectionsFromIntent();
        // Assigns tabLayout and viewPager, which setupAdapter, showEntertainment and
        // dispatchKeyEvent rely on.
        setupTabs();
        // Must run before loadDefaultFilter, which calls the presenter immediately.
        initPresenters();
        setupListeners();

        loadDefaultFilter();
        setupAdapter();

    }
    /**
     * finish() does not stop initActivity, so the remaining setup steps still run; setupTabs and
     * setupAdapter check for null sections.
     */
    public final void readSectionsFromIntent() {
        // getSerializable returns null when the key is absent, and the cast also passes a null
        // value through.
        availableSections = (AvailableEntertainmentSections) getIntent().getExtras().getSerializable(AVAILABLE_SECTIONS_TAG_KEY);
        if (availableSections == null) {
            finish();
        }
    }

    /**
     * If the episode has a pre-roll ad, playback goes through the advertisement player; otherwise
     * the episode player opens directly with the current season.
     */
    public void playEpisode(EpisodeEntity episode) {
        AppDatabase appDatabase = AppDatabase.Companion.getInstance(getApplicationContext());
        if (episode.getBeforStartVODAd() != null) {
            if (episode.getBeforStartVODAd().getAdType().equals(AdvertType.Video)) {
                // Only video ads record a watch status, keyed by "ad" and the ad id.
                appDatabase.getStatusPlayerDao().setWatched(episode.getBeforStartVODAd().getStatusId(), true);
            }
            // Season and episode are passed to the ad player as Gson JSON strings, with Shows as
            // the media type for after the ad.
            IntentLauncher.openAdvertisementPlayer(EntertainmentActivity.this, AfterAdvertMediaType.Shows, new Gson().toJson(season), new Gson().toJson(episode));
        } else {
            IntentLauncher.openEpisodePlayer(EntertainmentActivity.this, season, episode);
        }
    }

    public final void setupListeners() {
        // The subscription is kept in disposable so onDestroy can end it. Only the episode-details
        // action is handled: it stores the episode and asks for its season, and showSeason then
        // loads the episode again by id.
        this.disposable = EventBus.instance.observe(MessageEvent.class).subscribe(event -> {

            switch (event.getAction()) {
                case "Download_Details_Episode_Entertainment_Tag":
                    episode = (EpisodeEntity) event.getMessage();
                    presenter.loadSeason(episode.getSeasonId());
                    break;
            }
        });
        // A pull-to-refresh reloads the gallery with the current filter; retry does nothing.
        stateLayoutView.setOnRefreshLayoutListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadGallery(filter);
            }

            @Override
            public void onRetry() {
            }
        });
    }

    public final void setupAdapter() {
        if (availableSections == null) {
            return;
        }
        // Needs the viewPager assigned in setupTabs.
        adapter = new EntertainmentPagerAdapter(this,getSupportFragmentManager(), availableSections);
        viewPager.setAdapter(adapter);
    }

    public final void initPresenters() {
        loader = new RefreshTokenPresenter(this);
        presenter = new EntertainmentPresenter(this);
        presenter.setView(this);
    }

    /**
     * Called only when the gallery has at least one entry. Each call replaces the slides in the
     * same SliderLayout.
     */
    public void showSlider(BasePage<GalleryEntity> media) {
        // sliderLayout stays null until the first non-empty gallery arrives, which is why onPause
        // and onResume check it.
        sliderLayout = findViewById(R.id.slider);
        List<GalleryEntity> list = new ArrayList<>();

        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Clears the slides from an earlier gallery load so that they are not duplicated.
        sliderLayout.removeAllSliders();

        for (int i = 0; i < media.getResult().size(); i++) {
            GalleryEntity sliderEntity = media.getResult().get(i);
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(sliderEntity.getTitle())
                    .image(ServerConfig.Companion.getApiBaseUrl() + sliderEntity.getPath())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(EntertainmentActivity.this)
;

            // add your extra information
            textSliderView.bundle(new Bundle());
            // Stored under "extra" so that onSliderClick can read the entity back from the clicked
            // slide.
            textSliderView.getBundle().putSerializable("extra", sliderEntity);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 4000 ms before auto-cycling to the next.
        sliderLayout.setDuration(4000);
        // Removing the listener before adding it keeps a single registration across repeated
        // calls.
        sliderLayout.removeOnPageChangeListener(this);
        sliderLayout.addOnPageChangeListener(this);
        sliderLayout.requestFocus();
    }

    public void setupTabs() {
        if (availableSections == null) {
            return;
        }
        tabLayout = findViewById(R.id.tab_layout);

        // Tabs follow a fixed order of movies, series, music and shows, with unavailable ones
        // skipped; for example, series and shows only give tabs at positions 0 and 1.
        if (availableSections.isMoviesAvailable()) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.movies)));
        }
        if (availableSections.isSeriesAvailable()) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.series)));
        }
        if (availableSections.isMusicAvailable()) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.Music)));
        }
        if (availableSections.isShowsAvailable()) {
            tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.programmes)));
        }
        Typeface tf = null;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_text_view, null);
            tf = Typeface.createFromAsset(getAssets(), FontNames.droidSansBoldFontFile);
            // Each tab gets an inflated item_text_view as its custom view.
            tabLayout.getTabAt(i).setCustomView(tv);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (CustomViewPager) findViewById(R.id.pager);
        // Pager changes move the selected tab, and the tab listener below moves the pager, which
        // keeps both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setPagingEnabled(false);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the pager index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void loadDefaultFilter() {
        // Saved in the field before loading so that later refreshes reuse it.
        filter = GalleryFilter.Companion.getDefault();
        presenter.loadGallery(filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is set in setupListeners during initActivity.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Reads back the GalleryEntity that showSlider put under "extra".
        GalleryEntity extra = (GalleryEntity) slider.getBundle().get("extra");
        // Slides whose item has no media id do nothing when clicked.
        if (!extra.hasMediaId()) {
            return;
        }
        IntentLauncher.openGalleryItem(this, extra);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        String message = "Page Changed: " + position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (sliderLayout != null)
            sliderLayout.stopAutoCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sliderLayout != null)
            sliderLayout.startAutoCycle();

    }

    @Override
    public void showRetryDialog(@NotNull String status_message, Function0<Unit> function0) {
        // Shows the waiting layout with the message and passes the callback on to the token
        // refresh.
        stateLayoutView.showStateWithMessage(LayoutState.Waitinglayout,status_message);
        loader.refreshToken(function0);
    }
    @Override
    public void showMessage(@NotNull String message) {
        // The message text is not shown; this only triggers a token refresh with no callback, as
        // showServerError does.
        loader.refreshToken(null);
    }

    @Override
    public void showError(@NotNull String error) {
        stateLayoutView.showStateWithMessage(LayoutState.Noconnectionlayout,error);
    }

    @Override
    public void showServerError(@NotNull String error) {
        loader.refreshToken(null);
    }

    @Override
    public void showEmptyState(boolean shouldShDemoData) {
        // true shows the no-data layout and false shows the success layout.
        if (shouldShDemoData) {
            stateLayoutView.showState(LayoutState.Nodatalayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            stateLayoutView.showState(LayoutState.Waitinglayout);
        } else {
            stateLayoutView.showState(LayoutState.SuccessLayout);
        }
    }

    @Override
    public void showGallery(@NotNull BasePage<GalleryEntity> gallery) {
        // An empty gallery leaves any earlier slides in place.
        if (gallery.getResult().size() > 0){
            showSlider(gallery);
        }
    }

    @Override
    public void showSeason(@NotNull SeasonEntity season) {
        this.season = season;
        // Uses the id of the episode stored by the event handler; the result arrives in
        // showEpisode.
        presenter.loadEpisode(episode.getId());
    }

    @Override
    public void showEpisode(@NotNull EpisodeEntity episode) {
        this.episode = episode;
        // An episode without links only shows a toast and opens no player.
        if (episode.getEpisodeLinks().size() > 0) {

            AppDatabase appDatabase = AppDatabase.Companion.getInstance(getApplicationContext());
            // The watch status is looked up by the episode id as a string.
            StatusPlayer statusPlayer = appDatabase.getStatusPlayerDao().getStatus(String.valueOf(episode.getId()), false);

            if (statusPlayer != null && !statusPlayer.getWatchDate().isEmpty()) {
                try {
                    // The month is not padded (month 3 is written "3"). Formatting the current
                    // time and parsing it again gives both dates the same second precision.
                    SimpleDateFormat format = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
                    Date watchedAtDate = format.parse(statusPlayer.getWatchDate());
                    Date currentDate = format.parse(format.format(new Date()));

                    int diff = DateUtils.Companion.hoursBetween(currentDate, watchedAtDate);
                    // A negative hour difference opens the episode player directly and skips the
                    // ad check; any other value goes through playEpisode.
                    if (diff < 0) {
                        IntentLauncher.openEpisodePlayer(EntertainmentActivity.this, season, episode);
                    } else {
                        playEpisode(episode);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                playEpisode(episode);
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.CantPlayThisEpisode), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showConnectionHint(@NotNull String connectionHint) {
        createNotificationToast(null,connectionHint).show();
    }

    @Override
    public void showEntertainment(@NotNull EntertainmentEntity entertainment) {
        // Replaces the adapter built in setupAdapter and then reloads the gallery with the current
        // filter.
        adapter = new EntertainmentPagerAdapter(this,getSupportFragmentManager(), availableSections);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which replaces the
        // tabs added in setupTabs.
        tabLayout.setupWithViewPager(viewPager);

        presenter.loadGallery(filter);
    }
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the tabs hold focus the flag is set. On the first key event after focus leaves
        // them the flag is cleared, and a DPAD_DOWN then scrolls the page and moves focus to the
        // pager. The event is passed to super in every case.
        if (getCurrentFocus() == tabLayout.findFocus()){
            focusOnTabs = true;
        } else if (focusOnTabs) {
            focusOnTabs = false;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Acts only when the view is scrolled to the top. It smooth-scrolls down to y
                    // = 300 px so that the pager comes into view.
                    if (mScrollView.getScrollY() == 0) {
                        mScrollView.setSmoothScrollingEnabled(true);
                        mScrollView.smoothScrollTo(0, 300);
                        viewPager.requestFocus();
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

}
