// Stand-in for the game's BlockStateModel.
package net.minecraft;

import java.util.List;

public interface class_1087 {
    void method_68513(class_5819 random, List<class_10889> output);

    class_1058 method_68511();
}
