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

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppModule {

    // timeout value, in seconds
    public int timeoutSeconds = 60;

    /**
     * Adds the common http headers to each request.
     */
    public class AddHeaderInterceptor implements rb.z_2 {

        @Override public rb.h0_2 a(rb.z_2.a_2 chain) {

            rb.f0_2 request = chain.d();

            rb.f0_2.a_2 builder = request.h()
                    .c("Content-Type", "application/json")
                    .c("acceptLanguage", provideLocale().toString());


            try {
                // Requests whose d("Authorization") result equals "CUL" are sent without AuthCode.
                // All other requests carry the stored code.
                if (!request.d("Authorization").equals("CUL")) {
                    String authCode = loadAuthCode(SmartDoorApplication.instance);
                    builder.c("AuthCode", CommonUtil.toTrimmedString(authCode));

                    sc.a_2.g("OkHttp").a(request.i().s().toString());
                }
            } catch (Exception ex) {
                // Any failure here is only logged. The request still goes out with the
                // Content-Type and acceptLanguage headers already added.
                sc.a_2.g("AddHeaderInterceptor").c(ex);
            }

            rb.h0_2 proceed = chain.c(builder.b());

            return proceed;
        }
    }

    /**
     * Returns the cached auth code, or decrypts and caches the one stored in the preferences.
     */
    public static String loadAuthCode(Context context) {

        String cachedKey = CommonUtil.toTrimmedString(SmartDoorApplication.cachedAuthCode);
        String key = "";
        // A blank cache counts as a miss. A failed decrypt caches "", so the next call reads the
        // preferences again.
        if (!cachedKey.equals("")) {
            return cachedKey;
        }

        // This preferences name must match the one in providePreferences, or the auth code would
        // be read from a different file.
        SharedPreferences prefs = context.getSharedPreferences(
                "SMARTDOOR_PREF", Context.MODE_PRIVATE);

        try {
            String auth = prefs.getString("KEY_PREF_AUTH_CODE", "");
            key = StringCipher.decryptSynchronized(auth);
        } catch (Exception ex) {
            sc.a_2.g("ApplicationModule").c(ex);
        }

        SmartDoorApplication.cachedAuthCode = key;
        return key;
    }

    public Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    public Locale provideLocale() {
        // API 24 and up takes the first entry of the locale list. Older versions read the single
        // locale field.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? SmartDoorApplication.instance.getResources().getConfiguration().getLocales().get(0)
                : SmartDoorApplication.instance.getResources().getConfiguration().locale);
    }

    public DisposableManager provideCacheBuilder() {
        // Returns a new DisposableManager on every call, with no sharing between callers.
        return new DisposableManager();
    }

    public r3.d_2 provideApiClient(Application application) {
        return r3.g_2.b(application);
    }

    public w5.f_2 provideSessionManager() {
        return new w5.g_2().c().b();
    }

    public rb.c0_2 provideOkHttpClient(Application application) {
        // log read/write body
        cc.a_2 httpLoggingInterceptor = new cc.a_2();
        httpLoggingInterceptor.c(cc.a_2.a_3.HEADERS);
        httpLoggingInterceptor.c(cc.a_2.a_3.BODY);

        rb.c0_2.a_2 builder = new rb.c0_2.a_2();
        builder.b(new AddHeaderInterceptor());
        // The logging instance is built on every call but attached only when AppConfig.debug is
        // set.
        if (AppConfig.debug) {
            builder.a(httpLoggingInterceptor);
        }

        builder.d(10L, TimeUnit.SECONDS);
        // Only this timeout follows timeoutSeconds, 60 by default. The other two stay at 10
        // seconds.
        builder.H(timeoutSeconds, TimeUnit.SECONDS);
        builder.I(10L, TimeUnit.SECONDS);
        builder.e(new rb.k_2(AppConfig.maxIdleConnections, 60L, TimeUnit.SECONDS));
        rb.c0_2 client = builder.c();
        return client;
    }

    public gc.s_2 provideRetrofit(rb.c0_2 client, w5.f_2 gson) {
        return new gc.s_2.b_2()
                .c("https://api.example:8088/")
                .b(GsonRequestConverterFactory.create())
                .a(hc.h_2.d())
                .g(client)
                .e();
    }

    public SharedPreferences providePreferences(Application application) {
        return application.getApplicationContext()
                .getSharedPreferences("SMARTDOOR_PREF", Context.MODE_PRIVATE);
    }


    public WifiManager provideWifiManager(Application application) {
        return (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
