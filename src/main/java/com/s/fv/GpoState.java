/*
 * Holds the state shared by the steps of the GPO machine: the kernel context goes to the base
 * class, and the version identifiers and step configuration are kept here.
 */
package com.s.fv;

public final class GpoState extends com.s.flow.FlowState {

    ServiceConfig config;

    VersionInfo versionInfo;

    public GpoState(com.s.kernel.KernelContext coreState,
                                 VersionInfo versionInfo, ServiceConfig serviceConfig) {
        super(coreState);
        this.versionInfo = versionInfo;
        this.config = serviceConfig;
    }


}
