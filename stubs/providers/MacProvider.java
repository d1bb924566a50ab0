// Adapter: providers.MacProvider is the app's name for Nimbus JOSE's
// com.nimbusds.jose.crypto.impl.MACProvider; it adds the secretKey field its subclasses read.
package providers;

import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.crypto.impl.MACProvider;

import javax.crypto.SecretKey;

public abstract class MacProvider extends MACProvider {
    protected final SecretKey secretKey;

    protected MacProvider(SecretKey secretKey) throws KeyLengthException {
        super(secretKey);
        this.secretKey = secretKey;
    }
}
