package com.s.outcome;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.b_2;
import com.s.kernel.Kernel;
import com.s.transaction.Transaction;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the step chains of a transaction and keeps a kernel per combination.
 */
public interface OutcomeHandler {

    void startKernel(@NotNull Transaction transaction);

    void startSelectNext(@NotNull Transaction transaction);

    void startEnd(@NotNull Transaction transaction);

    void register(@NotNull b_2 combination, @NotNull Kernel kernel);

    void startDefault(@NotNull Transaction transaction);
}
