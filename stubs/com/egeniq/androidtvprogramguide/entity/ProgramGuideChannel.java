// Stands in for com.egeniq.androidtvprogramguide.entity.ProgramGuideChannel (Android TV program guide, not served).
package com.egeniq.androidtvprogramguide.entity;

import android.text.Spanned;

public interface ProgramGuideChannel {
    String getId();

    Spanned getName();

    String getImageUrl();
}
