package com.s.cardread;

import com.s.steps.TransactionStep;

/**
 * The step that takes a GENERATE AC response carrying Signed Dynamic Application Data (9F4B): it
 * checks the signature (CDA) before the outcome. Responses without it go to {@link CardDataValidator}.
 */
public interface CardTransaction extends TransactionStep {
}
