package com.ixrirel.hosts.services.printing

/**
 * Ordered list of elements making up one receipt.
 */
internal data class ReceiptContent(val elements: List<ReceiptElement>)
