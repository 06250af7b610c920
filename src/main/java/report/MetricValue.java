/*
 * Mutable holder; name starts empty and the boxed weight starts null.
 */
package report;

public final class MetricValue {
    public double   score;
    public int      count;
    public String name   = "";
    public Double   weight;
}
