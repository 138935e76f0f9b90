/*
 * Fills two tables when the class loads, indexed by AdvertisementPosition ordinal, that give each
 * of five positions its own case number. Constants not assigned here read the array default of 0.
 */
package app.download.position.mapping;

import com.bravovex.tv.launcher.enums.AdvertisementPosition;

// Ordinal lookup tables used by switches over AdvertisementPosition.
public final class AdvertisementPositionMapping {
    public static final int[] $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition = new int[AdvertisementPosition.values().length];
    /**
     * This table has no initializer, so it stays null until the static block allocates it after
     * filling the first table.
     */
    public static final int[] $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$;

    static {
        // The values follow the order of assignment: BottomLeft 1, TopLeft 2, BottomRight 3,
        // TopRight 4, Center 5. For example, reading index Center.ordinal() yields 5.
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition[AdvertisementPosition.BottomLeft.ordinal()] = 1;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition[AdvertisementPosition.TopLeft.ordinal()] = 2;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition[AdvertisementPosition.BottomRight.ordinal()] = 3;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition[AdvertisementPosition.TopRight.ordinal()] = 4;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition[AdvertisementPosition.Center.ordinal()] = 5;
        // This table gets the same five values as the first, so the two arrays agree for every
        // listed position.
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$ = new int[AdvertisementPosition.values().length];
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$[AdvertisementPosition.BottomLeft.ordinal()] = 1;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$[AdvertisementPosition.TopLeft.ordinal()] = 2;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$[AdvertisementPosition.BottomRight.ordinal()] = 3;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$[AdvertisementPosition.TopRight.ordinal()] = 4;
        $SwitchMap$com$bravovex$tv$launcher$enums$AdvertisementPosition$[AdvertisementPosition.Center.ordinal()] = 5;
    }
}
