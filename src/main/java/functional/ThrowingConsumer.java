/*
 * Untyped one-argument consumer whose accept may throw Stripe Terminal's TerminalException.
 */
package functional;

import com.stripe.stripeterminal.external.models.TerminalException;

public interface ThrowingConsumer {
    void accept(Object value) throws TerminalException;
}
