// Stands in for com.google.android.gms.security.ProviderInstaller under its ProGuard-renamed name e.l.a.c.j.a.
package e.l.a.c.j;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

public final class a {
    private a() {
    }

    public static void a(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        ProviderInstaller.installIfNeeded(context);
    }
}
