package com.pelvinex.app.ttpkernel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The process-wide terminal configuration of the kernel: terminal data by tag (hex) and the CA public keys. */
public final class ContactlessConfiguration {
    private static ContactlessConfiguration instance;
    private final HashMap<String, byte[]> terminalData = new HashMap<>();
    private final List<Object> caKeys = new ArrayList<>();

    private ContactlessConfiguration() {
    }

    public static synchronized ContactlessConfiguration getInstance() {
        if (instance == null) {
            instance = new ContactlessConfiguration();
        }
        return instance;
    }

    /** The shared map itself: a caller's changes are seen by every later transaction. */
    public HashMap<String, byte[]> getTerminalData() {
        return terminalData;
    }

    public List<Object> getCAKeys() {
        return caKeys;
    }
}
