/*
 * Builds the app's networking stack and some Android services for dependency injection. Requests
 * sent through the OkHttp client pass AddHeaderInterceptor, which adds a JSON content type, the
 * current locale and, unless the Authorization header is CUL, an AuthCode header; Retrofit is then
 * built on that client at baseUrl(). The auth code is read from the SMARTDOOR_PREF preferences,
 * decrypted by StringCipher and held in the static SmartDoorApplication.cachedAuthCode, which
 * loadAuthCode fills and later requests read. The interceptor and provideLocale both need
 * SmartDoorApplication.instance to be set.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.SmartDoorApplication;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.StringCipher;
import disposable.DisposableManager;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import timber.log.Timber;

/**
 * The AppModule...Factory classes in this package call these provide methods and null-check each
 * result.
 */
public class AppModule {

    // Setting that points the app at its backend; the literal in baseUrl() is the default.
    public static final String BASE_URL_PROPERTY = "doorlock.api.baseUrl";

    /** The backend's address: the setting, or the default. */
    public static String baseUrl() {
        // Read on each call, so an override only takes effect if it is set before provideRetrofit
        // runs; Retrofit rejects a base URL whose path does not end in a slash, so any override
        // must end with one.
        return System.getProperty(BASE_URL_PROPERTY, "https://api.example:8088/");
    }

    // timeout value, in seconds
    public int timeoutSeconds = 60;

    /**
     * Adds the common http headers to each request.
     */
    public class AddHeaderInterceptor implements Interceptor {

        /**
         * Runs as a network interceptor, once for each network request, including redirects and
         * retries. provideLocale is called outside the try, so a failure there aborts the request.
         */
        @Override public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();

            // header() replaces any value the caller already set under these names rather than
            // adding a second one.
            Request.Builder builder = request.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("acceptLanguage", provideLocale().toString());


            try {
                // Requests whose header("Authorization") result equals "CUL" are sent without AuthCode.
                // All other requests carry the stored code.
                if (!"CUL".equals(request.header("Authorization"))) {
                    // After the first non-empty load this comes from the static cache, so the
                    // preferences are only read and decrypted while the cache is empty.
                    String authCode = loadAuthCode(SmartDoorApplication.instance);
                    builder.header("AuthCode", CommonUtil.toTrimmedString(authCode));

                    // Only requests that receive AuthCode have their URL logged.
                    Timber.tag("OkHttp").d(request.url().uri().toString());
                }
            } catch (Exception ex) {
                // Any failure in the block is logged and swallowed. The request is still sent, and
                // it has no AuthCode if the failure happened before that header was set.
                Timber.tag("AddHeaderInterceptor").e(ex);
            }

            return chain.proceed(builder.build());
        }
    }

    /**
     * Returns the cached auth code, or decrypts and caches the one stored in the preferences.
     */
    public static String loadAuthCode(Context context) {

        // The cache is trimmed before the empty check, so a cached value made only of whitespace
        // counts as missing, and the trimmed form is what gets returned.
        String cachedKey = CommonUtil.toTrimmedString(SmartDoorApplication.cachedAuthCode);
        String key = "";
        if (!cachedKey.equals("")) {
            return cachedKey;
        }

        // providePreferences exposes this same preference file.
        SharedPreferences prefs = context.getSharedPreferences(
                "SMARTDOOR_PREF", Context.MODE_PRIVATE);

        try {
            String auth = prefs.getString("KEY_PREF_AUTH_CODE", "");
            // If the read or the decryption throws, key stays empty.
            key = StringCipher.decryptSynchronized(auth);
        } catch (Exception ex) {
            Timber.tag("ApplicationModule").e(ex);
        }

        // An empty result is cached too, but the check above treats empty as missing, so the next
        // call reads and decrypts again.
        SmartDoorApplication.cachedAuthCode = key;
        return key;
    }

    public Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    public Locale provideLocale() {
        // API 24 and later use the first of the user's preferred locales; older releases read the
        // single configuration locale.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? SmartDoorApplication.instance.getResources().getConfiguration().getLocales().get(0)
                : SmartDoorApplication.instance.getResources().getConfiguration().locale);
    }

    public DisposableManager provideCacheBuilder() {
        return new DisposableManager();
    }

    public GeofencingClient provideApiClient(Application application) {
        return LocationServices.getGeofencingClient(application);
    }

    public Gson provideSessionManager() {
        // Lenient mode relaxes Gson's JSON syntax checks, and each call builds a new instance.
        return new GsonBuilder().setLenient().create();
    }

    public OkHttpClient provideOkHttpClient(Application application) {
        // log read/write body
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // The second setLevel replaces the first, so the effective level is BODY, which logs
        // headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Network interceptors run after application interceptors such as the logger added below,
        // so the logged request does not show the headers this one adds.
        builder.addNetworkInterceptor(new AddHeaderInterceptor());
        if (AppConfig.debug) {
            builder.addInterceptor(httpLoggingInterceptor);
        }

        builder.connectTimeout(10L, TimeUnit.SECONDS);
        // Example: with the default of 60, the client waits up to 60 s for response data, against
        // 10 s to connect and 10 s to write.
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        // Keeps up to AppConfig.maxIdleConnections idle connections and closes each one after 60 s
        // without use.
        builder.connectionPool(new ConnectionPool(AppConfig.maxIdleConnections, 60L, TimeUnit.SECONDS));
        return builder.build();
    }

    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // RxJava2CallAdapterFactory lets service interfaces return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonRequestConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public SharedPreferences providePreferences(Application application) {
        return application.getApplicationContext()
                .getSharedPreferences("SMARTDOOR_PREF", Context.MODE_PRIVATE);
    }


    public WifiManager provideWifiManager(Application application) {
        return (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
