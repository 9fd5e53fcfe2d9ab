// Stand-in for the game's WorldRenderer. Plain names: scheduleBlockRender marks a block's section dirty; render() draws a frame
// (rebuild the dirty sections, then the block entity pass) seen from cameraPos; meshes() and lastFrame are what it drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_761 {
    private final class_846 chunkBuilder = new class_846();
    /**
     * The game builds block entity renderers from factories registered for each block entity type,
     * so renderers that mods register get used too; this map holds only the renderers put in the
     * constructor.
     */
    private final Map<class_2591<?>, class_827<?, ?>> renderers = new HashMap<>();
    public class_243 cameraPos = new class_243(0.5, 1.5, 8.5);
    public class_11659 lastFrame = new class_11659();

    public class_761() {
        class_826<class_2595> chest = new class_826<>();
        renderers.put(class_2591.field_11914, chest);
        renderers.put(class_2591.field_11891, chest);
        renderers.put(class_2591.field_11910, new class_825());
        renderers.put(class_2591.field_16358, new class_3880());
        renderers.put(class_2591.field_11905, new class_823());
        renderers.put(class_2591.field_11911, new class_837());
        renderers.put(class_2591.field_40330, new class_7761());
        renderers.put(class_2591.field_11913, new class_836());
        renderers.put(class_2591.field_11896, new class_834());
        renderers.put(class_2591.field_42796, new class_8188());
        renderers.put(class_2591.COPPER_GOLEM_STATUE, new class_11675());
        // The game's lectern renderer draws a book model; this one extracts nothing and only
        // submits the name "book" when the state's property is true.
        renderers.put(class_2591.field_16342, new class_827<class_3722, class_11954>() {
            @Override
            public class_11954 createRenderState() {
                return new class_11954();
            }

            @Override
            public void extract(class_3722 lectern, class_11954 state) {
            }

            @Override
            public void submit(class_11954 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
                if (state.field_62674.method_11654(class_3715.field_17366)) {
                    collector.submit("book", null);
                }
            }
        });
    }

    public void scheduleBlockRender(class_2338 pos) {
        chunkBuilder.markDirty(pos);
    }

    public List<class_11517> meshes() {
        List<class_11517> meshes = new ArrayList<>();
        chunkBuilder.sections.values().forEach(section -> meshes.add(section.mesh));
        return meshes;
    }

    public void render() {
        chunkBuilder.rebuildDirty(class_310.method_1551().field_1687);
        lastFrame = new class_11659();
        method_74314(lastFrame, new class_12075(cameraPos));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void method_74314(class_11659 collector, class_12075 camera) {
        // Every built section's block entities are submitted, with no frustum or distance culling,
        // which the game applies.
        for (class_846.class_851 section : chunkBuilder.sections.values()) {
            if (section.mesh == null) {
                continue;
            }
            for (class_2586 blockEntity : section.mesh.method_72033()) {
                class_827 renderer = renderers.get(blockEntity.method_11017());
                if (renderer == null) {
                    continue;
                }
                class_11954 state = renderer.createRenderState();
                class_2338 pos = blockEntity.method_11016();
                state.field_62673 = pos;
                state.field_62674 = blockEntity.method_11010();
                renderer.extract(blockEntity, state);
                class_4587 matrices = new class_4587();
                matrices.method_22904(pos.method_10263() - camera.pos().field_1352, pos.method_10264() - camera.pos().field_1351,
                        pos.method_10260() - camera.pos().field_1350);
                collector.current = pos;
                renderer.submit(state, matrices, collector, camera);
            }
        }
    }
}
