// Stand-in for the game's Oxidizable and its OxidationLevel.
package net.minecraft;

public interface class_5955 {
    enum class_5811 {
        field_28704(""), field_28705("_exposed"), field_28706("_weathered"), field_28707("_oxidized");

        final String suffix;

        class_5811(String suffix) {
            this.suffix = suffix;
        }
    }
}
