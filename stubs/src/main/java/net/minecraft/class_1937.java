// Stand-in for the game's World.
package net.minecraft;

public abstract class class_1937 {
    public abstract class_2680 method_8320(class_2338 pos);

    public abstract class_2586 method_8321(class_2338 pos);

    public abstract long method_8510();
}
