// Stand-in for Stripe Link's sign-up screen state (no registry serves Stripe Android): only a type
// the merged lambda com.ixrirel.hosts.screens.eventlist.EventListContentLambda names; no member is read.
package com.stripe.android.link.ui.signup;

public final class SignUpScreenState {
}
