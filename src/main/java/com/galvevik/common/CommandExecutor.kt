package com.galvevik.common

/** The check of a card answer (content or error), under the GET PROCESSING OPTIONS exchange's name. */
typealias CommandExecutor<T> = com.gardatia.common.ResponseHandler<T>
