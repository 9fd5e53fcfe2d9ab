// Stand-in for the game's BlockEntityRenderer; createRenderState, extract and submit are plain names
// (each renderer hands them to its own methods).
package net.minecraft;

public interface class_827<T extends class_2586, S extends class_11954> {
    S createRenderState();

    void extract(T blockEntity, S state);

    void submit(S state, class_4587 matrices, class_11659 collector, class_12075 camera);
}
