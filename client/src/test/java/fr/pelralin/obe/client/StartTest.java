/*
 * Checks that building the client starts the mod. Each listed block entity type, including two
 * from another mod, must map to its kind name in Registry, and a SkullPackLoader must be among the
 * client resource reloaders. The second test reads the mixin config, finds each client mixin's
 * target with ASM, and looks on that target for a method merged from the mixin.
 */
package fr.pelralin.obe.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.lieonlion.mcv.init.FabricMoreChestVariantsBlocks;

import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.resources.loader.SkullPackLoader;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.class_2591;
import net.minecraft.class_3264;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest extends GameTest {

    @Test
    void creatingTheClientStartsTheMod() {
        // Map.ofEntries is used because the fourteen entries are more than Map.of's ten-pair
        // overloads accept; several types share the chest kind.
        Map<class_2591<?>, String> kinds = Map.ofEntries(Map.entry(class_2591.field_11914, "chest"), Map.entry(class_2591.field_11891, "chest"),
                Map.entry(class_2591.field_11910, "bed"), Map.entry(class_2591.field_16358, "bell"), Map.entry(class_2591.field_11905, "banner"),
                Map.entry(class_2591.COPPER_GOLEM_STATUE, "copper_golem_statue"), Map.entry(class_2591.field_42796, "decorated_pot"),
                Map.entry(class_2591.field_11896, "shulker_box"), Map.entry(class_2591.field_11911, "sign"),
                Map.entry(class_2591.field_40330, "hanging_sign"), Map.entry(class_2591.field_11913, "skull"),
                Map.entry(class_2591.field_16342, "lectern"), Map.entry(FabricMoreChestVariantsBlocks.MORE_CHEST_BLOCK_ENTITY, "chest"),
                Map.entry(FabricMoreChestVariantsBlocks.MORE_TRAPPED_CHEST_BLOCK_ENTITY, "chest"));
        kinds.forEach((type, kind) -> assertEquals(kind, Registry.getKind(type)));
        assertTrue(ResourceLoader.get(class_3264.field_14188).reloaders().stream().anyMatch(SkullPackLoader.class::isInstance));
    }

    @Test
    void everyMixinAppliesToItsTarget() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/obe.mixins.json"))).getAsJsonObject();
        for (JsonElement name : config.getAsJsonArray("client")) {
            // The config's package field and each client entry together give the mixin's full
            // class name.
            String mixin = config.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            new ClassReader(getClass().getResourceAsStream("/" + mixin.replace('.', '/') + ".class")).accept(node, 0);
            // Mixin keeps its annotation in the class file only, so it is found among
            // invisibleAnnotations; orElseThrow fails the test for a class without it.
            AnnotationNode annotation = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow();
            // ASM stores annotation values as a flat list of names and values, so the value sits
            // just after its name's index; only the first target is checked.
            Type target = (Type) ((List<?>) annotation.values.get(annotation.values.indexOf("value") + 1)).get(0);
            // Mixin marks each method it merges with MixinMerged, naming the mixin; finding one on
            // the target shows the mixin was applied.
            assertTrue(Arrays.stream(Class.forName(target.getClassName()).getDeclaredMethods())
                    .anyMatch(method -> method.isAnnotationPresent(MixinMerged.class) && method.getAnnotation(MixinMerged.class).mixin().equals(mixin)), mixin);
        }
    }
}
