// Stands in for ExoPlayer 2.11's ExtractorsFactory under its ProGuard-renamed name e.l.a.b.b1.h_2, whose createExtractors is named a.
package e.l.a.b.b1;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public interface h_2 extends ExtractorsFactory {
    Extractor[] a();

    @Override
    default Extractor[] createExtractors() {
        return a();
    }
}
