/*
 * Holds the ordered list of print items that make up one receipt.
 */
package com.ixrirel.hosts.services.printing

data class ReceiptContent(val elements: List<PrintItem>)
