package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The checkout's request params. Every instance reads and writes one shared set of entries, so
 * a new PaymentParams sees what the launcher put.
 */
public class PaymentParams {

    /**
     * Static, so every instance shares one map; clear() through any instance empties it for all of
     * them.
     */
    private static final Map<String, Object> entries = new HashMap<>();

    public void put(String key, String value) {
        entries.put(key, value);
    }

    public void put(String key, boolean value) {
        entries.put(key, value);
    }

    public String getString(String key, String fallback) {
        Object value = entries.get(key);
        // A stored boolean comes back as "true" or "false".
        return value == null ? fallback : value.toString();
    }

    public void clear() {
        entries.clear();
    }

    /**
     * Persists the params with the launching activity, for the screen that is started next.
     */
    public void attachActivity(Activity activity) {
        persist(activity);
    }

    /**
     * Writes the entries into the context's SharedPreferences in place of what was stored there.
     */
    public void persist(Context context) {
        // The editor applies clear() before any put, so keys no longer in the entries are removed
        // from storage.
        SharedPreferences.Editor editor =
                context.getSharedPreferences("PaymentParams", Context.MODE_PRIVATE).edit().clear();
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else {
                // Anything that is not a Boolean is a String, because the two put methods allow
                // nothing else.
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        editor.apply();
    }

}
