package com.galsatro.forlazy.features.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.quiz.R;

/**
 * The level question page: the level header, the question, the true (R1) and false (R2) rows and
 * the two answer buttons. Included by the level start page and the content of the level quiz.
 */
public final class QuizLevelQuesActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout optionPanel;
    @NonNull
    public final LinearLayout resultPanel;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final AppCompatTextView tvCurrentLevelNumber;
    @NonNull
    public final AppCompatTextView tvScoreCurrentLevel;
    @NonNull
    public final AppCompatTextView tvMsgLevel;
    @NonNull
    public final AppCompatTextView tvQuestionTotalRatio;
    @NonNull
    public final AppCompatTextView tvQuestionContentContainer;
    @NonNull
    public final AppCompatImageView iHeadIconR1;
    @NonNull
    public final AppCompatImageView iHeadIconR2;
    @NonNull
    public final AppCompatTextView qContentR1;
    @NonNull
    public final AppCompatTextView qContentR2;
    @NonNull
    public final AppCompatTextView btnRightAnswer;
    @NonNull
    public final AppCompatTextView btnWrongAnswer;

    private QuizLevelQuesActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.topContainer = (LinearLayout) views[0];
        this.optionPanel = (LinearLayout) views[1];
        this.resultPanel = (LinearLayout) views[2];
        this.actionPanel = (LinearLayout) views[3];
        this.tvCurrentLevelNumber = (AppCompatTextView) views[4];
        this.tvScoreCurrentLevel = (AppCompatTextView) views[5];
        this.tvMsgLevel = (AppCompatTextView) views[6];
        this.tvQuestionTotalRatio = (AppCompatTextView) views[7];
        this.tvQuestionContentContainer = (AppCompatTextView) views[8];
        this.iHeadIconR1 = (AppCompatImageView) views[9];
        this.iHeadIconR2 = (AppCompatImageView) views[10];
        this.qContentR1 = (AppCompatTextView) views[11];
        this.qContentR2 = (AppCompatTextView) views[12];
        this.btnRightAnswer = (AppCompatTextView) views[13];
        this.btnWrongAnswer = (AppCompatTextView) views[14];
    }

    @NonNull
    public static QuizLevelQuesActivityBinding bind(@NonNull View view) {
        int[] ids = {R.id.topContainer, R.id.optionPanel, R.id.resultPanel, R.id.actionPanel,
                R.id.tvCurrentLevelNumber, R.id.tvScoreCurrentLevel, R.id.tvMsgLevel,
                R.id.tvQuestionTotalRatio, R.id.tvQuestionContentContainer, R.id.iHeadIconR1,
                R.id.iHeadIconR2, R.id.qContentR1, R.id.qContentR2, R.id.btnRightAnswer,
                R.id.btnWrongAnswer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new QuizLevelQuesActivityBinding((ConstraintLayout) view, views);
    }

    @NonNull
    public static QuizLevelQuesActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLevelQuesActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quiz_level_ques_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
