package com.ixrirel.hosts.ui

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import app.models.AdditionalField
import app.models.AdditionalQuestion

/**
 * Merges the question schema (source of truth for prompt & type) with previously
 * saved answers. Standard fields are excluded.
 */
object FormFieldMerger {

    val StandardQuestionTypes = setOf(
        AdditionalQuestionType.FIRST_NAME,
        AdditionalQuestionType.LAST_NAME,
        AdditionalQuestionType.EMAIL,
        AdditionalQuestionType.MOBILE,
        AdditionalQuestionType.ORGANISATION
    )

    /**
     * The event's questions as the event document holds them (untyped), under the names
     * AttendeeDetailsCollector passes.
     */
    @JvmName("mergeEventFields")
    fun mergeFields(
        eventFields: List<Any>?,
        attendeeValues: List<AdditionalField>,
        preserveAdditionalAttendeeValues: Boolean
    ) = mergeFields(questions = eventFields?.filterIsInstance<AdditionalQuestion>(), savedFields = attendeeValues, perOrder = preserveAdditionalAttendeeValues)

    fun mergeFields(
        questions: List<AdditionalQuestion>?,
        savedFields: List<AdditionalField>,
        perOrder: Boolean
    ): List<AdditionalField> {
        val filteredQuestions = questions.orEmpty()
            .filter {
                // A question is kept only if it matches the order level and isn't disabled,
                // deleted or a standard contact field; a null disabled or deleted flag counts as
                // active.
                it.perOrder == perOrder &&
                        it.disabled != true &&
                        it.deleted != true &&
                        it.type !in StandardQuestionTypes
            }

        // If no valid questions exist, fall back to the saved custom fields.
        if (filteredQuestions.isEmpty()) {
            // Without a usable schema, saved answers keep their stored prompt and type.
            return savedFields.filter { it.type !in StandardQuestionTypes }
        }

        // If two saved fields share a questionId, the later one wins.
        val savedMap: Map<String?, AdditionalField> = savedFields.associateBy { it.questionId }

        return filteredQuestions.map { q ->
            val saved = savedMap[q.documentId]
            // Prompt and type always come from the question; only the saved id, value and details
            // carry over, so unanswered questions get the question's id and null values.
            AdditionalField(
                _id = saved?._id ?: q.documentId,
                questionId = q.documentId,
                question = q.question,
                type = q.type,
                value = saved?.value,
                details = saved?.details
            )
        }
    }
}
