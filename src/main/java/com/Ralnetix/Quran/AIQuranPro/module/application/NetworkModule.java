/*
 * Provides one shared OkHttpClient with a 20-second read timeout and a 15-second connect timeout.
 */
package com.Ralnetix.Quran.AIQuranPro.module.application;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class NetworkModule {

    /**
     * Seconds a read on an open connection may wait before the call fails.
     */
    private static final int DEFAULT_READ_TIMEOUT_SECONDS
            = 20;
    /**
     * Seconds allowed to set up a connection.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_SECONDS
            = 15;


    @Provides @Singleton
    static OkHttpClient provideOkHttpClient() {
        // Every setting not named here keeps the OkHttp builder default.
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}
