package com.s.device;

import com.s.emv.BaseProbe;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Puts a device's data objects and its UI status together into the payload of a process message. */
public class PayloadAssembler {

    /** The status that goes in front of the data objects; none when null. */
    public DeviceStatus status;

    public Payload assemble(List<BaseProbe> data) {
        return new Payload(status, new ArrayList<>(data));
    }

    /** An assembled payload: the status (message id, start) then the data objects, TLV-coded. */
    public static final class Payload {
        private final DeviceStatus status;
        private final List<BaseProbe> data;

        Payload(DeviceStatus status, List<BaseProbe> data) {
            this.status = status;
            this.data = data;
        }

        public byte[] encode() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (status != null && status.getMessage() != null) {
                out.write(status.getMessage().code);
                out.write(status.getCategory().code);
            }
            for (BaseProbe probe : data) {
                byte[] value = probe.getDataBlock().getBytes();
                writeTag(out, probe.getId());
                writeLength(out, value.length);
                out.write(value, 0, value.length);
            }
            return out.toByteArray();
        }

        private static void writeTag(ByteArrayOutputStream out, int tag) {
            for (int shift = 24; shift > 0; shift -= 8) {
                if ((tag >>> shift) != 0) {
                    out.write(tag >>> shift);
                }
            }
            out.write(tag);
        }

        // BER length: short form up to 127, else 81 xx or 82 xx xx.
        private static void writeLength(ByteArrayOutputStream out, int length) {
            if (length > 0xFF) {
                out.write(0x82);
                out.write(length >>> 8);
            } else if (length > 0x7F) {
                out.write(0x81);
            }
            out.write(length);
        }
    }
}
