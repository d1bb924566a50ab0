package com.s.json

import com.google.gson.Gson

/**
 * The kernel's one shared Gson instance (JsonFormat serializes through it).
 */
class GsonHolder {
    companion object {
        val gson: Gson? by lazy { Gson() }
    }
}
