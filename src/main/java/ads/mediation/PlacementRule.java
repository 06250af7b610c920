package ads.mediation;

import java.util.List;

/**
 * How ad slot names are filtered: mode 0 filters nothing, 1 matches the pattern, 2 the labels, 3
 * either.
 */
public final class PlacementRule {
    private final int mode;
    private final String pattern;
    private final List labels;

    public PlacementRule(int mode, String pattern, List labels) {
        this.mode = mode;
        this.pattern = pattern;
        this.labels = labels;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final List getLabels() {
        return this.labels;
    }
}
