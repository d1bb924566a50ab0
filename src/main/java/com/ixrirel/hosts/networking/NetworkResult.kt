package com.ixrirel.hosts.networking

/** The result of a box-office call: [Success] with the decoded body, or [ApiError]. */
typealias NetworkResult<T> = GenericBase<T>

/** Any API result, whatever its payload. */
typealias ApiResult = GenericBase<*>

/** Any successful API result. */
typealias ApiSuccess = Success<*>
