package com.sdk.bytes;

import com.s.util.ByteData;
import com.support.hex.HexConverter;

/**
 * A byte string the selection code compares by its hex form (AIDs, registry keys).
 */
public class HexBytes extends ByteData {

    protected HexBytes(byte[] data) {
        super(data);
    }

    public static HexBytes of(byte[] bytes) {
        return new HexBytes(bytes == null ? new byte[0] : bytes.clone());
    }

    public static HexBytes fromHex(String hex) {
        return new HexBytes(HexConverter.hexToBytes(hex));
    }

    public String toHex() {
        return toHexString();
    }
}
