/*
 * Wraps DatabaseModule's static adapter method as a Factory. Each get() resolves the Context from
 * its provider, calls the method and rejects a null result. The factory caches nothing, so on its
 * own it yields a new adapter per call. The single instance promised by @Singleton relies on
 * whatever wraps this factory.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import android.content.Context;

import com.Ralnetix.Quran.AIQuranPro.database.BookmarksDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBookmarkDatabaseAdapterFactory
    implements Factory<BookmarksDBAdapter> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideBookmarkDatabaseAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarksDBAdapter get() {
    // A null adapter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        DatabaseModule.provideBookmarkDatabaseAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookmarksDBAdapter> create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideBookmarkDatabaseAdapterFactory(contextProvider);
  }

  /** Proxies {@link DatabaseModule#provideBookmarkDatabaseAdapter(Context)}. */
  public static BookmarksDBAdapter proxyProvideBookmarkDatabaseAdapter(Context context) {
    // Calls the module method directly with no null check.
    return DatabaseModule.provideBookmarkDatabaseAdapter(context);
  }
}
