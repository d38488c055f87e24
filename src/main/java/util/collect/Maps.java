/*
 * Map helpers: a brace-wrapped string form built with a shared joiner, a factory for immutable
 * entries, KEY and VALUE functions that each return one side of an entry, and an equality test
 * based on entry sets.
 */
package util.collect;

import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.base.Function;
import com.google.common.base.Joiner;

public final class Maps {

	public static String mapToString(Map<?, ?> map){
		StringBuilder sb = Strings.builderWithCapacity(map.size());
		sb.append('{');
		joiner.appendTo(sb, map);
		sb.append('}');
		return sb.toString();
	}
	
	/**
	 * Adds '=' between each key and its value on top of Strings.joiner, so a single entry a mapped
	 * to 1 prints as {a=1}.
	 */
	public static final Joiner.MapJoiner joiner = Strings.joiner.withKeyValueSeparator("=");

	public static <K, V> Map.Entry<K, V> entryOf(
			@Nullable K key, @Nullable V value) {
		return new java.util.AbstractMap.SimpleImmutableEntry<>(key, value);
	}

	public static <V> Function<Map.Entry<?, V>, V> valueFunction() {
		return (Function<Map.Entry<?, V>, V>) (Function) EntryFunction.VALUE;
	}

	public enum EntryFunction implements Function<Map.Entry<?, ?>, Object> {
		KEY {
			@Override
			@Nullable
			public Object apply(Map.Entry<?, ?> entry) {
				return entry.getKey();
			}
		},
		VALUE {
			@Override
			@Nullable
			public Object apply(Map.Entry<?, ?> entry) {
				return entry.getValue();
			}
		};
	}

	public static boolean equalsImpl(Map<?, ?> map, Object object) {
		if (map == object) {
			return true;
		}
		if (object instanceof Map) {
			Map<?, ?> o = (Map<?, ?>) object;
			// Entry-set equality makes two Map implementations with the same mappings equal; a
			// null or non-Map object fails instanceof and yields false.
			return map.entrySet().equals(o.entrySet());
		}
		return false;
	}
}
