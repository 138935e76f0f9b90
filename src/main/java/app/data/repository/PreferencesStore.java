/*
 * Gives each repository the app-private SharedPreferences file "Repository_Tag" and an Editor.
 * Every subclass writes to that same file, so their keys must not collide.
 */
package app.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {
    public SharedPreferences preferences;
    public String repositoryTag = "Repository_Tag";
    public SharedPreferences.Editor editor;

    public PreferencesStore(Context context)
    {
        preferences = context.getSharedPreferences(repositoryTag, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
