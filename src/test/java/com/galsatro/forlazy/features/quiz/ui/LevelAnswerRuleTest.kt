package com.galsatro.forlazy.features.quiz.ui

import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule a level question is passed or failed by: the button's answer is stored as the
 * lowercased true/false label, and it is right only when the quiz's correctAnswer is that label.
 */
@RunWith(RobolectricTestRunner::class)
class LevelAnswerRuleTest {

    private fun quiz(correct: String) = QuizAssertionModel().apply { correctAnswer = correct }

    @Test
    fun anAnswerIsRightOnlyWhenItMatchesTheLowercasedLabelOfTheCorrectAnswer() {
        val labels = QuizAssertionModel.boolLabels()
        val trueQuiz = quiz(labels.getValue(true))
        trueQuiz.userAnswer = labels[true]
        assertTrue(trueQuiz.correctAnswerFlag)
        assertEquals(trueQuiz.correctAnswerFlag, trueQuiz.userAnswerFlag)
        assertEquals(R.color.trainTrueBackground, trueQuiz.answerColorRes)

        // The false button on a true statement fails the level.
        trueQuiz.userAnswer = labels[false]
        assertFalse(trueQuiz.userAnswerFlag == trueQuiz.correctAnswerFlag)

        val falseQuiz = quiz(labels.getValue(false))
        falseQuiz.userAnswer = labels[false]
        assertFalse(falseQuiz.correctAnswerFlag)
        assertEquals(falseQuiz.correctAnswerFlag, falseQuiz.userAnswerFlag)
        assertEquals(R.color.trainFalseBackground, falseQuiz.answerColorRes)

        // A stored answer in other letter case is not the label: it reads as false.
        assertFalse(quiz(labels.getValue(true).uppercase()).correctAnswerFlag)
    }
}
