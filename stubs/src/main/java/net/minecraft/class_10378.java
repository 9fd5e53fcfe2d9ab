// Stand-in for the game's BannerBlockModel.
package net.minecraft;

public class class_10378 extends class_3879 {
}
