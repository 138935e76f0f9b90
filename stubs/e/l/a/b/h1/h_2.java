// Stands in for ExoPlayer 2.11's TextOutput under its ProGuard-renamed name e.l.a.b.h1.h_2, whose onCues is named c.
package e.l.a.b.h1;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public interface h_2 extends TextOutput {
    void c(List<Cue> cues);

    @Override
    default void onCues(List<Cue> cues) {
        c(cues);
    }
}
