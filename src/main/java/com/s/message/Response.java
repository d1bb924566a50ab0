package com.s.message;

/** A reply that comes back to the state that sent a command. */
public class Response extends Message {

    public Response(String type) {
        super(type);
    }
}
