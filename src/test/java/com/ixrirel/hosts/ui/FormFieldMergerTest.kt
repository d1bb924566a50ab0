package com.ixrirel.hosts.ui

import app.models.AdditionalField
import app.models.AdditionalQuestion
import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import org.junit.Assert.assertEquals
import org.junit.Test

class FormFieldMergerTest {
    private fun question(id: String, type: AdditionalQuestionType = AdditionalQuestionType.TEXT, perOrder: Boolean = false,
                         deleted: Boolean? = null) =
        AdditionalQuestion(id, type, "Question $id", perOrder, null, deleted)

    @Test
    fun questionsGivePromptAndTypeAndSavedAnswersCarryOver() {
        val saved = listOf(AdditionalField("f1", "q1", "Old prompt", AdditionalQuestionType.TEXTAREA, "Vegan", null))
        val questions = listOf(
            question("q1"), question("q2"),
            question("q3", deleted = true), question("q4", AdditionalQuestionType.EMAIL), question("q5", perOrder = true),
        )

        val merged = FormFieldMerger.mergeFields(questions, saved, perOrder = false)

        assertEquals(listOf("f1" to "q1", "q2" to "q2"), merged.map { it._id to it.questionId })
        assertEquals(listOf("Question q1", "Question q2"), merged.map { it.question })
        assertEquals(listOf(AdditionalQuestionType.TEXT, AdditionalQuestionType.TEXT), merged.map { it.type })
        assertEquals(listOf("Vegan", null), merged.map { it.value })
    }

    @Test
    fun withoutUsableQuestionsTheSavedCustomFieldsStay() {
        val saved = listOf(
            AdditionalField("f1", "q1", "Diet", AdditionalQuestionType.TEXT, "Vegan", null),
            AdditionalField("f2", "q2", "Email", AdditionalQuestionType.EMAIL, "a@b.c", null),
        )
        assertEquals(listOf("f1"), FormFieldMerger.mergeFields(null, saved, perOrder = true).map { it._id })
    }
}
