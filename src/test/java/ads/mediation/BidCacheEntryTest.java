package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The bid cache's rules: which cached bids may still be used, and what a cached bid turns into. */
public class BidCacheEntryTest {

    private static BidCacheEntry cached(long age, double price, String creative) {
        BidCacheEntry entry = new BidCacheEntry();
        entry.update("placement-1", 22, 3);
        entry.setPrice(price);
        entry.setCreativeId(creative);
        entry.setAdUnitId("unit-1");
        entry.setSourceName("pangle");
        entry.setPayload("token");
        entry.setCachedTime(System.currentTimeMillis() - age);
        return entry;
    }

    @Test
    public void aBidIsUsableForADayWithPriceAndCreative() {
        long hour = 3_600_000L;
        BidCacheEntry fresh = cached(23 * hour, 1.25, "creative-1");
        assertFalse(fresh.isExpired());
        assertTrue(fresh.isValid());
        assertTrue(fresh.isReady());

        BidCacheEntry stale = cached(25 * hour, 1.25, "creative-1");
        assertTrue(stale.isExpired());
        assertFalse(stale.isValid());

        assertFalse(cached(hour, 0.0, "creative-1").isValid());
        assertFalse(cached(hour, 1.25, "").isValid());
        // Never stored: a cached time of 0 reads as expired.
        assertTrue(new BidCacheEntry().isExpired());
    }

    @Test
    public void aCachedBidBecomesABidItemAtItsPrice() {
        BidItem bid = cached(0L, 2.5, "creative-2").toBidResult();
        assertEquals(2.5, bid.price, 0.0);
        assertEquals("creative-2", bid.creativeId);
        assertEquals("unit-1", bid.adUnitId);
        assertEquals("pangle", bid.sourceName);
        assertEquals("token", bid.payload);
    }
}
