/*
 * Turns a Retrofit request argument into a JSON request body through the Gson adapter picked by
 * GsonRequestConverterFactory. Any CommonUpdateVO argument first gets its hash data set from
 * itself, before serialization.
 */
package app.di2;

import com.lansabex.hms.iotdoorlock.network.models.CommonUpdateVO;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;
import timber.log.Timber;

/** Converter which uses GSON to serialize instances of class T. */
public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    try {
      // A failure inside setHashData is logged and swallowed, so the value is still serialized as
      // it stands.
      if (value instanceof CommonUpdateVO) {
        ((CommonUpdateVO)value).setHashData((CommonUpdateVO)value);
      }
    } catch (Exception e) {
      Timber.tag("Gson").e(e.getMessage());
    }

    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter flushes the wrapped OutputStreamWriter into the buffer; reading the
    // bytes before this could give a partial or empty body.
    jsonWriter.close();
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
