package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of an additional question asked at purchase. */
@Serializable
enum class AdditionalQuestionType {
    @SerialName("text") TEXT,
    @SerialName("textarea") TEXTAREA,
    @SerialName("options") OPTIONS,
    @SerialName("multiSelect") MULTI_SELECT,
    @SerialName("checkbox") CHECKBOX,
    @SerialName("firstName") FIRST_NAME,
    @SerialName("lastName") LAST_NAME,
    @SerialName("email") EMAIL,
    @SerialName("mobile") MOBILE,
    @SerialName("note") NOTE,
    @SerialName("image") IMAGE,
    @SerialName("terms") TERMS,
    @SerialName("organisation") ORGANISATION,
    @SerialName("address") ADDRESS,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<AdditionalQuestionType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
