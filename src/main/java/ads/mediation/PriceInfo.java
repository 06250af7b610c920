/*
 * Immutable pair of a price value and an integer priority.
 */
package ads.mediation;

public final class PriceInfo {
    public final double price;
    public final int priority;

    public PriceInfo(double cpmPrice, int priority) {
        this.price = cpmPrice;
        this.priority = priority;
    }
}
