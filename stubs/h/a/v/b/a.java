// Stands in for io.reactivex.android.schedulers.AndroidSchedulers under its ProGuard-renamed name h.a.v.b.a.
package h.a.v.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
