/*
 * Holds on/off switches that add themselves to SETTINGS when they are built. load() sets each
 * switch from obe.properties and treats a missing key as true. Each switch's kinds link block
 * entity kinds to it, so isKindEnabled can answer per kind. MOD_TOGGLE and SIGN_TEXT_CULLING carry
 * no kind and are read through getValue.
 */
package fr.pelralin.obe.client.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, all on by default. obe.properties in the config folder turns them off, one
 * line per setting named after its constant (OPTIMISED_BEDS=false).
 */
@Environment(EnvType.CLIENT)
public class SettingsManager {

    /**
     * Must be declared above the Setting constants. Static initializers run in text order, and
     * each Setting constructor adds itself to this list, which would otherwise still be null.
     */
    private static final List<Setting> SETTINGS = new ArrayList<>();

    public static final Setting MOD_TOGGLE = new Setting("MOD_TOGGLE");
    public static final Setting OPTIMISED_BANNERS = new Setting("OPTIMISED_BANNERS", "banner");
    public static final Setting OPTIMISED_BEDS = new Setting("OPTIMISED_BEDS", "bed");
    public static final Setting OPTIMISED_BELLS = new Setting("OPTIMISED_BELLS", "bell");
    public static final Setting OPTIMISED_CHESTS = new Setting("OPTIMISED_CHESTS", "chest");
    public static final Setting OPTIMISED_COPPER_GOLEMS = new Setting("OPTIMISED_COPPER_GOLEMS", "copper_golem_statue");
    public static final Setting OPTIMISED_DECORATED_POTS = new Setting("OPTIMISED_DECORATED_POTS", "decorated_pot");
    public static final Setting OPTIMISED_LECTERNS = new Setting("OPTIMISED_LECTERNS", "lectern");
    public static final Setting OPTIMISED_SHULKER_BOXES = new Setting("OPTIMISED_SHULKER_BOXES", "shulker_box");
    /**
     * One switch covers two kinds: turning it off disables both sign and hanging_sign.
     */
    public static final Setting OPTIMISED_SIGNS = new Setting("OPTIMISED_SIGNS", "sign", "hanging_sign");
    public static final Setting OPTIMISED_SKULLS = new Setting("OPTIMISED_SKULLS", "skull");
    public static final Setting SIGN_TEXT_CULLING = new Setting("SIGN_TEXT_CULLING");

    public static void load() {
        Properties properties = new Properties();
        Path file = FabricLoader.getInstance().getConfigDir().resolve("obe.properties");
        // Without the file, properties stays empty and every setting becomes true.
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (Setting setting : SETTINGS) {
            // parseBoolean gives true only for "true" in any case. Text such as "off", "no" or "0"
            // turns the setting off, while a key that is absent keeps it on.
            setting.value = Boolean.parseBoolean(properties.getProperty(setting.name, "true"));
        }
    }

    /**
     * The setting of a block entity kind; a kind without a setting of its own is on.
     */
    public static boolean isKindEnabled(String kind) {
        // The first setting in declaration order that lists the kind wins. The kind must be
        // non-null, because lists made by List.of throw on contains(null).
        for (Setting setting : SETTINGS) {
            if (setting.kinds.contains(kind)) {
                return setting.getValue();
            }
        }
        return true;
    }

    public static class Setting {
        private final String name;
        private final List<String> kinds;
        /**
         * Starts at true, so the switch reads as on before load() runs.
         */
        private boolean value = true;

        Setting(String name, String... kinds) {
            this.name = name;
            this.kinds = List.of(kinds);
            SETTINGS.add(this);
        }

        public boolean getValue() {
            return this.value;
        }
    }
}
