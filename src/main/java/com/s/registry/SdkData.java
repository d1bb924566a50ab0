package com.s.registry;

/** The SDK's registered data (module and event ids) that every module's data is set up with. */
public class SdkData {
}
