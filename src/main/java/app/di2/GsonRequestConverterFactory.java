/*
 * Retrofit converter factory that sends every request and response type to one shared Gson
 * instance, with no filtering by type or annotation. For each type it looks up the Gson
 * TypeAdapter and wraps it in GsonRequestBodyConverter or GsonResponseBodyConverter.
 */
package app.di2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonRequestConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonRequestConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonRequestConverterFactory create() {
        return create(new Gson());
    }

    @SuppressWarnings("ConstantConditions")
    public static GsonRequestConverterFactory create(Gson gson) {
        // Only this factory method checks for null; the public constructor accepts null, which
        // then fails on the first getAdapter call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonRequestConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                Annotation[] methodAnnotations, Retrofit retrofit) {
        // The TypeToken keeps the full generic Type, so a parameterized type such as a list of
        // models gets an adapter for its element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
