/*
 * Maps any string to the ScreenModelStore object, ignoring the string; AddInfoSheet passes the
 * shared INSTANCE to ScreenLifecycleStore.get.
 */
package com.ixrirel.hosts.screens.event.sell

import cafe.adriel.voyager.core.model.ScreenModelStore

class AddInfoSheetKoinScreenModelLambda1 : (String) -> ScreenModelStore {

    override fun invoke(it: String): ScreenModelStore {
        return ScreenModelStore
    }

    companion object {
        @JvmField
        val INSTANCE = AddInfoSheetKoinScreenModelLambda1()
    }
}
