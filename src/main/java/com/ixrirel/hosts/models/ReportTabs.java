/*
 * Lists the three report tabs in the order Sales, Check-ins, Device, each pairing a label with the
 * ReportTabValue it selects.
 */
package com.ixrirel.hosts.models;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.ixrirel.hosts.ui.components.TabValue;

public abstract class ReportTabs {
    public static final List REPORT_TABS = CollectionsKt.listOf(new TabValue[]{new TabValue("Sales", ReportTabValue.Sales), new TabValue("Check-ins", ReportTabValue.CheckIns), new TabValue("Device", ReportTabValue.Device)});
}
