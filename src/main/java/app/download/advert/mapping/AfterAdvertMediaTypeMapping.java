/*
 * Fills two tables indexed by AfterAdvertMediaType ordinal when the class loads, mapping Movie to
 * case 1 and Shows to case 2. Any other constant keeps the array default of 0.
 */
package app.download.advert.mapping;

import com.bravovex.tv.launcher.enums.AfterAdvertMediaType;

// Ordinal lookup tables used by switches over AfterAdvertMediaType.
public final class AfterAdvertMediaTypeMapping {
    public static final int[] $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType = new int[AfterAdvertMediaType.values().length];
    public static final int[] $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType$;

    static {
        $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType[AfterAdvertMediaType.Movie.ordinal()] = 1;
        $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType[AfterAdvertMediaType.Shows.ordinal()] = 2;
        // The second table is declared without an initializer, so it is allocated here and given
        // the same values as the first.
        $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType$ = new int[AfterAdvertMediaType.values().length];
        $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType$[AfterAdvertMediaType.Movie.ordinal()] = 1;
        $SwitchMap$com$bravovex$tv$launcher$enums$AfterAdvertMediaType$[AfterAdvertMediaType.Shows.ordinal()] = 2;
    }
}
