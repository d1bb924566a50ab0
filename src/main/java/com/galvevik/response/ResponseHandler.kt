package com.galvevik.response

/** The mapper of a card answer to content or error, under the GET PROCESSING OPTIONS exchange's name. */
typealias ResponseHandler<Response, Error> = com.support.mapping.ResponseMapper<Response, Error>
