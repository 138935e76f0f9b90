/*
 * Reads the chosen language code from default shared preferences and turns it into a Locale. wrap
 * builds a new context from a copy of the base configuration, while setLocale rewrites the given
 * context's resources in place; both also replace the JVM default locale.
 */
package app.binding2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.bravovex.tv.launcher.R;

import java.util.Locale;

/**
 * Applies the language chosen in the settings (a language code, "en" until one is chosen).
 */
public class LocaleWrapper {

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_change_language), "en");
    }

    public static String getPreference(Context context) {
        return getLanguage(context);
    }

    public static Locale getLocale(Context context) {
        // The code is used as the language only, so no country or region is set.
        return new Locale(getLanguage(context));
    }

    /**
     * A context whose resources resolve in the given language.
     */
    public static Context wrap(Context base, String language) {
        Locale locale = new Locale(language);
        // This default is process-wide, so later Locale-dependent formatting anywhere follows it.
        Locale.setDefault(locale);
        // Copies the configuration so the base context's own configuration is left unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }

    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
