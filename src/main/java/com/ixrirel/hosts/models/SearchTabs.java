/*
 * Lists the two search tabs, Attendees then Orders, each pairing a label with its SearchTabValue.
 */
package com.ixrirel.hosts.models;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.ixrirel.hosts.ui.components.TabValue;

public abstract class SearchTabs {
    public static final List SEARCH_TABS = CollectionsKt.listOf(new TabValue[]{new TabValue("Attendees", SearchTabValue.Attendees), new TabValue("Orders", SearchTabValue.Orders)});
}
