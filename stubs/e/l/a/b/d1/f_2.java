// Stands in for ExoPlayer 2.11's MetadataOutput under its ProGuard-renamed name e.l.a.b.d1.f_2, whose onMetadata is named i0.
package e.l.a.b.d1;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

public interface f_2 extends MetadataOutput {
    void i0(Metadata metadata);

    @Override
    default void onMetadata(Metadata metadata) {
        i0(metadata);
    }
}
