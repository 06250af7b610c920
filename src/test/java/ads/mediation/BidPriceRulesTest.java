package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The price rules the bid loaders rest on: the waterfall's price order, a price's show rate, and the
 * price a client-side bid must beat (the loaded ads' price table).
 */
public class BidPriceRulesTest {

    private static List<Double> prices(List<BidItem> items) {
        List<Double> out = new ArrayList<>();
        for (BidItem item : items) {
            out.add(item.price);
        }
        return out;
    }

    @Test
    public void theWaterfallTriesTheHighestPriceFirst() {
        List<BidItem> items = new ArrayList<>();
        for (double price : new double[] {0.5, 2.0, 1.2}) {
            BidItem item = new BidItem();
            item.price = price;
            items.add(item);
        }
        items.sort(new PriceSorter(0));
        assertEquals(List.of(2.0, 1.2, 0.5), prices(items));
        items.sort(new PriceSorter(1));
        assertEquals(List.of(0.5, 1.2, 2.0), prices(items));
    }

    @Test
    public void aPriceIsHealthyOnItsLastTenShows() {
        ShowRateTracker tracker = new ShowRateTracker(1.0);
        for (int i = 0; i < 3; i++) {
            tracker.recordSuccess();
        }
        // Too few shows to judge, however good.
        assertEquals(1.0, tracker.getSuccessRate(), 1e-9);
        assertFalse(tracker.isHealthy());
        tracker.recordFailure();
        assertEquals(0.75, tracker.getSuccessRate(), 1e-9);
        assertTrue(tracker.isHealthy());
        assertFalse(tracker.isWindowExpired());
        // Ten shows fill the window; the next three take the place of the three first successes.
        for (int i = 0; i < 9; i++) {
            tracker.recordFailure();
        }
        assertEquals(0.0, tracker.getSuccessRate(), 1e-9);
        assertFalse(tracker.isHealthy());
        tracker.recordSuccess();
        assertEquals(0.1, tracker.getSuccessRate(), 1e-9);
    }

    @Test
    public void aBidMustBeatTheBestPriceOfTheOtherLoadedAds() {
        RecordStore table = new RecordStore() {};
        table.upsert("pangle", "unit1", "a", 2, 1.5, false);
        table.upsert("topon", "unit1", "b", 2, 2.5, false);
        assertEquals(1.5, table.maxValueExcluding("topon", "unit1", "b"), 1e-9);
        assertEquals(2.5, table.maxValue(), 1e-9);
        // A lower price of the same ad stands only when forced.
        table.upsert("topon", "unit1", "b", 2, 1.0, false);
        assertEquals(2.5, table.maxValue(), 1e-9);
        table.upsert("topon", "unit1", "b", 2, 1.0, true);
        assertEquals(1.5, table.maxValue(), 1e-9);
        table.remove("pangle", "unit1", "a", 2);
        assertEquals(1.0, table.maxValue(), 1e-9);
        // Ads of sort order 5 count only when every status is asked for.
        table.upsert("mintegral", "unit1", "c", 5, 9.0, false);
        assertEquals(1.0, table.maxValue(), 1e-9);
        assertEquals(9.0, table.maxValueByStatus(null), 1e-9);
    }
}
