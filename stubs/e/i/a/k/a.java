// Stands in for com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel (Android TV program guide, not served) under its
// ProGuard-renamed name e.i.a.k.a (a = imageUrl).
package e.i.a.k;

import android.text.Spanned;

public interface a {
    String getId();

    Spanned getName();

    String a();
}
