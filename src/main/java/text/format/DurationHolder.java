/*
 * Read and write access to a single long duration value.
 */
package text.format;

public interface DurationHolder {
   void setDuration(long duration);
   long getDuration();
}
