/*
 * Thin wrapper over one private SharedPreferences file, with a single Editor shared by every
 * write. Integer writes and removals commit synchronously, while string writes use apply and are
 * written to disk in the background.
 */
package com.velnetor.kamusarab.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceStore {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.example.dictionary.preference", Context.MODE_PRIVATE);
        // One editor is created once and reused, so every put and remove goes through the same
        // Editor.
        editor = preferences.edit();
    }

    public int getInt(String key, int defaultValue){
        return this.preferences.getInt(key, defaultValue);
    }
    public String getString(String key, String defaultValue){
        return this.preferences.getString(key, defaultValue);
    }
    public void putInt(String key, int value){
        this.editor.putInt(key, value);
        // commit blocks until the write reaches disk, unlike putString's apply.
        this.editor.commit();
    }
    public void putString(String key, String s){
        this.editor.putString(key, s);
        // apply updates the in-memory values at once, so a read right after this sees the new
        // string even before the disk write finishes.
        this.editor.apply();
    }
    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }
    public String[] getAllKeys() {
        Map<String, ?> all = this.preferences.getAll();
        // The key array is sized from the map, so with no stored preferences it has length zero.
        // Keys come in the map's iteration order.
        String[] keys = new String[all.size()];
        int i = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            keys[i++] = entry.getKey();
        }
        return keys;
    }
}
