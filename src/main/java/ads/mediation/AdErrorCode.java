package ads.mediation;

/**
 * Error codes of the mediation layer: load errors from 1001, show errors from 2001. The name goes
 * with the code in reports.
 */
public enum AdErrorCode {
    ERROR_LOAD_NULL(1001),
    ERROR_LOAD_EXCEPTION(1002),
    ERROR_LOAD_TWICE_ERROR(1003),
    ERROR_LOAD_AD_BLOCKED(1004),
    ERROR_LOAD_WATERFALL_NONE(1005),
    ERROR_LOAD_NONE_SDK_INIT(1006),
    ERROR_NO_NETWORK(1007),
    ERROR_LOAD_TIME_OUT(1008),
    ERROR_NOT_SUPPORTED_PLATFORM(1009),
    ERROR_LOAD_PLATFORM(1010),
    ERROR_AD_SHOW_ERROR_NONE(2001),
    ERROR_AD_SHOW_SCENE_BLOCK(2002),
    ERROR_AD_SHOW_SDK_NO_INIT(2003),
    ERROR_AD_SHOW_NO_LOAD(2004),
    ERROR_AD_SHOW_EXPIRED(2005),
    ERROR_AD_SHOW_NULL(2006),
    ERROR_AD_SHOW_CALL(2007),
    ERROR_AD_SHOW_TIME_OUT(2008);

    private final int code;

    AdErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
