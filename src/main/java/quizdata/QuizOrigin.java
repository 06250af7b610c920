package quizdata;

import org.jetbrains.annotations.NotNull;

/**
 * One quiz as read from the bundled quiz asset; QuizLocalDataProvider copies it into a
 * QuizAssertionModel and sets lang itself.
 */
public final class QuizOrigin {
    @NotNull
    private String id = "";
    @NotNull
    private String content = "";
    @NotNull
    private String description = "";
    private int category;
    private boolean type;
    private boolean tag;
    @NotNull
    private String correctAnswer = "";
    @NotNull
    private String lang = "";

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public final int getCategory() {
        return this.category;
    }

    public final boolean getType() {
        return this.type;
    }

    public final boolean getTag() {
        return this.tag;
    }

    @NotNull
    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    @NotNull
    public final String getLang() {
        return this.lang;
    }

    public final void setLang(@NotNull String lang) {
        this.lang = lang;
    }
}
