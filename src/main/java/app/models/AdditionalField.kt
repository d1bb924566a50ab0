/*
 * Holds one answer to an additional question (id, question text, type, value and details), all
 * nullable and null by default, encoded by AdditionalFieldSerializer.
 */
package app.models

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import kotlinx.serialization.Serializable

@Serializable(with = AdditionalFieldSerializer::class)
data class AdditionalField(
    var _id: String? = null,
    var questionId: String? = null,
    var question: String? = null,
    var type: AdditionalQuestionType? = null,
    var value: String? = null,
    var details: AdditionalFieldsDetails? = null
)
