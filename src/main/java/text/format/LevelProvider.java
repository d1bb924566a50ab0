/*
 * Exposes a single int level to whoever implements it.
 */
package text.format;

public interface LevelProvider {
    int getLevel();
}
