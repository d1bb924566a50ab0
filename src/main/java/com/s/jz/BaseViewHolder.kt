package com.s.jz

import android.view.View

/**
 * A row holder of the payment options list (the header and option holders). Both pass null as the
 * second argument; no file shows what it stands for.
 */
internal abstract class BaseViewHolder(view: View, @Suppress("UNUSED_PARAMETER") unused: Any?) : SectionViewHolder(view)
