/*
 * Builds two lookup tables, filled once in the static initializer, that turn the ordinal of a
 * BoxOfficeValidationErrorType or a CheckoutFailureStage constant into a fixed case number
 * starting at 1. Code that branches on these enums can index a table by ordinal() and switch on
 * the result. The case numbers then stay the same even if the enum constants are reordered. A slot
 * holds 0 for any constant not listed here.
 */
package com.ixrirel.hosts.util;

import com.ixrirel.hosts.networking.CheckoutFailureStage;

public abstract class ErrorSwitchMaps {
    /**
     * Indexed by BoxOfficeValidationErrorType ordinal. For example, the slot at
     * TicketTypeHidden.ordinal() holds 12 wherever that constant sits in the enum.
     */
    public static final int[] $SwitchMap$com$ixrirel$hosts$util$BoxOfficeValidationErrorType;
    /**
     * Indexed by CheckoutFailureStage ordinal, with values 1 through 7 in the order assigned
     * below.
     */
    public static final int[] $SwitchMap$com$ixrirel$hosts$networking$CheckoutFailureStage;

    static {
        // Sized from values().length so that every ordinal of the enum as loaded at run time has a
        // slot.
        int[] errorTypes = new int[BoxOfficeValidationErrorType.values().length];
        // Each entry sits in its own try. If a named constant does not exist in the loaded enum,
        // NoSuchFieldError skips just that entry instead of failing class initialization, and the
        // other entries are still filled.
        try {
            errorTypes[BoxOfficeValidationErrorType.EventDateInPast.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.EventNotEnoughCapacity.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TooManyTicketsInOrder.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TooLittleTicketsInOrder.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketsNotInMultiplesOf.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketTypeNotForSale.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.MinimumTicketsNotReached.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.MaximumTicketsReached.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.AccessCodeLimitReached.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketSalesNotYetStarted.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketSalesAlreadyEnded.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketTypeHidden.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.TicketNotEnoughCapacity.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[BoxOfficeValidationErrorType.PackageNotEnoughCapacity.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after all entries are written, inside the class initializer,
        // so readers see it finished.
        $SwitchMap$com$ixrirel$hosts$util$BoxOfficeValidationErrorType = errorTypes;
        // Same pattern for the checkout stages; a stage not listed maps to 0.
        int[] failureStages = new int[CheckoutFailureStage.values().length];
        try {
            failureStages[CheckoutFailureStage.CREATE_ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.SAVE_ORDER_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.SWITCH_GATEWAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.COMPLETE_ORDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.CREATE_TILL_TERMINAL_TRANSACTION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.TILL_TERMINAL_NOT_REGISTERED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            failureStages[CheckoutFailureStage.UNEXPECTED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixrirel$hosts$networking$CheckoutFailureStage = failureStages;
    }
}
