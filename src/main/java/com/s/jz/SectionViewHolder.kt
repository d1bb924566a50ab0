/*
 * Shared base holder type for SectionAdapter's header and payment rows.
 */
package com.s.jz

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
