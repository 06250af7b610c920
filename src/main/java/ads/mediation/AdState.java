package ads.mediation;

/**
 * State of one ad load or bid: none yet, pending, succeeded or failed.
 */
public enum AdState {
    OM_NONE,
    OM_PENDING,
    OM_SUCCESS,
    OM_FAILED
}
