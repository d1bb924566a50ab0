/*
 * Holds the outcome of a SELECT application command: either the parsed SelectApplicationResponse
 * or a SelectApduError. Both are filled through the untyped setters of ApduResponse, and the
 * status checks read both fields.
 */
package com.lorrerex.selectapp;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.galvevik.util.ToStringHelper;
import com.s.aa.SelectApplicationResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectApplicationApduResponse
  implements ApduResponse {
  public SelectApplicationResponse content;
  @Nullable
  private SelectApduError error;
  
  @NotNull
  public final SelectApplicationResponse getTypedContent() {
    return this.content;
  }
  
  @Override
  public final Object getContent() {
    return getTypedContent();
  }
  
  @Override
  public final ApduError getError() {
    return this.error;
  }
  
  @Override
  public final boolean isExecutionFailed() {
    // Only an error that reports missing content counts as a failed execution. Other errors make
    // isSuccessful false without making this true.
    return error != null && error.isContentMissing();
  }
  
  @Override
  public final boolean isSuccessful() {
    // A fresh instance with nothing set is neither successful nor failed.
    return (this.error == null) && (this.content != null);
  }
  
  @Override
  public final void setContent(Object paramObject) {
    // A non-null argument of any other type throws ClassCastException, while null is accepted.
    this.content = ((SelectApplicationResponse)paramObject);
  }
  
  @Override
  public final void setError(ApduError paramApduError) {
    // The same cast rule applies here: the error must be a SelectApduError or null.
    this.error = ((SelectApduError)paramApduError);
  }
  
  @Override
  @NotNull
  public final String toString() {
    return ToStringHelper.describe(this);
  }
}
