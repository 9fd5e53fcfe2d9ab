// Stand-in for the game's BellBlockEntityRenderer: it submits the bell model.
package net.minecraft;

public class class_3880 implements class_827<class_3721, class_11953> {
    public static final class_4730 field_17145 = new class_4730(class_1059.field_5275, class_2960.method_60656("entity/bell/bell_body"));

    @Override
    public class_11953 createRenderState() {
        return new class_11953();
    }

    @Override
    public void extract(class_3721 blockEntity, class_11953 state) {
        method_74347(blockEntity, state);
    }

    @Override
    public void submit(class_11953 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        method_17139(state, matrices, collector, camera);
    }

    /**
     * Copies nothing; the game's renderer fills the ring ticks and shake side.
     */
    public void method_74347(class_3721 blockEntity, class_11953 state) {
    }

    public void method_17139(class_11953 state, class_4587 matrices, class_11659 collector, class_12075 camera) {
        collector.submit("bell", null);
    }
}
