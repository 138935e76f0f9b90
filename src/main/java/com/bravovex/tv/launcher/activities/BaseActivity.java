/*
 * Base for the launcher's full-screen activities. attachBaseContext applies the stored language.
 * onCreate sets the window flags and then calls the subclass's initActivity. After that it
 * registers a local receiver that turns "notification" broadcasts into custom toasts, and it
 * subscribes to the event bus for suspension messages that can clear the user's data. onDestroy
 * undoes both the registration and the subscription. Helpers build the notification toast, repeat
 * it on a timer, and ping the server host to choose between the local and the CMS server.
 */
package com.bravovex.tv.launcher.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.event.MessageEvent;
import app.event.EventBus;
import app.data.repository.AccountRepository;
import app.server.ServerConfig;
import app.binding2.DeviceUtils;
import app.binding2.LocaleWrapper;
import network.ping.PingMonitor;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.account.AccountActivity;
import com.bravovex.tv.launcher.activities.applications.ApplicationsActivity;
import com.bravovex.tv.launcher.activities.settings.PreferenceSettingsActivity;
import com.bravovex.tv.launcher.entities.accountsv2.AccountInfo;
import com.bravovex.tv.launcher.enums.AccountStatusEnum;
import com.bravovex.tv.launcher.fragments.SettingsFragment;

import java.util.Objects;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends FragmentActivity{

    /**
     * Holds the event-bus subscription made in onCreate so that onDestroy can dispose it.
     */
    private Disposable suspensionDisposable;

    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only admits "notification", so getAction is not null here. Five
            // separately built toasts with the same title and content are queued one after
            // another.
            if (intent.getAction().equals("notification")) {
                String title = intent.getStringExtra("title");
                String content = intent.getStringExtra("content");
                createNotificationToast(title, content).show();
                createNotificationToast(title, content).show();
                createNotificationToast(title, content).show();
                createNotificationToast(title, content).show();
                createNotificationToast(title, content).show();


            }
        }
    };

    /**
     * Builds a long toast pinned to the top end corner from the item_notifications layout. A null
     * title or content hides that TextView and clears its text, so a toast with only content shows
     * a single line.
     */
    public Toast createNotificationToast(String messageTitle, String messageContent) {
        Toast toastMessage;
        TextView titleTextView;
        TextView contentTextView;

        View layout = getLayoutInflater().inflate(R.layout.item_notifications, (ViewGroup) findViewById(R.id.layout));
        toastMessage = new Toast(getApplicationContext());
        titleTextView = layout.findViewById(R.id.titleTextView);
        contentTextView = layout.findViewById(R.id.contentTextView);

        toastMessage.setGravity(Gravity.END | Gravity.TOP, 0, 0);
        toastMessage.setDuration(Toast.LENGTH_LONG);
        toastMessage.setView(layout);

        if (messageTitle == null) {
            titleTextView.setText("");
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(messageTitle);
            titleTextView.setVisibility(View.VISIBLE);
        }
        if (messageContent == null) {
            contentTextView.setVisibility(View.GONE);
            contentTextView.setText("");
        } else {
            contentTextView.setText(messageContent);
            contentTextView.setVisibility(View.VISIBLE);
        }
        return toastMessage;
    }

    // Pings the server host and updates the server configuration with the result
    public void checkServerConnection() {
        PingMonitor monitor = new PingMonitor();
        monitor.startWaitingForHost(ServerConfig.Companion.getHost(), 500L);
        // A reachable host switches the configuration to the local server and an unreachable one
        // to the CMS server; both outcomes stop the monitor after switching.
        monitor.setListener(new PingMonitor.PingListener() {
            @Override
            public void onReachable() {
                ServerConfig.Companion.useLocalServer();
                monitor.stop();
            }

            @Override
            public void onUnreachable() {
                ServerConfig.Companion.useCmsServer();
                monitor.stop();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Shows repeatNum toasts, one every 10 ms, by posting itself again with a smaller count. For
     * example, 3 shows toasts at about 10, 20 and 30 ms, then the call with 0 returns. The Handler
     * binds to the calling thread's looper, so the caller must be on a looper thread such as the
     * main thread.
     */
    public void showRepeatedToast(String title, String content, int repeatNum) {
        if (repeatNum == 0) {
            return;
        } else {
            new Handler().postDelayed(() -> {
                createNotificationToast(title, content).show();
                showRepeatedToast(title, content, repeatNum - 1);

            }, 10);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before any resources load, so every
        // string the activity reads comes from that locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase,LocaleWrapper.getLanguage(newBase)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and initActivity.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DeviceUtils.Companion.setFullScreen(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs after all window flags are set, so the content the subclass sets here appears full
        // screen.
        initActivity(savedInstanceState);
        // Registered only after initActivity, and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notification"));
        // Reacts only to the suspension tag, and not in the applications, account, messages or
        // settings activities or in one already finishing, so those screens stay usable.
        suspensionDisposable = EventBus.INSTANCE.observe(MessageEvent.class).subscribe(registrationUpdated -> {
            if ("JobScheduler_Suspended_Tag".equals(registrationUpdated.getAction()) &&
                    !(this instanceof ApplicationsActivity) &&
                    !(this instanceof AccountActivity) &&
                    !(this instanceof MessagesActivity) &&
                    !(this instanceof PreferenceSettingsActivity) &&
                    !isFinishing()) {
                // This exact server message means the account is inactive: the message is shown
                // and all user data is cleared.
                if ( registrationUpdated.getMessage().equals("Access Denied , Your Account Is Not Active")) {
                    Toast.makeText(this, (String) registrationUpdated.getMessage(), Toast.LENGTH_LONG).show();
                    SettingsFragment.PrefFragment.clearAllUserData(this);
                } else {
                    // Otherwise the stored profile's short status decides. Deleted shows the
                    // incorrect-login string and clears data, Blocked shows the message and clears
                    // data, and any other status only shows the message. A null status makes
                    // requireNonNull throw.
                    AccountInfo info=  new AccountRepository(this).getAccountInfo();
                    if (Objects.requireNonNull(info.getProfile().getShortStatus()).equals(AccountStatusEnum.Deleted.getValue())){
                        Toast.makeText(this, R.string.loginInformationIncorrect , Toast.LENGTH_LONG).show();
                        SettingsFragment.PrefFragment.clearAllUserData(this);
                    }
                    else  if (Objects.requireNonNull(info.getProfile().getShortStatus()).equals(AccountStatusEnum.Blocked.getValue())){
                        Toast.makeText(this, (String) registrationUpdated.getMessage(), Toast.LENGTH_LONG).show();
                        SettingsFragment.PrefFragment.clearAllUserData(this);
                    }else {
                        Toast.makeText(this, (String) registrationUpdated.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }
        });
    }

    /**
     * Subclasses set up their content here; it runs after super.onCreate and the window flags, and
     * before the receiver and bus subscription exist.
     */
    public abstract void initActivity(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration and the bus subscription in onCreate, so both live only as
        // long as the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        suspensionDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is static, so each activity start sets the same process-wide value for loading
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }


}
