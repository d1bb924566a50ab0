/*
 * Holds a final, possibly null L1Error and, when handled, asks it to describe itself; a null error
 * makes handling do nothing.
 */
package com.s.message;

/**
 * Carries an optional L1 error and describes it.
 */
public final class L1ErrorMessage extends TracedNotifiable {

    public final com.s.errors.L1Error l1Error;

    public L1ErrorMessage(com.s.errors.L1Error l1Error) {

        this.l1Error = l1Error;

    }

    @Override
    public final void handle() {
        com.s.errors.L1Error error = l1Error;

        if (null != error) {

            error.describe();

        }
    }


}
