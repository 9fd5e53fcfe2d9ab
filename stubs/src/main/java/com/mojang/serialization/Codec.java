// Stand-in for DataFixerUpper's Codec, decoding JSON only; decode is a plain name.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;

    /**
     * Returns the value itself rather than DataFixerUpper's DataResult, and reads JSON only.
     */
    A decode(JsonElement json);

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.decode(new JsonPrimitive(e.getKey())), values.decode(e.getValue())));
            return map;
        };
    }
}
