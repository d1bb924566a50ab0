package com.s.registry;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

/**
 * The SDK's registered data (module and event ids) that every module's data is set up with; one
 * instance is shared by all modules of an SDK, so each id is made once, unique in the default
 * namespace.
 */
public class SdkData {

    private final Identifier dolModuleId = new Identifier(IdNamespace.getDefault());
    private final Identifier dolEventId = new Identifier(IdNamespace.getDefault());
    private final Identifier displayModuleId = new Identifier(IdNamespace.getDefault());
    private final Identifier displayMessageEventId = new Identifier(IdNamespace.getDefault());
    private final Identifier displayOutcomeEventId = new Identifier(IdNamespace.getDefault());

    public Identifier getDolModuleId() {
        return dolModuleId;
    }

    public Identifier getDolEventId() {
        return dolEventId;
    }

    public Identifier getDisplayModuleId() {
        return displayModuleId;
    }

    public Identifier getDisplayMessageEventId() {
        return displayMessageEventId;
    }

    public Identifier getDisplayOutcomeEventId() {
        return displayOutcomeEventId;
    }
}
