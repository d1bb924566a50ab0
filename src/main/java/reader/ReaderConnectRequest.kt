package reader

import com.google.firebase.encoders.proto.Protobuf

/**
 * A protobuf field description: its [tag] and how its integer value is encoded (null: the
 * default encoding).
 */
class ReaderConnectRequest(val tag: Int, val intEncoding: Protobuf.IntEncoding?)
