// Stand-in for the game's SignBlockEntityRenderState; frontText, backText and woodType are plain names.
package net.minecraft;

public class class_11971 extends class_11954 {
    public class_8242 frontText;
    public class_8242 backText;
    public class_4719 woodType;
}
