package weight;

/**
 * Posted on the flow bus under this class's name; the report tab opens its weight sheet on it
 * (BindingAction case 9).
 */
public final class WeightUpdate {
}
