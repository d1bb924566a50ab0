/*
 * Each instance is fixed to one kind when constructed. invoke passes the launcher and the cast
 * argument to a static launcher method and returns that method's result unchanged. Kinds 0 and 2
 * expect a Throwable, while 1 and every other value expect a PrintError. An argument of the wrong
 * type fails with ClassCastException.
 */
package ui.cardscan;

import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher;

import results.PrintError;

import kotlin.jvm.functions.Function1;

/**
 * Forwards its argument to one of the launcher's callbacks, chosen by {@code kind}.
 */
public final class CardScanLauncherAction implements Function1 {

    public final int kind;
    public final CardScanGoogleLauncher launcher;

    public CardScanLauncherAction(CardScanGoogleLauncher cardScanGoogleLauncher, int i) {
        this.kind = i;
        this.launcher = cardScanGoogleLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        CardScanGoogleLauncher cardScanGoogleLauncher = this.launcher;
        switch (this.kind) {
            case 0:
                return CardScanGoogleLauncher.b(cardScanGoogleLauncher, (Throwable) obj);
            case 1:
                return CardScanGoogleLauncher.d(cardScanGoogleLauncher, (PrintError) obj);
            case 2:
                return CardScanGoogleLauncher.a(cardScanGoogleLauncher, (Throwable) obj);
            default:
                return CardScanGoogleLauncher.c(cardScanGoogleLauncher, (PrintError) obj);
        }
    }
}
