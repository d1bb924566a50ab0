package com.s.result;

import com.s.builders.MessageBuilder;
import com.s.channel.Channel;
import com.s.messages.SdkMessage;
import com.s.tags.OutcomeParameters;

/** Builds the message that reports a kernel outcome to the app terminal. */
public interface ResultMessageBuilder extends MessageBuilder {

    /**
     * @param connection the channel the result goes out on
     * @param outcome the outcome to report
     * @param continueCommand whether the flow goes on after the result
     */
    SdkMessage buildResult(Channel connection, OutcomeParameters outcome, boolean continueCommand);
}
