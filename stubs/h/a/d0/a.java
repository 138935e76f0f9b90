// Stands in for io.reactivex.schedulers.Schedulers under its ProGuard-renamed name h.a.d0.a.
package h.a.d0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return Schedulers.computation();
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
