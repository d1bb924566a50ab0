/*
 * Backs the key-value contract with a private SharedPreferences file that is opened only on the
 * first get or put. After that, the lazy holder returns the same instance.
 */
package com.s.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesStore implements KeyValueStore {
    private final Lazy lazyPrefs;

    final String prefsName = "SHARED_PREFS_MPOS_SDK";

    @Override
    @Nullable
    public final String get(@NotNull String key) {
        return this.prefs().getString(key, null);
    }

    private final SharedPreferences prefs() {
        return (SharedPreferences)this.lazyPrefs.getValue();
    }

    public SharedPreferencesStore(@NotNull Context context) {
        // The lambda runs on first access, by which time prefsName, a constant initializer, is
        // already set.
        Lazy prefs = LazyKt.lazy(() -> context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE));
        this.lazyPrefs = prefs;
    }

    @Override
    public final void put(@NotNull String value, @NotNull String key) {
        // apply updates the in-memory map at once, so a following get sees the value, and it
        // writes to disk in the background.
        this.prefs().edit().putString(key, value).apply();
    }

}
