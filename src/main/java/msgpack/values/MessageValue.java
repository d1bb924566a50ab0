/*
 * Common contract for a MessagePack value. Each value reports its ValueType and offers typed views
 * of itself as a number, string, binary, array, map or extension. It can also write itself to a
 * MessagePacker, which may throw IOException, and render itself as JSON text.
 */
package msgpack.values;

import java.io.IOException;

import valueimpl.AnimatedColorValue;
import valueimpl.FilterInsertAdapter;
import valueimpl.PageRenderAdapter;
import valueimpl.PrintError;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public interface MessageValue
{
     PrintError getSchema();

     IntegerValue asNumber();

     ValueType getValueType();

     PageRenderAdapter getFormat();

     FilterInsertAdapter asString();

     BinaryValue asBinary();

     ArrayValue asArray();

     MapValue asMap();

     AnimatedColorValue asExtension();

     void write(MessagePacker packer)
             throws IOException;

     String toJson();

     boolean equals(Object obj);

}
