/*
 * Runs a queued job by looking up a RequestBuilder for the job's kind in BuilderRegistry, building
 * a TransactionResult from the job's data, submitting it to the sink, and recording the job's
 * state with the tracker. If no builder is registered for that kind, it throws a
 * SecurityException, and any exception leaves through sneakyThrow.
 */
package com.s.fy;

import com.s.builders.BuilderRegistry;
import com.s.channel.ResultSink;
import com.s.identity.Identifier;
import com.s.he.TransactionResult;
import com.s.requests.RequestBuilder;
import com.s.gb.AbstractWorker;

public final class ConnectionHandler extends AbstractWorker
{
  public ConnectionHandler(ResultSink param)
  {
    super(param);
  }

  @Override
  public final void execute()
    {
        try
        {
            Identifier dashboard = job.context.getKind();

            // The registry key is the Identifier from getKind, so a match depends on Identifier
            // equality. A builder found there is cast to RequestBuilder, and a different type
            // fails the cast.
            if(BuilderRegistry.cacheByKey.containsKey(dashboard))
            {
                TransactionResult transactionResult = ((RequestBuilder)BuilderRegistry.cacheByKey.get(dashboard)).build(job.context.getData());
                sink.submit(transactionResult);
                // Recording happens only after a successful submit; a failure while building or
                // submitting skips it.
                tracker.record(job.settings.getState());
                return;
            }

            // The exception is created reflectively; a failure inside its constructor is rethrown as its cause.
            Throwable error;
            try
            {
                Object[] arguments = {"Security Incident : Failed to build ProcessMessageBuilder."};
                Class[] parameterTypes = {String.class};
                error = (Throwable)SecurityException.class.getDeclaredConstructor(parameterTypes).newInstance(arguments);
            } catch (Throwable reflectionError)
            {
                Throwable cause = reflectionError.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw reflectionError;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            // Also catches the SecurityException thrown above and rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
