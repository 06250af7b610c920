package ads.mediation;

/**
 * One item of a page in the placement config ("pd" of PagedResponse, "pj" of ConfigResponse3), as
 * Gson reads it.
 */
public final class PageItem {
}
