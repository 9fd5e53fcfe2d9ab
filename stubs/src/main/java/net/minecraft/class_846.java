// Stand-in for the game's ChunkBuilder: it rebuilds the dirty sections; markDirty and rebuildDirty are plain names.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_846 {
    final Map<Long, class_851> sections = new LinkedHashMap<>();
    private final class_9810 compiler = new class_9810();

    public void markDirty(class_2338 pos) {
        class_4076 section = new class_4076(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4);
        sections.computeIfAbsent(section.method_18694(), key -> new class_851(section)).dirty = true;
    }

    /**
     * Compiles each dirty section at once on the calling thread, where the game's builder compiles
     * on worker threads and applies the results later.
     */
    public void rebuildDirty(class_1937 world) {
        for (class_851 section : sections.values()) {
            if (section.dirty) {
                section.dirty = false;
                section.method_72049(compiler.method_60904(section.sectionPos, new class_853(world)));
            }
        }
    }

    public class class_851 {
        final class_4076 sectionPos;
        class_11517 mesh;
        boolean dirty;

        class_851(class_4076 sectionPos) {
            this.sectionPos = sectionPos;
        }

        public class_2338 method_3670() {
            return new class_2338(sectionPos.x() * 16, sectionPos.y() * 16, sectionPos.z() * 16);
        }

        public void method_72049(class_11517 mesh) {
            this.mesh = mesh;
        }
    }
}
