/*
 * Holds one additional question and gives it value semantics: equals, hashCode and toString each
 * cover the same six fields, so instances with matching fields compare equal and hash alike.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AdditionalQuestionSerializer::class)
class AdditionalQuestion(
    @SerialName("_id") var documentId: String,
    var type: AdditionalQuestionType,
    var question: String,
    var perOrder: Boolean,
    var disabled: Boolean?,
    var deleted: Boolean?
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this("", AdditionalQuestionType.TEXT, "", false, null, null)


        /**
         * PUBLICATION mode lets concurrent first reads each build a serializer without locking,
         * and keeps whichever value is stored first.
         */
        companion object {
        /** Child serializers of the first elements, built on first use; index 1 is the question type. */
        private val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { AdditionalQuestionType.serializer() },
        )

        fun getLazySerializers(): Array<Lazy<KSerializer<*>>> = lazySerializers
    }

    override fun toString(): String =
        "AdditionalQuestion(_id=$documentId, type=$type, question=$question, perOrder=$perOrder, disabled=$disabled, deleted=$deleted)"

    /**
     * disabled and deleted match only when both are null or both hold the same value, so null and
     * false differ.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is AdditionalQuestion &&
            this.documentId == other.documentId &&
            this.type == other.type &&
            this.question == other.question &&
            this.perOrder == other.perOrder &&
            this.disabled == other.disabled &&
            this.deleted == other.deleted

    /**
     * Starts from 0 and folds in each field with the multiplier 31, and a null flag adds 0; for
     * example, two fields hashing to 1 and 2 give (0*31+1)*31+2 = 33.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + documentId.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + question.hashCode()
        result = result * 31 + perOrder.hashCode()
        result = result * 31 + (disabled?.hashCode() ?: 0)
        result = result * 31 + (deleted?.hashCode() ?: 0)
        return result
    }

}
