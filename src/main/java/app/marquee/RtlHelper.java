/*
 * Reports right-to-left layout when the static rtl flag is set. Otherwise it checks whether the
 * locale's language code appears in a string-array resource.
 */
package app.marquee;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;

public class RtlHelper {

    public static boolean rtl = false;

    public static boolean isRtl(Context context) {
        if (rtl) {
            return true;
        }
        String[] rtlLocale = context.getResources().getStringArray(RtlLanguageResources.rtl_language_codes);
        Configuration config = context.getResources().getConfiguration();
        String isAr = "isAr: " + config.locale.getLanguage();
        // The match is exact on the language code alone, ignoring region.
        return Arrays.asList(rtlLocale).contains(config.locale.getLanguage());
    }
}
