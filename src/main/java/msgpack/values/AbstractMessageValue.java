/*
 * Empty abstract base for MessageValue implementations that adds no members.
 */
package msgpack.values;

public abstract class AbstractMessageValue implements MessageValue
{
}
