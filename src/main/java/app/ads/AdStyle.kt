package app.ads

/**
 * The native ad templates that AdShowManager.showStyle binds a loaded ad into.
 */
enum class AdStyle {
    STYLE_REPORT,
    STYLE_PLAN_LIST,
    STYLE_EXERCISE_RESULT,
    STYLE_FOLLOW_BOTTOM,
    STYLE_RECIPE,
    STYLE_HOME_RECIPE,
    STYLE_FULL_DIAG,
    STYLE_15
}
