/*
 * Exposes one shared ConfigHolder constant, created when the interface initializes.
 */
package media.ranges;

import config.ConfigHolder;

public interface RangeIndexDefaults {
    ConfigHolder EMPTY_FACTORY = new ConfigHolder(13);
}
