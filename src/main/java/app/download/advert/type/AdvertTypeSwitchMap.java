/*
 * Fills a table indexed by AdvertType ordinal when the class loads: Image maps to case 1 and Video
 * to case 2, and any other constant keeps the default 0.
 */
package app.download.advert.type;

import com.bravovex.tv.launcher.enums.AdvertType;

// Ordinal lookup table used by switches over AdvertType.
public final class AdvertTypeSwitchMap {
    public static final int[] $SwitchMap$com$bravovex$tv$launcher$enums$AdvertType = new int[AdvertType.values().length];

    static {
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertType[AdvertType.Image.ordinal()] = 1;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertType[AdvertType.Video.ordinal()] = 2;
    }
}
