/*
 * Maps a class type to an encoder, returning a registry.
 */
package app.encoding;

import encoders.Encoder;

public interface EncoderRegistry
{
	public EncoderRegistry registerEncoder (Class type, Encoder encoder);
}
