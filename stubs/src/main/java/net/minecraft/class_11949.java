// Stand-in for the game's BannerBlockEntityRenderState.
package net.minecraft;

public class class_11949 extends class_11954 {
    public class_1767 field_62660;
    public class_9307 field_62661;
    public float field_62662;
    public float field_62663;
    public boolean field_62664;
}
