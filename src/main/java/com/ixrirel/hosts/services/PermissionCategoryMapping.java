/*
 * Builds a table indexed by PermissionCategory ordinal that gives the ten listed categories case
 * numbers 1 (FINANCIAL_AND_REPORTING) through 10 (EMAIL_CAMPAIGNS), in the order written. The
 * array length follows values().length, so any other constant has a slot that stays 0.
 */
package com.ixrirel.hosts.services;

/**
 * Ordinal lookup table for switches over PermissionCategory.
 */
public abstract class PermissionCategoryMapping {
    public static final int[] $SwitchMap$com$ixrirel$hosts$services$PermissionCategory;

    static {
        int[] is = new int[PermissionCategory.values().length];
        // Each store has its own try, so a category absent at run time leaves only its own slot at
        // 0; for example, without ORDERS, ATTENDEES would still get 3.
        try {
            is[PermissionCategory.FINANCIAL_AND_REPORTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.ORDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.ATTENDEES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.CHECKIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.EVENT_INFORMATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.DISCOUNT_CODES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.PAY_OUTS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.APP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.MY_EVENTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionCategory.EMAIL_CAMPAIGNS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$services$PermissionCategory = is;
    }
}
