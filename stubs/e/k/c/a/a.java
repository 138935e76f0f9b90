// Stands in for the AppUpdater fork's broadcast keys (com.github.javiersantos.appupdater, not served) under the ProGuard-renamed
// name e.k.c.a.a: a action, b update JSON, c failure message, d and e the download links.
package e.k.c.a;

import com.github.javiersantos.appupdater.AppUpdateHelper;

public final class a {
    public static final String a = AppUpdateHelper.BroadCastChannelActionTag;
    public static final String b = "BroadCastChannelUpdateJson";
    public static final String c = "BroadCastChannelFailure";
    public static final String d = AppUpdateHelper.BroadCastChannelUrl;
    public static final String e = "BroadCastChannelUrl2";

    private a() {
    }
}
