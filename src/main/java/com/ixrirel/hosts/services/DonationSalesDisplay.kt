/*
 * Holds a donation total amount together with its currency string.
 */
package com.ixrirel.hosts.services

data class DonationSalesDisplay(val totalAmount: Double, val currency: String)
