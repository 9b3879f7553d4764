/*
 * Wraps a SharedPreferences file and stores arbitrary objects in it as Gson JSON strings. The
 * no-argument constructor is used by the lazily created shared instance and opens the app's
 * default preferences through MyApp. The Context constructor opens a named file and clears it when
 * it finds the file was restored from a backup.
 */
package com.renrolix.utils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renrolix.model.NewsItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class AppPreferences {
    public final SharedPreferences prefs;
    public static AppPreferences instance;

    /**
     * The instance is created on the first call, using the default-preferences constructor; later
     * calls return that same object.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public AppPreferences() {
        prefs = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
    }

    public synchronized void clearAll() {
        // commit writes synchronously, so the file is empty before this returns, unlike the apply
        // used in putObject.
        prefs.edit().clear().commit();
    }

    public ArrayList getFavourites() {
        String favString = prefs.getString("favourite_news", null);
        // Favourites are stored as a JSON array of NewsItem. The array is copied into an ArrayList
        // so callers can add or remove items, and a missing key gives an empty list rather than
        // null.
        if (favString != null) {
            NewsItem[] favNews = new Gson().fromJson(favString, NewsItem[].class);
            return new ArrayList<>(Arrays.asList(favNews));
        } else
            return new ArrayList<>();
    }

    public Object getObject(Class clsType, String key) {
        Gson gson = new Gson();
        // A missing key returns null without parsing anything.
        if (prefs.contains(key))
            return gson.fromJson(prefs.getString(key, null), clsType);
        else
            return null;
    }

    public void putObject(String key, Object value) {
        Gson gson = new Gson();
        String stringObject = gson.toJson(value);
        prefs.edit().putString(key, stringObject).apply();
    }

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupFiles = ContextCompat.getNoBackupFilesDir(context);
        File noBackupFlag = new File(noBackupFiles, "com.google.android.gms.appid-no-backup");
        // A missing flag file with existing data means the preferences came from a backup restore
        if (!noBackupFlag.exists()) {
            try {
                // createNewFile returns true only when this call made the file, so the emptiness
                // check below runs once per install or restore, not on every start.
                if (noBackupFlag.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = prefs.getAll().isEmpty();
                    }

                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearAll();
                    }
                }
            } catch (IOException e) {
                // On failure the preferences stay untouched, and the message is logged only when
                // debug logging is enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
}
