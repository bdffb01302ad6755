/*
 * Sets up the HTTP stack: a disk cache, a Gson configured for Joda date types and underscore
 * names, an OkHttpClient, a Retrofit instance and a Picasso-backed ImageDownloader. The
 * OkHttpClient is the shared piece, since Retrofit and Picasso both send requests through it, so
 * its two interceptors and its cache apply to both. The interceptors change only requests whose
 * URL starts with the API base URL built by ServerUrlBuilder; for those they add auth, app id and
 * app version headers and report 401 responses on the EventBus.
 */
package com.ralvevex.app883.component.module;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.ralvevex.app883.AppIdStorage;
import com.ralvevex.app883.component.AccountManager;
import com.ralvevex.app883.component.network.ImageDownloader;
import com.ralvevex.app883.component.network.RxErrorHandlingCallAdapterFactory;
import com.ralvevex.app883.model.eventbus.UnauthorizedReceivedEvent;
import com.ralvevex.app883.util.ServerUrlBuilder;
import com.ralvevex.app883.util.gson.LocalDateTimeSerializer;
import com.ralvevex.app883.util.gson.LocalTimeSerializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@dagger.Module
public class RestModule {

    /**
     * Header names sent on API calls; the auth value is AUTH_PREFIX followed by the stored access
     * token.
     */
    private static final String AUTH_HEADER_NAME = "Authorization";
    private static final String APP_ID_HEADER_NAME = "appId";
    private static final String VERSION_HEADER_NAME = "appVersion";
    private static final String AUTH_PREFIX = "bearer ";

    @Provides @Singleton Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the largest size the response cache may reach in
        // the app's cache directory.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides @Singleton Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer());
        gsonBuilder.registerTypeAdapter(LocalTime.class, new LocalTimeSerializer());
        // Maps Java field names to lower case with underscores, so a field menuConfig reads and
        // writes the JSON key menu_config.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(final AccountManager accountManager,
                                     final AppIdStorage appIdStorage,
                                     Cache okHttpCache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so as an application interceptor it runs before the version-header one on
        // each call.
        builder.addInterceptor(chain -> {
            // Requests outside the API base URL pass through with no headers added, so the token
            // is sent only to the API.
            if (!isGeekApsApiCall(chain)) {
                return chain.proceed(chain.request());
            }
            Request.Builder newRequest = chain.request().newBuilder();
            // The Authorization header is added only when a token is stored; calls without one
            // still carry the app id.
            if (accountManager.isTokenExist()) {
                newRequest.addHeader(AUTH_HEADER_NAME, AUTH_PREFIX + accountManager.restoreAccessToken());
            }
            newRequest.addHeader(APP_ID_HEADER_NAME, String.valueOf(appIdStorage.appId()));
            Request request = newRequest.build();
            Response response = chain.proceed(request);
            // A 401 is reported by posting UnauthorizedReceivedEvent on the default EventBus, but
            // the response is still returned to the caller unchanged.
            if (response.code() == 401) {
                Timber.d("Unauthorized request: " + request.url());
                EventBus.getDefault().post(new UnauthorizedReceivedEvent());
            }
            return response;
        });

        builder.addInterceptor(chain -> {
            if (!isGeekApsApiCall(chain)) {
                return chain.proceed(chain.request());
            }
            Request.Builder newRequest = chain.request().newBuilder();
            // Every API call carries the app version as a fixed string set here.
            newRequest.addHeader(VERSION_HEADER_NAME, "4.20.3");
            return chain.proceed(newRequest.build());
        });

        // Connect, read and write each time out after 60 seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        builder.cache(okHttpCache);
        return builder.build();
    }

    private boolean isGeekApsApiCall(Interceptor.Chain chain) {
        // The prefix is rebuilt through ServerUrlBuilder on every request, and the result is
        // logged each time.
        boolean geekApsApiCall = chain.request().url().toString().startsWith(ServerUrlBuilder.serverUrl("https://backend.example/api/"));
        Timber.d("isGeekApsApiCall = " + geekApsApiCall);
        return geekApsApiCall;
    }

    @Provides @Singleton Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit asks call adapter factories in the order added, so
        // RxErrorHandlingCallAdapterFactory gets the first chance before the plain RxJava adapter.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ServerUrlBuilder.serverUrl("https://backend.example/api/"))
                .client(okHttpClient);
        return builder.build();
    }

    @Provides
    @Singleton
    Picasso providePicasso(Context applicationContext, OkHttpClient client) {
        // Picasso downloads through the same OkHttpClient, so image requests share its cache,
        // timeouts and interceptors.
        return new Picasso.Builder(applicationContext).downloader(new OkHttp3Downloader(client)).build();
    }

    @Provides @Singleton ImageDownloader provideImageDownloader(final Picasso picasso) {
        // Adapter over Picasso; relative paths are turned into full URLs with
        // ServerUrlBuilder.imageUrl before loading.
        return new ImageDownloader() {
            @Override
            public void downloadArtyGeekImage(File file, int placeholderResId, ImageView imageView) {
                picasso.load(file).placeholder(placeholderResId).into(imageView);
            }

            @Override
            public void downloadArtyGeekImage(String relativeFilePath, int placeholderResId, ImageView imageView) {
                // Only this overload replaces a null path, with a single space, before building
                // the URL; the others pass the path through as given.
                String notNullImagePath = relativeFilePath == null ? " " : relativeFilePath;
                picasso.load(ServerUrlBuilder.imageUrl(notNullImagePath)).placeholder(placeholderResId).into(imageView);
            }

            @Override
            public void downloadArtyGeekCenterCropImage(String relativeFilePath, int placeholderResId, ImageView imageView) {
                picasso.load(ServerUrlBuilder.imageUrl(relativeFilePath)).placeholder(placeholderResId).
                        centerCrop().into(imageView);
            }

            @Override
            public void downloadArtyGeekImage(String relativeFilePath, ImageView imageView) {
                picasso.load(ServerUrlBuilder.imageUrl(relativeFilePath)).into(imageView);
            }

            @Override
            public void downloadSimpleImage(String fullUrl, int placeholderResId, ImageView imageView) {
                picasso.load(fullUrl).placeholder(placeholderResId).into(imageView);
            }

            @Override
            public void downloadArtyGeekImage(String relativeFilePath, int placeholderResId, int errorResId, ImageView imageView) {
                picasso.load(ServerUrlBuilder.imageUrl(relativeFilePath)).placeholder(placeholderResId).error(errorResId).into(imageView);
            }

            @Override
            public void downloadResizedArtyGeekImage(String relativeFilePath, int placeholderResId, int requiredSizePx, ImageView imageView) {
                // Square request: a size of 200 becomes resize(200, 200), and centerInside keeps
                // the whole image within that box.
                downloadResizedArtyGeekImage(relativeFilePath, placeholderResId, requiredSizePx, requiredSizePx, imageView);
            }

            @Override
            public void downloadResizedArtyGeekImage(String relativeFilePath, int placeholderResId, int widthPx, int heightPx, ImageView imageView) {
                picasso.load(ServerUrlBuilder.imageUrl(relativeFilePath)).placeholder(placeholderResId).
                        resize(widthPx, heightPx).
                        centerInside().into(imageView);
            }

            @Override
            public void prefetchArtyGeekImage(String relativeFilepath) {
                // fetch() downloads into Picasso's caches without a target view, so a later load
                // of the same path can be served from cache.
                picasso.load(ServerUrlBuilder.imageUrl(relativeFilepath)).fetch();
            }
        };
    }
}
