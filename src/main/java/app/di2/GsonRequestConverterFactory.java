package app.di2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Builds request and response converters that share one gson instance.
 */
public class GsonRequestConverterFactory extends gc.f_2.a_2 {

    public final w5.f_2 gson;

    public GsonRequestConverterFactory(w5.f_2 gson) {
        this.gson = gson;
    }

    public static GsonRequestConverterFactory create() {
        return create(new w5.f_2());
    }

    @SuppressWarnings("ConstantConditions")
    public static GsonRequestConverterFactory create(w5.f_2 gson) {
        // A null gson fails here at setup rather than on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonRequestConverterFactory(gson);
    }

    @Override
    public gc.f_2<?, rb.g0_2> c(Type type, Annotation[] parameterAnnotations,
                                Annotation[] methodAnnotations, gc.s_2 retrofit) {
        // The adapter is derived from the declared parameter type on each call.
        w5.v_2<?> adapter = gson.k(b6.a_2.b(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
    @Override
    public gc.f_2<rb.i0_2, ?> d(Type type, Annotation[] annotations,
                                gc.s_2 retrofit) {
        w5.v_2<?> adapter = gson.k(b6.a_2.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
