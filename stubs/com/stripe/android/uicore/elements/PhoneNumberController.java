// Stand-in for Stripe's uicore phone number controller (no registry serves Stripe Android): only a
// type the merged lambda com.ixrirel.hosts.screens.eventlist.EventListContentLambda names.
package com.stripe.android.uicore.elements;

public final class PhoneNumberController {
}
