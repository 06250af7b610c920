package family

/**
 * The keys of the app's URL table; AppUrlConfig gives each its value.
 */
enum class UrlKeys {
    ON_LINE_URL,
    RESOURCE_URL,
    DATA_STATISTICS_URL,
    AD_OUT_URL,
    AD_OUT_EVENT_URL,
    ON_LINE_PAY_URL,
    SERVICE_URL,
    POLICY_URL,
    FEEDBACK_MAIL,
    AD_APP_ID,
    AD_APP_KEY,
    ANALYSIS_APP_KEY,
    DMCA_URL,
}
