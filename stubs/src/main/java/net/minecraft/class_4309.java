// Stand-in for the game's JsonDataLoader: decodes each JSON file of a folder with a codec.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public abstract class class_4309<T> extends class_4080<Map<class_2960, T>> {
    private final Codec<T> codec;
    private final class_7654 finder;

    protected class_4309(Codec<T> codec, class_7654 finder) {
        this.codec = codec;
        this.finder = finder;
    }

    protected Map<class_2960, T> method_20731(class_3300 manager, class_3695 profiler) {
        Map<class_2960, T> result = new HashMap<>();
        finder.method_45113(manager).forEach((file, resource) -> {
            try (Reader reader = resource.method_43039()) {
                result.put(finder.method_45115(file), codec.decode(JsonParser.parseReader(reader)));
            } catch (IOException e) {
                // A file that cannot be read ends the whole load in this stub, while the game logs
                // the error and skips that file.
                throw new UncheckedIOException(e);
            }
        });
        return result;
    }
}
