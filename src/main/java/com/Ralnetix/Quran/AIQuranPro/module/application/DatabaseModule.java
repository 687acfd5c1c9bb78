/*
 * Dagger module that binds a BookmarksDBAdapter built from the injected Context; @Singleton gives
 * one adapter per component.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    @Provides @Singleton
    static BookmarksDBAdapter provideBookmarkDatabaseAdapter(Context context) {
        return new BookmarksDBAdapter(context);
    }
}
