package com.s.cardread;

import com.s.steps.TransactionStep;

/** The step that processes the card data once {@link CardDataValidator} has accepted it. */
public interface CardDataProcessor extends TransactionStep {
}
