/*
 * A serializable trim path shape, tagged "tm" in JSON, whose "ty" field selects the subtype and
 * whose short keys map onto properties.
 */
package io.github.alexzhirkevich.fentevia.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.helpers.TrimPathMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding requires the start, end and offset keys, and mode falls back to TrimPathMode(1) when
 * "m" is absent. As a data class it has value equality and copy.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("tm")
@JsonClassDiscriminator("ty")
internal data class TrimPath (
    @SerialName("n")
    val name: String? = null,
    @SerialName("mn")
    val matchName: String? = null,
    @SerialName("hd")
    val hidden: Boolean = false,
    @SerialName("s")
    val start: AnimatableValue,
    @SerialName("e")
    val end: AnimatableValue,
    @SerialName("o")
    val offset: AnimatableValue,
    @SerialName("m")
    val mode: TrimPathMode = TrimPathMode(1),
)
