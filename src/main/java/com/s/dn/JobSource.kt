package com.s.dn

import kotlinx.coroutines.Job

/** Supplies the job a coroutine scope runs under. */
interface JobSource {
    fun provideJob(): Job
}
