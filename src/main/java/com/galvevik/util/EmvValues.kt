package com.galvevik.util

import com.app.bytes.HexCodec
import com.s.dq.ByteConversions
import com.s.dq.DateFormatter
import java.util.Date

/** The number packed as BCD into [length] bytes, right-aligned (leading zero digits). */
fun Int.toBcd(length: Int): ByteArray = ByteConversions.intToBcd(this, length)

/** The date as EMV sends it (format n6, YYMMDD in BCD). */
fun formatDate(date: Date): ByteArray = HexCodec.decode(DateFormatter.formatDate(date))
