package refresh

/**
 * Asks the train home to collapse its header and to open the diet tab (from a workout result or
 * directly); ActionLambda case 14 reads it.
 */
class HomeRefreshEvent(
    val collapseHeader: Boolean = false,
    val enterDietFromWorkout: Boolean = false,
    val enterDiet: Boolean = false,
)
