package com.sdk.registry;

import com.sdk.directory.SdkDirectory;
import com.sdk.id.Identifier;
import com.sdk.naming.SdkName;

/** The names of the actors of the reader SDK: the kernel, its peers, and the SDK actors its workers address. */
public final class ActorRegistry implements SdkDirectory {
    private final SdkName kernel = new SdkName("KERNEL");
    private final SdkName sdkScreen = new SdkName("SDK_SCREEN");
    private final SdkName display = new SdkName("DISPLAY");
    private final SdkName pinPad = new SdkName("PIN_PAD");
    private final SdkName saasScreen = new SdkName("SAAS_SCREEN");
    private final SdkName rrp = new SdkName("RRP");
    private final SdkName printer = new SdkName("PRINTER");
    private final SdkName storage = new SdkName("STORAGE");
    private final SdkName config = new SdkName("CONFIG");
    private final SdkName updater = new SdkName("UPDATER");
    private final SdkName logger = new SdkName("LOGGER");
    private final SdkName connectivity = new SdkName("CONNECTIVITY");
    private final SdkName security = new SdkName("SECURITY");
    private final SdkName processor = new SdkName("PROCESSOR");
    private final SdkName session = new SdkName("SESSION");
    private final SdkName card = new SdkName("CARD");
    private final SdkName interaction = new SdkName("INTERACTION");
    private final SdkName loader = new SdkName("LOADER");

    public Identifier kernelId() {
        return kernel;
    }

    public Identifier sdkScreen() {
        return sdkScreen;
    }

    public Identifier displayId() {
        return display;
    }

    public Identifier pinPadId() {
        return pinPad;
    }

    public Identifier saasScreen() {
        return saasScreen;
    }

    public Identifier rrpId() {
        return rrp;
    }

    public Identifier printerId() {
        return printer;
    }

    public Identifier storageId() {
        return storage;
    }

    public Identifier configId() {
        return config;
    }

    public Identifier updaterId() {
        return updater;
    }

    public Identifier loggerId() {
        return logger;
    }

    public Identifier connectivityId() {
        return connectivity;
    }

    public Identifier securityId() {
        return security;
    }

    @Override
    public SdkName processorSdk() {
        return processor;
    }

    /** The SDK screen, the kernel's client: the workers build their messages for it. */
    @Override
    public SdkName targetSdk() {
        return sdkScreen;
    }

    @Override
    public SdkName sessionSdk() {
        return session;
    }

    @Override
    public SdkName cardSdk() {
        return card;
    }

    @Override
    public SdkName interactionSdk() {
        return interaction;
    }

    @Override
    public SdkName loaderSdk() {
        return loader;
    }
}
