package com.velnetor.kamusarab.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceStore {

    private SharedPreferences preferences;
    /**
     * One shared editor; every write commits or applies at once, so no batched edits stay pending.
     */
    private SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("com.example.dictionary.preference", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public int getInt(String key, int i){
        return this.preferences.getInt(key, i);
    }
    public String getString(String key, String s){
        return this.preferences.getString(key, s);
    }
    public void putInt(String key, int i){
        this.editor.putInt(key, i);
        // putInt and remove commit synchronously; putString applies in the background but reads
        // see it at once.
        this.editor.commit();
    }
    public void putString(String key, String s){
        this.editor.putString(key, s);
        this.editor.apply();
    }
    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }
    public String[] getAllKeys() {
        // Key order follows the map's iteration order, which is unspecified.
        Map<String, ?> all = this.preferences.getAll();
        String[] keys = new String[all.size()];
        int i = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            int i2 = i + 1;
            keys[i] = entry.getKey();
            i = i2;
        }
        return keys;
    }
}
