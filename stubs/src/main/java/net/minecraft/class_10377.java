// Stand-in for the game's BannerFlagModel.
package net.minecraft;

public class class_10377 extends class_3879 {
}
