package com.s.message;

/**
 * Carries an optional APDU command and describes its parts.
 */
public final class ApduMessage extends TracedNotifiable {

    public com.s.gx.ApduCommand command;

    public ApduMessage(com.s.gx.ApduCommand command) {
        this.command = command;
    }

    @Override
    public final void handle() {
        com.s.gx.ApduCommand apdu = command;
        if (null != apdu) {
            // When the command name is empty, the header is described twice: once here and once
            // below.
            if (apdu.commandName.isEmpty()) {
                com.s.bytes.ByteValue.of(apdu.header).describe();
            }

            com.s.bytes.ByteValue.of(command.header).describe();

            byte[] payload = command.data;

            // a missing data field is described as empty
            com.s.bytes.ByteValue.of(payload == null ? new byte[0] : payload).describe();
            // The serialised bytes are built and thrown away.
            command.toBytes();
        }
    }
}
