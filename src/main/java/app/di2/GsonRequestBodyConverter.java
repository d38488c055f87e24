package app.di2;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/** Converter which uses GSON to serialize instances of class T. */
public final class GsonRequestBodyConverter<T> implements gc.f_2<T, rb.g0_2> {
  public static final rb.a0_2 MEDIA_TYPE = rb.a0_2.e("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final w5.f_2 gson;
  public final w5.v_2<T> adapter;

  public GsonRequestBodyConverter(w5.f_2 gson, w5.v_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public rb.g0_2 a(T value) throws IOException {
    // setHashData runs before writing, so any change it makes to the object reaches the body. A
    // failure there is only logged, and the body is still sent.
    try {
      if (value instanceof CommonUpdateVO) {
        ((CommonUpdateVO)value).setHashData((CommonUpdateVO)value);
      }
    } catch (Exception e) {
      sc.a_2.g("Gson").b(e.getMessage());
    }

    // The whole body is built in memory and then tagged as UTF-8 JSON.
    dc.e_2 buffer = new dc.e_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.X(), UTF_8);
    c6.c_2 jsonWriter = gson.p(writer);
    adapter.d(jsonWriter, value);
    // This must happen before the buffer is read, so that all written characters are in it.
    jsonWriter.close();
    return rb.g0_2.c(MEDIA_TYPE, buffer.a0());
  }
}
