/*
 * Stores the given method as the current event's default, which loadDefaultPaymentMethod reads
 * later; sellState is left unchanged.
 */
package com.ixrirel.hosts.state

import com.ixrirel.hosts.db.DefaultPaymentMethodEntity
import com.ixrirel.hosts.db.insert
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod

suspend fun SellManager.updateDefaultPaymentMethod(method: BoxOfficePaymentMethod) {
    val eventId = boxOfficeService.eventState.getEventId()
    val entity = DefaultPaymentMethodEntity(eventId = eventId, method = method)
    boxOfficeService.paymentMethodDao.insert(entity)
}
