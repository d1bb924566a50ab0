/*
 * Lets an object report a time as a long through getTime.
 */
package app.time;

public interface Timed
{
	public long getTime ();
}
