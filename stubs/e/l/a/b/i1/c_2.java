// Stands in for ExoPlayer 2.11's DefaultTrackSelector under its ProGuard-renamed name e.l.a.b.i1.c_2; hands on to com.google.android.exoplayer2.trackselection.DefaultTrackSelector 2.14.2.
package e.l.a.b.i1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public class c_2 extends DefaultTrackSelector {
    public c_2(ExoTrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }
}
