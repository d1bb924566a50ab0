package com.app.flow;

import org.jetbrains.annotations.NotNull;

/**
 * A step gets the flow so it can decide when to advance.
 */
public interface FlowStep<K> {

    /**
     * 单一请求行为
     *
     * @param flow    流程实体
     * @param readBuf 输入
     */
    void accept(@NotNull Flow<? super K> flow, K readBuf);

}
