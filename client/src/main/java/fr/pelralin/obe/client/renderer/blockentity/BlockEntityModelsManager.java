/*
 * Builds, for a block entity's state, a model that joins the original block model with quads taken
 * from the entity model. getModel works out the kind and the material, then a shared cache builds
 * each state and material pair only once. bake poses a fresh stack with the kind's transform for
 * each layer of the kind. It renders the layers into a collecting vertex sink and wraps the
 * resulting quads in a model with a single part.
 */
package fr.pelralin.obe.client.renderer.blockentity;

import fr.pelralin.obe.client.model.CompositeBlockStateModel;
import fr.pelralin.obe.client.registry.Registry;
import fr.pelralin.obe.client.util.blockentity.BannerUtil;
import fr.pelralin.obe.client.util.blockentity.BedUtil;
import fr.pelralin.obe.client.util.blockentity.BellUtil;
import fr.pelralin.obe.client.util.blockentity.ChestUtil;
import fr.pelralin.obe.client.util.blockentity.CopperGolemStatueUtil;
import fr.pelralin.obe.client.util.blockentity.DecoratedPotUtil;
import fr.pelralin.obe.client.util.blockentity.HangingSignUtil;
import fr.pelralin.obe.client.util.blockentity.ShulkerBoxUtil;
import fr.pelralin.obe.client.util.blockentity.SignUtil;
import fr.pelralin.obe.client.util.blockentity.SkullBlockUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_2586;
import net.minecraft.class_2631;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5819;
import net.minecraft.class_777;

/**
 * Bakes a block entity's entity model into block quads: the layer and pose of its kind, the
 * texture of its material.
 */
@Environment(EnvType.CLIENT)
public class BlockEntityModelsManager {

    /**
     * Shared by every manager, so the section compile and Indigo's pass get the same model.
     */
    private static final Map<List<Object>, class_1087> MODELS = new ConcurrentHashMap<>();

    /**
     * Decides which kinds can be baked: getModel returns the original model for any kind missing
     * here, such as lectern. Decorated pots bake two layers into one shared quad list.
     */
    private static final Map<String, Function<class_2680, List<class_5601>>> LAYERS = Map.ofEntries(
            Map.entry("chest", state -> List.of(ChestUtil.getModelLayerLocation(state))),
            Map.entry("bed", state -> List.of(BedUtil.getModelLayerLocation(state))),
            Map.entry("bell", state -> List.of(BellUtil.getModelLayerLocation(state))),
            Map.entry("banner", state -> List.of(BannerUtil.getModelLayerLocation(state))),
            Map.entry("copper_golem_statue", state -> List.of(CopperGolemStatueUtil.getModelLayerLocation(state))),
            Map.entry("decorated_pot", state -> List.of(DecoratedPotUtil.getModelLayerLocation(state), DecoratedPotUtil.getSideModelLayerLocation(state))),
            Map.entry("shulker_box", state -> List.of(ShulkerBoxUtil.getModelLayerLocation(state))),
            Map.entry("sign", state -> List.of(SignUtil.getModelLayerLocation(state))),
            Map.entry("hanging_sign", state -> List.of(HangingSignUtil.getModelLayerLocation(state))),
            Map.entry("skull", state -> List.of(SkullBlockUtil.getModelLayerLocation(state))));

    /**
     * Must hold an entry for every kind in LAYERS, because bake calls TRANSFORMS.get(kind) without
     * checking.
     */
    private static final Map<String, BiConsumer<class_2680, class_4587>> TRANSFORMS = Map.of(
            "chest", ChestUtil::transform,
            "bed", BedUtil::transform,
            "bell", BellUtil::transform,
            "banner", BannerUtil::transform,
            "copper_golem_statue", CopperGolemStatueUtil::transform,
            "decorated_pot", DecoratedPotUtil::transform,
            "shulker_box", ShulkerBoxUtil::transform,
            "sign", SignUtil::transform,
            "hanging_sign", HangingSignUtil::transform,
            "skull", SkullBlockUtil::transform);

    /**
     * Emptied at the end of each model reload, so models are baked anew on the reloaded resources.
     */
    public static void clearCache() {
        MODELS.clear();
    }

    /**
     * The original model with the baked one added, built once per block state and material.
     * The original model alone when the block entity has no material or its kind no model.
     */
    public class_1087 getModel(class_2680 state, class_1087 originalModel, class_2586 be) {
        // Kind and provider both come from the type returned by method_11017.
        String kind = Registry.getKind(be.method_11017());
        Function<class_2680, class_2960> provider = Registry.getMaterialProvider(be.method_11017());
        // Skulls take their material from the block entity, not from the state. Two skulls sharing
        // a state but with different materials therefore get separate cache entries.
        class_2960 material = be instanceof class_2631 skull ? SkullBlockUtil.getMaterial(skull)
                : provider == null ? null : provider.apply(state);
        // The material test comes first, so a type without a provider returns before its kind is
        // looked up in LAYERS.
        if (material == null || !LAYERS.containsKey(kind)) {
            return originalModel;
        }
        // The key is [state, material] only. originalModel is not part of it, so the original
        // model passed by the first caller is kept for every later call with that pair.
        return MODELS.computeIfAbsent(List.of(state, material),
                key -> new CompositeBlockStateModel(originalModel, bake(state, material, kind)));
    }

    private static class_1087 bake(class_2680 state, class_2960 material, String kind) {
        // The sprite is looked up once from the material, and every vertex's u and v are mapped
        // into it below.
        class_1058 sprite = class_310.method_1551().method_1554().method_24153(class_1059.field_5275).method_4608(material);
        List<class_777> quads = new ArrayList<>();
        class_4588 collector = new class_4588() {
            // Buffers for one quad: four vertices of xyz and four of uv. Color, overlay, light and
            // normals are dropped.
            private final float[] positions = new float[12];
            private final float[] uvs = new float[8];
            private int vertex;

            @Override
            public void method_23919(float x, float y, float z, int color, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
                positions[vertex * 3] = x;
                positions[vertex * 3 + 1] = y;
                positions[vertex * 3 + 2] = z;
                // u and v pass through the sprite's method_4580 and method_4570 before they are
                // stored, so the quads carry the sprite's coordinates, not the entity model's.
                uvs[vertex * 2] = sprite.method_4580(u);
                uvs[vertex * 2 + 1] = sprite.method_4570(v);
                // Every fourth vertex closes a quad.
                if (++vertex == 4) {
                    // Both arrays are cloned because they are reused for the next quad. Without
                    // the clone, every quad would end up holding the last vertices written.
                    quads.add(new class_777(positions.clone(), uvs.clone(), sprite));
                    vertex = 0;
                }
            }
        };
        for (class_5601 layer : LAYERS.get(kind).apply(state)) {
            // Each layer gets a new stack, so transforms do not pile up across layers. The
            // decorated pot's side layer gets the same pose as its base.
            class_4587 poseStack = new class_4587();
            TRANSFORMS.get(kind).accept(state, poseStack);
            // The light and overlay passed here never reach the quads, because the collector
            // ignores them.
            class_310.method_1551().method_31974().method_32072(layer).method_22698(poseStack, collector, 0xF000F0, class_4608.field_21444);
        }
        // All quads are returned for a null side, and every named side gets an empty list.
        class_10889 part = side -> side == null ? quads : List.of();
        return new class_1087() {
            @Override
            public void method_68513(class_5819 random, List<class_10889> output) {
                // Adds the same single part on every call, whatever the random.
                output.add(part);
            }

            @Override
            public class_1058 method_68511() {
                return sprite;
            }
        };
    }
}
