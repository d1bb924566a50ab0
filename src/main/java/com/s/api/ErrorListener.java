package com.s.api;

import com.s.types.ErrorCause;

/** Told of every error the kernel engine reports to the SDK callbacks. */
public interface ErrorListener {

    void onError(ErrorCause cause);
}
