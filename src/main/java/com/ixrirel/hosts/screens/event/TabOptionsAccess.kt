package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composer
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import cafe.adriel.voyager.navigator.tab.TabOptionsGate

/** A tab's options read with the caller's composer, as TabItems.kt and TabContentLambda.kt read them. */
internal fun Tab.getOptions(composer: Composer, changed: Int): TabOptions = TabOptionsGate.options(this, composer, changed)
