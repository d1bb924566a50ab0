// Stand-in for firebase-encoders' com.google.firebase.encoders.Encoder<TValue, TContext>, which the
// served jar declares package-private (so no adapter can hand on to it): the common shape of
// ObjectEncoder and ValueEncoder, encoding a value into its context.
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
