/*
 * Supplies a LoggerFactory by passing the given factory to DefaultLoggerFactoryProviderModule.a
 * and returning that result; it holds no state of its own.
 */
package app.logging;

import com.stripe.logging.terminal.dagger.DefaultLoggerFactoryProviderModule;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logging.terminal.log.LoggerFactoryProvider;

public final class LoggerFactoryProviderImpl implements LoggerFactoryProvider {

    @Override
    public LoggerFactory get(LoggerFactory loggerFactory) {
        return DefaultLoggerFactoryProviderModule.a(loggerFactory);
    }

}
