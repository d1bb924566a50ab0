/*
 * Wires a get-processing-options request, its response handler and its executor into the a_2 base
 * class unchanged. It supplies a GetProcessingOptionsParser, created through LazyFactory.create,
 * as the value Connect returns.
 */
package com.galvevik.gpo

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.a_2
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import com.s.dq.LazyFactory

class GetProcessingOptionsApdu(
    request: ApduRequest<ByteArray>,
    responseHandler: com.galvevik.response.ResponseHandler<GetProcessingOptionsResponse, GetProcessingOptionsError>,
    executor: com.galvevik.common.CommandExecutor<ByteArray>
) : a_2<GetProcessingOptionsParser, GetProcessingOptionsResponse, GetProcessingOptionsError>(request, responseHandler, executor) {
  /**
   * Held in one property, so every Connect call reads whatever this delegate yields; the delegate
   * decides when the parser gets built.
   */
  private val parser: GetProcessingOptionsParser by LazyFactory.create {
    GetProcessingOptionsParser()
  }

  override fun Connect(): GetProcessingOptionsParser = parser
}
