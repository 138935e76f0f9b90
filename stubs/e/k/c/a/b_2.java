// Stands in for com.github.javiersantos.appupdater.AppUpdater as the app's fork has it (not served), under its ProGuard-renamed
// name e.k.c.a.b_2. J fetches the update JSON from the first source that answers (the changelog JSON, or a Meta/LatestVersion
// reply with the token), compares it with the installed version and shows the update dialog; its Update button broadcasts
// the JSON and links under the keys of e.k.c.a.a. A tells whether a check or its dialog is under way, x ends it.
package e.k.c.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e.k.c.a.n.d_2;

public class b_2 {
    private static final String PREFS = "AppUpdater";
    private static final String PREF_SHOW = "prefAppUpdaterShow";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> sources = new ArrayList<>();
    private e.k.c.a.n.b_2 display = e.k.c.a.n.b_2.DIALOG;
    private d_2 updateFrom = d_2.JSON;
    private boolean cancelable = true;
    private boolean showAppUpdated;
    private String buttonDoNotShowAgain = "Don't show again";
    private String buttonDismiss = "Dismiss";
    private String token;
    private volatile boolean running;
    private AlertDialog dialog;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 G(d_2 updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public b_2 E(Boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public b_2 D(String text) {
        buttonDoNotShowAgain = text;
        return this;
    }

    public b_2 C(String text) {
        buttonDismiss = text;
        return this;
    }

    public b_2 H(String... urls) {
        sources.clear();
        sources.addAll(Arrays.asList(urls));
        return this;
    }

    public b_2 F(e.k.c.a.n.b_2 display) {
        this.display = display;
        return this;
    }

    public b_2 I(Boolean showAppUpdated) {
        this.showAppUpdated = showAppUpdated;
        return this;
    }

    public b_2 B(String token) {
        this.token = token;
        return this;
    }

    public boolean A() {
        return running || (dialog != null && dialog.isShowing());
    }

    public void x() {
        running = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void J() {
        if (!prefs().getBoolean(PREF_SHOW, true)) {
            return;
        }
        running = true;
        List<String> urls = new ArrayList<>(sources);
        String authorization = token;
        new Thread(() -> {
            String failure = "No update source";
            for (String url : urls) {
                try {
                    JsonObject json = fetch(url, authorization);
                    mainHandler.post(() -> onFetched(json));
                    return;
                } catch (Exception e) {
                    failure = e.toString();
                }
            }
            String message = failure;
            mainHandler.post(() -> {
                if (running) {
                    running = false;
                    broadcast(new Intent().putExtra(a.c, message));
                }
            });
        }).start();
    }

    private static JsonObject fetch(String url, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            // A Meta/LatestVersion reply carries the version under "data".
            if (json.has("data") && json.get("data").isJsonObject()) {
                json = json.getAsJsonObject("data");
            }
            if (!json.has("version") && !json.has("latestVersion")) {
                throw new IllegalStateException("No version in " + url);
            }
            return json;
        } finally {
            connection.disconnect();
        }
    }

    private void onFetched(JsonObject json) {
        if (!running) {
            return;
        }
        running = false;
        String version = text(json, json.has("version") ? "version" : "latestVersion");
        if (isUpdateAvailable(json, version)) {
            StringBuilder message = new StringBuilder("Update " + version + " is available to download.");
            String notes = text(json, json.has("releaseNotes") ? "releaseNotes" : "userNotes");
            if (notes != null && !notes.isEmpty()) {
                message.append("\n\n").append(notes);
            }
            show(new AlertDialog.Builder(context)
                    .setTitle("New update available!")
                    .setMessage(message)
                    .setPositiveButton("Update", (d, which) -> broadcast(new Intent()
                            .putExtra(a.b, json.toString())
                            .putExtra(a.d, text(json, json.has("appLink1") ? "appLink1" : "url"))
                            .putExtra(a.e, text(json, "appLink2"))))
                    .setNegativeButton(buttonDismiss, null)
                    .setNeutralButton(buttonDoNotShowAgain, (d, which) -> prefs().edit().putBoolean(PREF_SHOW, false).apply()));
        } else if (showAppUpdated) {
            show(new AlertDialog.Builder(context)
                    .setTitle("No update available")
                    .setMessage("You have the latest version available of "
                            + context.getApplicationInfo().loadLabel(context.getPackageManager()) + ".")
                    .setPositiveButton(android.R.string.ok, null));
        }
    }

    private boolean isUpdateAvailable(JsonObject json, String latestVersion) {
        PackageInfo installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return false;
        }
        String codeKey = json.has("versionCode") ? "versionCode" : "latestVersionCode";
        if (json.has(codeKey) && json.get(codeKey).isJsonPrimitive()) {
            return json.get(codeKey).getAsLong() > installed.getLongVersionCode();
        }
        if (latestVersion == null || installed.versionName == null) {
            return false;
        }
        String[] latest = latestVersion.replaceAll("[^0-9.]", "").split("\\.");
        String[] current = installed.versionName.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(latest.length, current.length); i++) {
            int l = i < latest.length && !latest[i].isEmpty() ? Integer.parseInt(latest[i]) : 0;
            int c = i < current.length && !current[i].isEmpty() ? Integer.parseInt(current[i]) : 0;
            if (l != c) {
                return l > c;
            }
        }
        return false;
    }

    private void show(AlertDialog.Builder builder) {
        if (display != e.k.c.a.n.b_2.DIALOG || updateFrom != d_2.JSON) {
            return;
        }
        dialog = builder.setCancelable(cancelable).create();
        dialog.show();
    }

    private void broadcast(Intent intent) {
        context.sendBroadcast(intent.setAction(a.a).setPackage(context.getPackageName()));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
