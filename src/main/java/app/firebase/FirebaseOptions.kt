package app.firebase

class FirebaseOptions(val apiKey: String) {

    /**
     * Only apiKey varies, so comparing it alone stays consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseOptions) return false
        return apiKey == other.apiKey
    }

    // Same value as a hash over the fixed application id, the api key and six null fields.
    override fun hashCode(): Int = (149703321 + apiKey.hashCode()) * 887503681

    /**
     * Every field except apiKey prints as a constant.
     */
    override fun toString(): String =
        "FirebaseOptions(applicationId=sampleapp, apiKey=" + apiKey +
            ", databaseUrl=null, gaTrackingId=null, storageBucket=null, projectId=null, gcmSenderId=null, authDomain=null)"
}
