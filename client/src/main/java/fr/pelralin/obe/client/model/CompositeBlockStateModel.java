/*
 * Merges two class_1087 models into one: method_68513 lets the first, then the second, add to one
 * shared output list with the same random source, while method_68511 comes from the first alone.
 */
package fr.pelralin.obe.client.model;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_5819;

@Environment(EnvType.CLIENT)
public class CompositeBlockStateModel implements class_1087 {

    /**
     * Its entries come first in the output, and it alone supplies method_68511.
     */
    private final class_1087 firstModel;
    private final class_1087 secondModel;

    public CompositeBlockStateModel(class_1087 firstModel, class_1087 secondModel) {
        this.firstModel = firstModel;
        this.secondModel = secondModel;
    }

    @Override
    public void method_68513(class_5819 random, List<class_10889> output) {
        // The second model gets the random source in whatever state the first left it.
        this.firstModel.method_68513(random, output);
        this.secondModel.method_68513(random, output);
    }

    // The particle sprite comes from the first model only
    @Override
    public class_1058 method_68511() {
        return this.firstModel.method_68511();
    }

}
