/*
 * Dispatches on caseIndex. Cases 0 and 1 return the quantity of the sellManager selection for the
 * String type id in input, or null when there is no selection. Any other index calls clearFocus on
 * target and returns Unit. A target or input of the wrong type throws ClassCastException.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.ui.focus.m
import com.ixrirel.hosts.models.TicketQuantityModel

class SellFormLambda(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val model = target as TicketQuantityModel
                val typeId = input as String
                model.sellManager.getTicketSelection(typeId)?.quantity
            }
            1 -> {
                val model = target as TicketQuantityModel
                val typeId = input as String
                model.sellManager.getTicketSelection(typeId)?.quantity
            }
            else -> {
                val focusManager = target as m
                focusManager.clearFocus()
                Unit
            }
        }
    }
}
