/*
 * Exposes three shared ButtonState constants, each built from four string keys. The primary and
 * branch sets differ only in their first key, while the legacy set uses four other keys.
 */
package app.environment;

public abstract class HostConfigs {
    public static final ButtonState primaryHosts = new ButtonState("tml_placeholder_location_1", "tml_placeholder_location_2", "tml_placeholder_location_3", "tml_placeholder_location_4");
    public static final ButtonState branchHosts = new ButtonState("tml_placeholder_location_5", "tml_placeholder_location_2", "tml_placeholder_location_3", "tml_placeholder_location_4");
    public static final ButtonState legacyHosts = new ButtonState("tml_placeholder_location_6", "tml_placeholder_location_7", "tml_placeholder_location_8", "tml_placeholder_location_9");
}
