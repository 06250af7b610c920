/*
 * Stores one true/false quiz item as a Room row in quiz_assertion and maps it to and from JSON
 * through Gson names. The table is indexed on language with either the attract flag or the user's
 * answer. Answers are kept as lowercase localized labels, not booleans. The companion maps rebuild
 * those labels from string resources, and the derived properties turn the stored strings back into
 * flags and a color.
 */
package com.galsatro.forlazy.features.train.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.galsatro.forlazy.R
import com.blankj.utilcode.util.StringUtils
import java.util.Locale

@Entity(
    tableName = "quiz_assertion",
    indices = [
        Index(
            value = arrayOf("langCode", "isAttract")
        ),
        Index(
            value = arrayOf("langCode", "userAnswer")
        )
    ]
)
class QuizAssertionModel {
    @PrimaryKey
    @SerializedName("quizId")
    var quizId: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("langCode")
    var langCode: String = ""

    @SerializedName("correctAnswer")
    var correctAnswer: String = ""

    @SerializedName("difficultyLevel")
    var difficultyLevel: Int = 0

    @SerializedName("isSplashAttract")
    var isSplashAttract: Boolean = false

    @SerializedName("isAttract")
    var isAttract: Boolean = false

    // Marked Ignore, so it travels in JSON but has no column and reads back from the database as
    // 0.
    @SerializedName("notificationId")
    @Ignore
    var notificationId: Int = 0

    @SerializedName("userAnswer")
    var userAnswer: String? = null

    companion object {
        // Answer value -> lowercase label
        @JvmStatic
        fun boolLabels(): Map<Boolean, String> {
            // Built anew on each call from the current resource strings, lowercased with
            // Locale.ROOT, so a label stored under another app language no longer matches.
            return mapOf<Boolean, String>(
                true to StringUtils.getString(R.string.train_true, null).lowercase(Locale.ROOT),
                false to StringUtils.getString(R.string.train_false, null).lowercase(Locale.ROOT)
            )
        }

        // Lowercase label -> answer value
        @JvmStatic
        fun labelBools(): Map<String, Boolean> {
            return mapOf<String, Boolean>(
                StringUtils.getString(R.string.train_true, null).lowercase(Locale.ROOT) to true,
                StringUtils.getString(R.string.train_false, null).lowercase(Locale.ROOT) to false
            )
        }
    }

    // An answer that matches neither label, such as "True" with a capital letter, yields false
    // just as "false" does.
    val correctAnswerFlag: Boolean
        get() = labelBools()[correctAnswer] ?: false

    // Only an exact match with the lowercase true label picks the true color; an empty or unknown
    // answer gets the false color.
    val answerColorRes: Int
        get() = if (correctAnswer == StringUtils.getString(R.string.train_true, null).lowercase(Locale.ROOT)) {
            R.color.trainTrueBackground
        } else {
            R.color.trainFalseBackground
        }

    val correctAnswerText: String
        get() = correctAnswer

    // A null answer also gives false, so this flag alone cannot tell an unanswered item from one
    // answered false.
    val userAnswerFlag: Boolean
        get() = userAnswer?.let {
            labelBools()[it] ?: false
        } ?: false
}
