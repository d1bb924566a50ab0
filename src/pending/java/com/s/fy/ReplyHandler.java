/*
 * Answers an incoming TransactionResult by finding a ReplyBuilder for the channel context's mode
 * in BuilderRegistry. The builder combines the context data with the reference from the result's
 * Content, and the reply goes to the ResultSink given at construction. An unknown mode leads to a
 * SecurityException, and all exceptions are rethrown through sneakyThrow.
 */
package com.s.fy;

import com.s.builders.BuilderRegistry;
import com.s.callbacks.Callback;
import com.s.channel.Origin;
import com.s.channel.ResultSink;
import com.s.handlers.MessageHandler;
import com.s.identity.Identifier;
import com.s.message.Content;
import com.s.he.TransactionResult;
import com.s.replies.ReplyBuilder;

public final class ReplyHandler
  implements MessageHandler
{
  private final ResultSink connection;

  public ReplyHandler(ResultSink param)
  {
    this.connection = param;
  }

  @Override
  public final void handle(TransactionResult param, Origin terminal, Callback connect)
  {
    try
    {
       // The origin must be a DispatchChannel; anything else throws ClassCastException before the
       // callback runs.
       DispatchChannel dispatchChannel = ((DispatchChannel)terminal);
       // Runs before the builder lookup, so the callback fires even when no builder is found and
       // the method throws.
       connect.invoke();
       Identifier dashboard = dispatchChannel.context.getMode();

       if(BuilderRegistry.cacheByKey.containsKey(dashboard))
       {
           // param's content must be a Content, because its reference is passed to the builder
           // along with the channel context's data.
           TransactionResult transactionResult = ((ReplyBuilder)BuilderRegistry.cacheByKey.get(dashboard)).build(dispatchChannel.context.getData(), ((Content)param.getContent()).reference);
           connection.submit(transactionResult);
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
