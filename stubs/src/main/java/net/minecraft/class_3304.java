// Stand-in for the game's ReloadableResourceManager over the class path's assets/ and the given pack folders.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;

public class class_3304 implements class_3300 {
    private final List<class_3302> reloaders = new ArrayList<>();
    private final List<Path> roots = new ArrayList<>();

    public void method_14477(class_3302 reloader) {
        reloaders.add(reloader);
    }

    /**
     * Reloads synchronously on the calling thread and returns a finished future; the game's reload
     * runs in stages on executors.
     */
    public CompletableFuture<Void> method_18232(List<Path> packs) {
        roots.clear();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("assets"))) {
                if (url.getProtocol().equals("file")) {
                    roots.add(Path.of(url.toURI()));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        packs.forEach(pack -> roots.add(pack.resolve("assets")));
        reloaders.forEach(reloader -> reloader.reload(this));
        ResourceLoader.get(class_3264.field_14188).reloaders().forEach(reloader -> reloader.reload(this));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        // Unordered here; the game returns these sorted by identifier.
        Map<class_2960, class_3298> found = new HashMap<>();
        for (Path root : roots) {
            try (Stream<Path> namespaces = Files.exists(root) ? Files.list(root) : Stream.empty()) {
                for (Path namespace : namespaces.toList()) {
                    Path start = namespace.resolve(startingPath);
                    if (!Files.isDirectory(start)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(start)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(),
                                    namespace.relativize(file).toString().replace('\\', '/'));
                            if (allowedPathPredicate.test(id)) {
                                found.put(id, new class_3298(file));
                            }
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
