/*
 * Supplies the app's Room database on demand as a no-argument function through one shared
 * instance.
 */
package com.ixrirel.hosts.db;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

public final class AppDatabaseFactory implements Function0 {
    public static final AppDatabaseFactory instance = new AppDatabaseFactory();

    @Override
    public final Object invoke() {
        return (RoomDatabase) androidx.room.util.a_2.e(AppDatabase.class);
    }
}
