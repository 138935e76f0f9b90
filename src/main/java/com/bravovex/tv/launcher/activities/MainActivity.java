/*
 * Runs the launcher's home screen. It shows a horizontal row of main pages, a weather panel, a
 * scrolling news line, and a provider logo with a background image. Three presenters are built and
 * attached in initDI; they load news, weather and provider data and call back into the view
 * methods here, which switch two StatesLayoutViews between waiting, error, empty and success
 * states. An RxBus subscription reloads the weather when the city changes and restarts the process
 * when the language changes. A broadcast receiver opens a download screen when an update URL
 * arrives. Key presses go to the adapter's key listener, which reports selection and clicks back
 * through the item-select listener methods.
 */
package com.bravovex.tv.launcher.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.github.javiersantos.appupdater.AppUpdateHelper;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.listeners.OnRefreshLayoutListener;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.App;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.MainPagesRecyclerViewAdapter;
import com.bravovex.tv.launcher.configrations.GlideApp;
import com.bravovex.tv.launcher.di.component.DaggerMainActivityComponent;
import com.bravovex.tv.launcher.di.module.NewsModule;
import com.bravovex.tv.launcher.di.module.ProviderModule;
import com.bravovex.tv.launcher.di.module.WeatherModule;
import com.bravovex.tv.launcher.di.ui.NewsContract;
import com.bravovex.tv.launcher.di.ui.NewsPresenter;
import com.bravovex.tv.launcher.di.ui.ProviderContract;
import com.bravovex.tv.launcher.di.ui.ProviderPresenter;
import com.bravovex.tv.launcher.di.ui.WeatherContract;
import com.bravovex.tv.launcher.di.ui.WeatherPresenter;
import com.bravovex.tv.launcher.entities.CityEntity;
import com.bravovex.tv.launcher.entities.MainPageEntity;
import com.bravovex.tv.launcher.entities.NewsEntity;
import com.bravovex.tv.launcher.entities.ProviderEntity;
import com.bravovex.tv.launcher.entities.responses.LoginResponse;
import com.bravovex.tv.launcher.entities.weathers.WeatherEntity;
import com.bravovex.tv.launcher.enums.MainPageEnum;
import com.bravovex.tv.launcher.eventBus.MessageEvent;
import com.bravovex.tv.launcher.eventBus.RxBus;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.repositories.CityRepository;
import com.bravovex.tv.launcher.repositories.LoginRepository;
import com.bravovex.tv.launcher.repositories.MainPagesRepository;
import com.bravovex.tv.launcher.repositories.SettingsRepository;
import com.bravovex.tv.launcher.utilities.BindingUtilities;
import com.bravovex.tv.launcher.utilities.IntentHelper;
import com.bravovex.tv.launcher.utilities.LocaleHelper;
import com.bravovex.tv.launcher.utilities.SettingsHelper;
import com.bravovex.tv.launcher.viewModel.WeatherViewHolder;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseActivity implements InputTrackingOnItemSelectListener, NewsContract.View, WeatherContract.View, ProviderContract.View {
    public MainPagesRecyclerViewAdapter adapter;
    @BindView(R.id.recyclerView)
    public HorizontalGridView recyclerView;
    @BindView(R.id.newsText)
    public TextView newsText;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.newsRecyclerView)
    public RecyclerView newsRecyclerView;
    @BindView(R.id.newsLayout)
    public ConstraintLayout newsLayout;
    @BindView(R.id.loginImageStateLayoutView)
    public StatesLayoutView loginImageStateLayoutView;
    @BindView(R.id.loginImage)
    public ImageView loginImage;
    @BindView(R.id.mainLayout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.imageBg)
    public ImageView imageBg;
    /**
     * Static reference that onProviderLoadedSuccessfully sets to loginImage once a provider logo
     * has been loaded; it stays null until then.
     */
    public static ImageView logoProvider;

    public WeatherViewHolder weatherViewHolder;
    private Disposable busDisposable;
    /**
     * Registered in onBaseCreate and unregistered in onDestroy. It receives update broadcasts,
     * reads the update URL from the intent extra and hands it to the download-version screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra(AppUpdateHelper.BroadCastChannelUrl);
            IntentHelper.startDownloadVersionActivity(MainActivity.this, url);
            Log.v("", "");
        }
    };

    /**
     * Runs on every onResume, so the update check repeats each time the home screen comes back to
     * the foreground. AppUpdater reads the JSON at the configured update link and shows a dialog.
     * showAppUpdated(false) means nothing is shown when the installed version is already current.
     */
    public void requestNewVersion() {
        AppUpdater appUpdater = new AppUpdater(this)
                .setUpdateFrom(UpdateFrom.JSON)
                .setCancelable(true)
                .setButtonDoNotShowAgain("")
                .setButtonDismiss("")
                .setUpdateJSON(SettingsHelper.Companion.getUpdateLink())
                .setDisplay(Display.DIALOG)
                .showAppUpdated(false);
        appUpdater.start();
    }

    @Inject
    public NewsPresenter presenter;
    @Inject
    public WeatherPresenter weatherPresenter;
    @Inject
    public ProviderPresenter providerPresenter;

    /**
     * Needs the views to be bound already because it touches newsLayout, so it must run after
     * ButterKnife.bind. The presenters are attached before weatherRequest so the first weather
     * result has a view to report to. Setting alpha to 0 leaves the news layout in place but
     * invisible.
     */
    public void initDI() {
        DaggerMainActivityComponent.builder()
                .newsModule(new NewsModule(this))
                .weatherModule(new WeatherModule(this))
                .providerModule(new ProviderModule(this))
                .build().inject(this);

        presenter.attachView(this);
        providerPresenter.attachView(this);
        weatherPresenter.attachView(this);

        newsLayout.setAlpha(0f);

        weatherRequest();
    }

    /**
     * Looks up the city id stored in settings, resolves it to a CityEntity, and passes that city's
     * latitude and longitude to the weather presenter. The stateLayoutView refresh action and the
     * city-change event both reuse this method.
     */
    public void weatherRequest() {

        Integer id = new SettingsRepository(getBaseContext()).getCity();
        CityEntity cityEntity = new CityRepository().getCityEntity(id);

        weatherPresenter.loadWeatherData(cityEntity.getLocationEntity().getLat(), cityEntity.getLocationEntity().getLng());
    }

    /**
     * Uses the stored login's full user name as the key for loading the provider photo.
     */
    public void providerRequest() {
        try {
            LoginResponse loginResponse = new LoginRepository(this).getLoginResponse();
            providerPresenter.loadProviderPhoto(loginResponse.getData().getProfile().getFullUserName());
        } catch (Exception e) {
        }
    }

    @Override
    public void onBaseCreate(@Nullable Bundle savedInstanceState) {
        // The order matters here: the layout is set, views are bound, presenters are injected, and
        // only then is the adapter created. onItemSelect(0) reads the adapter's list, so it cannot
        // run before the adapter exists.
        setContentView(R.layout.main_layout);

        ButterKnife.bind(this);
        setMainViewId(R.id.mainLayout);
        onAfterBaseCreated(savedInstanceState, true);

        initDI();
        isHomePage = true;
        adapter = new MainPagesRecyclerViewAdapter(this, MainPagesRepository.getMainPagesList());
        recyclerView.setAdapter(adapter);
        adapter.setInputTrackingOnItemSelectListener(this);
        weatherViewHolder = new WeatherViewHolder(findViewById(android.R.id.content));

        onItemSelect(0);
        stateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {
            @Override
            public void onRefresh() {
                weatherRequest();
            }

            @Override
            public void onRequestPermission() {

            }
        });
        loginImageStateLayoutView.setOnRefreshLayoutListener(new OnRefreshLayoutListener() {
            @Override
            public void onRefresh() {
                providerRequest();
            }

            @Override
            public void onRequestPermission() {

            }
        });

        // City and language changes
        busDisposable = RxBus.INSTANCE.listen(MessageEvent.class).subscribe(event -> {
            // Handles two action tags; any other action is ignored.
            switch (event.getAction()) {

                case "Channel_Change_City_Action_Tag":
                    weatherRequest();
                    break;

                case "Language_Action_Tag":

                    // The locale is applied to both this activity and the application object, so
                    // that resources loaded after the restart use the new language.
                    LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this));
                    LocaleHelper.setLocale(App.app, LocaleHelper.getLanguage(App.app));

                    // Waits 50 ms and then restarts the whole app process through ProcessPhoenix,
                    // so every screen is rebuilt in the new language.
                    new Handler()
                            .postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            ProcessPhoenix.triggerRebirth(MainActivity.this);
                                        }
                                    },
                                    50);
                    break;
            }

        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppUpdateHelper.BroadCastChannelActionTag);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system, so
        // other apps cannot trigger the download screen.
        this.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Undoes the setup from onBaseCreate: it unregisters the update receiver, stops the event-bus
     * subscription, and unsubscribes the weather presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        weatherPresenter.unSubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadNewsBar();
        requestNewVersion();
        providerRequest();
        Log.v("", "");

    }

    /**
     * Every key goes to the adapter's key listener with the content view as its source. Returning
     * false lets the system continue its default handling of the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        adapter.onKeyListener.onKey(findViewById(android.R.id.content), keyCode, event);
        return false;
    }

    /**
     * Marks the entity at the given position as selected, which notifies its views, and scrolls
     * the row so that item is visible.
     */
    @Override
    public void onItemSelect(int position) {
        adapter.getMainPageEntityList().get(position).setSelectedItemWithNotify(true);
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void onItemUnSelect(int position) {
        adapter.getMainPageEntityList().get(position).setSelectedItemWithNotify(false);
    }

    /**
     * Live stream, radio, rent-a-movie and my-movies open only when the stored login is active;
     * otherwise a suspended-account toast is shown. Every other page opens without checking the
     * login.
     */
    @Override
    public void onItemClick(int position) {
        MainPageEntity mainPageEntity = adapter.getMainPageEntityList().get(position);

        if (mainPageEntity.getMainPageEnum() == MainPageEnum.LIVE_STREAM || mainPageEntity.getMainPageEnum() == MainPageEnum.RADIO ||
                mainPageEntity.getMainPageEnum() == MainPageEnum.RENT_A_MOVIE || mainPageEntity.getMainPageEnum() == MainPageEnum.MY_MOVIES) {
            LoginResponse loginResponse = new LoginRepository(this).getLoginResponse();

            if (loginResponse.isActive()) {
                mainPageEntity.setStartActivity(findViewById(android.R.id.content));
            } else {
                Toast.makeText(MainActivity.this, R.string.ThisAccountIsSuspended, Toast.LENGTH_LONG).show();
            }
        } else {
            mainPageEntity.setStartActivity(findViewById(android.R.id.content));
        }

        Log.v("", "");

    }

    /**
     * Moving left past the first item wraps around to the last one. For example, with 5 pages,
     * length is 4: item 4 becomes selected, item 0 is deselected, and the row scrolls to position
     * 4.
     */
    @Override
    public void tryWrongPrevious() {
        Integer length = adapter.getMainPageEntityList().size() - 1;
        adapter.setSelectedItem(length);
        onItemUnSelect(0);
        onItemSelect(length);
        recyclerView.scrollToPosition(length);
    }

    /**
     * Moving right past the last item wraps around to the first one. For example, with 5 pages,
     * item 4 is deselected and item 0 is selected and scrolled into view.
     */
    @Override
    public void tryWrongNext() {
        Integer length = adapter.getMainPageEntityList().size() - 1;
        adapter.setSelectedItem(0);
        onItemUnSelect(length);
        onItemSelect(0);
        recyclerView.scrollToPosition(0);
    }

    /**
     * Controls the weather panel's state layout: waiting while loading, success otherwise.
     */
    @Override
    public void showProgress(boolean show) {
        if (show)
            stateLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        else
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        Log.v("", "");

    }

    /**
     * Switches the weather panel to the no-connection state, whose refresh action calls
     * weatherRequest again.
     */
    @Override
    public void showLoadErrorMessage(boolean show) {
        if (show)
            stateLayoutView.FlipLayout(LayoutStatesEnum.Noconnectionlayout);
        else
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        Log.v("", "");

    }

    @Override
    public void onWeatherDataLoadSuccessfully(@NotNull WeatherEntity entity) {
        weatherViewHolder.bind(entity);
        Log.v("", "");

    }

    /**
     * Joins all headlines into one line, each preceded by three spaces; ["A", "B"] gives "   A
     * B", and an empty list gives an empty text. The TextView is set to selected because a
     * TextView needs the selected state for marquee scrolling.
     */
    @Override
    public void onNewsBarLoadedSuccessfully(@NotNull List<NewsEntity> entities) {
        String line = "";
        for (NewsEntity item : entities) {
            line += "   " + item.getText();
        }
        newsText.setText(line);
        newsText.setSelected(true);
    }

    /**
     * Asks for the news bar again right away, with no delay and no limit on attempts.
     */
    @Override
    public void onNewsBarLoadingFail() {
        presenter.loadNewsBar();
    }

    /**
     * The provider methods below do the same state switching as the weather ones, but on the
     * login-image layout, whose refresh action calls providerRequest.
     */
    @Override
    public void showProviderProgress(boolean show) {
        if (show)
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        else
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        Log.v("", "");

    }

    @Override
    public void showProviderEmptyView(boolean show) {
        if (show)
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.Nodatalayout);
        else
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        Log.v("", "");

    }

    @Override
    public void showProviderLoadErrorMessage(boolean show) {
        if (show)
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.Noconnectionlayout);
        else
            loginImageStateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
        Log.v("", "");

    }

    /**
     * Shows the provider logo, exposes the image view through logoProvider, and builds the
     * background URL by putting a fixed server base in front of the entity's background path.
     */
    @Override
    public void onProviderLoadedSuccessfully(@NotNull ProviderEntity entity) {
        BindingUtilities.loadMainLogo(loginImage, entity);
        logoProvider = loginImage;
        updateBackground("http://203.0.113.10/CMS" + entity.getBackground());
        Log.v("", "");

    }

    @Override
    public void onNoProviderInfoFound() {
        // The toast is skipped while the activity is finishing.
        if (!isFinishing())
            Toast.makeText(this, R.string.ProviderInfoNotFound, Toast.LENGTH_LONG).show();
        Log.v("", "");

    }

    @Override
    public void showEmptyView(boolean show) {

    }


    /**
     * Loads the background image into imageBg with Glide. The same bundled drawable serves as both
     * placeholder and error image, so imageBg shows that drawable until the image loads and keeps
     * it if loading fails. dontAnimate turns off the fade-in.
     */
    private void updateBackground(String background) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.web_main_bg)
                .error(R.drawable.web_main_bg)
                .dontAnimate();
        GlideApp.with(this)
                .load(background)
                .apply(requestOptions)
                .into(imageBg);
    }
}
