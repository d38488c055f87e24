package app.di2;

import java.io.IOException;

public final class GsonResponseBodyConverter<T> implements gc.f_2<rb.i0_2, T> {
  public final w5.f_2 gson;
  public final w5.v_2<T> adapter;

  public GsonResponseBodyConverter(w5.f_2 gson, w5.v_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(rb.i0_2 value) throws IOException {
    c6.a_2 jsonReader = gson.o(value.b());
    try {
      T result = adapter.b(jsonReader);
      // Content after the first value is rejected rather than ignored.
      if (jsonReader.j0() != c6.b_2.END_DOCUMENT) {
        throw new w5.m_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
