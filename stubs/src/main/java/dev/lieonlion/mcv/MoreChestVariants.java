// Stand-in for More Chest Variants' main class and its config.
package dev.lieonlion.mcv;

public class MoreChestVariants {
    public static final Config CONFIG = new Config();

    public static class Config {
        public boolean displayStarWarsTextures() {
            return true;
        }
    }
}
