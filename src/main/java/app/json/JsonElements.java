package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Static utility methods to read and write {@link JsonElement} elements.
 */
public final class JsonElements {
	public static JsonElement read(JsonReader reader) {
		boolean isEmpty = true;
		// isEmpty turns false only after the first reader.peek() call returns, so only an EOF from
		// that call counts as empty input.
		try {
			reader.peek();
			isEmpty = false;
			return TypeAdapters.JSON_ELEMENT.read(reader);
		} catch (EOFException e) {
			// an empty document reads as a JSON null
			if (isEmpty) {
				return JsonNull.INSTANCE;
			} else {
				// Running out of input after the first call means the document was cut off, so it
				// is reported as JsonSyntaxException.
				throw new JsonSyntaxException(e);
			}
		} catch (MalformedJsonException e) {
			throw new JsonSyntaxException(e);
		} catch (IOException e) {
			// This catch must stay after the EOFException catch, which is a subclass of
			// IOException and would otherwise never be reached.
			throw new JsonIOException(e);
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	public static void write(JsonElement json, JsonWriter writer) throws IOException {
		TypeAdapters.JSON_ELEMENT.write(writer, json);
	}

	/** Returns a writer that writes to {@code appendable}. */
	public static Writer asWriter(Appendable appendable) {
		// An existing Writer is returned as is, with no wrapper added.
		return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
	}

	public static final class AppendableWriter extends Writer {
		public final Appendable appendable;
		public final CharBuffer buffer = new CharBuffer();

		public AppendableWriter(Appendable appendable) {
			this.appendable = appendable;
		}

		@Override
		public void write(char[] chars, int offset, int length) throws IOException {
			// The shared buffer only points at the caller's array, and it is read within this
			// append call.
			buffer.chars = chars;
			// append takes an end index, not a length: an offset of 2 and a length of 3 append
			// chars 2 to 4 (end 5).
			appendable.append(buffer, offset, offset + length);
		}

		@Override
		public void flush() {
		}

		@Override
		public void close() {
		}

		@Override
		public void write(int i) throws IOException {
			// Only the low 16 bits are kept: 0x1F600 is written as 0xF600.
			appendable.append((char) i);
		}

		/**
		 * A dummy CharSequence that we can reuse to avoid allocations for each write operation.
		 */
		public static class CharBuffer implements CharSequence {
			public char[] chars;

			@Override
			public char charAt(int index) {
				return chars[index];
			}

			@Override
			public int length() {
				// This is the whole array, not the slice being written; append limits what is read
				// through its start and end.
				return chars.length;
			}

			@Override
			public CharSequence subSequence(int start, int end) {
				return new String(chars, start, end - start);
			}
		}
	}

}
