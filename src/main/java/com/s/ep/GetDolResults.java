/*
 * Builds the request result for the GET DOL module: the module identifier is the source, the
 * caller's identifier is the target, the GetDolState identifier goes in the failed slot and the
 * data block is wrapped as the payload.
 */
package com.s.ep;

import com.s.data.DataBlock;
import com.s.ids.Identifier;
import com.s.payloads.DataBlockPayload;
import com.s.resultapi.GetDolResultFactory;
import com.s.resultfactory.BaseResultFactory;
import com.s.results.ResultBuilder;
import com.s.he.TransactionResult;

public final class GetDolResults extends BaseResultFactory implements GetDolResultFactory {
    private GetDolState getDolState;

    public GetDolResults(GetDolState getDolState, Identifier state) {
        super(state);
        this.getDolState = getDolState;
    }

    @Override
    public TransactionResult createGetDolData(Identifier state,
                                         DataBlock data) {
        ResultBuilder ts = new ResultBuilder();
        ts.failed = getDolState.stateId;
        ts.target = state;
        ts.source = moduleId;
        ts.payload = new DataBlockPayload(data);
        return ts.build();
    }
}
