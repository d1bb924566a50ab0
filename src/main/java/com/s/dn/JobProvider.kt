/*
 * Reuses one Job across calls, replacing it only after it is cancelled.
 */
package com.s.dn

import kotlinx.coroutines.Job

class JobProvider : JobSource {

    private var job: Job? = null

    override fun provideJob(): Job {
        if (job == null || job!!.isCancelled) {
            job = Job()
        }
        return job!!
    }

}
