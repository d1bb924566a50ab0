package com.sdk.session;

/** Routes a card session between its endpoints. */
public interface Router {
}
