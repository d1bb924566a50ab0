package com.s.resultapi;

import com.s.data.DataBlock;
import com.s.he.TransactionResult;
import com.s.ids.Identifier;

/** Makes the request that has the GetDol module send a command block to the device. */
public interface GetDolResultFactory {

    TransactionResult createGetDolData(Identifier state, DataBlock data);
}
