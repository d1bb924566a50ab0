/*
 * Screens a transaction UI must show, from idle through present card to approved or declined.
 * Defaults lets a caller that leaves out some showMessage arguments fill them from a bit mask
 * before forwarding the call.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionUi {
    void showMessage(@Nullable int i, @Nullable UiRequest.MessageIdentifier message, boolean clearDisplay);
    void showTryAgain(@NotNull TryAgainOutcomeType outcomeType);
    void showPresentCard();
    void showCardRead();
    void showProcessing();
    void showRemoveCard();
    void showApproved();
    void showDeclined();
    void showIdle();

    public final class Defaults {
        // each set bit of mask replaces the matching argument with its default
        public static void showMessage(TransactionUi this_, int progress, UiRequest.MessageIdentifier identifier, boolean clearDisplay, int mask) {
            // For example, mask 5 sets progress to 0 and clearDisplay to false but keeps the given
            // identifier.
            if ((mask & 1) != 0) {
                progress = 0;
            }

            if ((mask & 2) != 0) {
                identifier = UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD;
            }

            if ((mask & 4) != 0) {
                clearDisplay = false;
            }
            this_.showMessage(progress, identifier, clearDisplay);
        }
    }
}
