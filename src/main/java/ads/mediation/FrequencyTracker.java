/*
 * Keeps process-wide ad bookkeeping in two static in-memory maps. presentedAds records, per ad
 * network and then per ad type, whether labels are shown. clickCounts counts, per ad slot, how
 * many times a slot's text matched the placement rule held in AppContextHolder. matchesRule does
 * the counting, and slotExceedLimit reports a slot as capped once its count reaches ten, but only
 * while a rule with a non-zero mode is set.
 */
package ads.mediation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.CharsKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FrequencyTracker {
    /**
     * The check is >=, so the tenth counted match already puts a slot over the limit.
     */
    private static final int MAX_AD_SLOT_LABELS = 10;
    public static final LinkedHashMap presentedAds = new LinkedHashMap();
    public static final LinkedHashMap clickCounts = new LinkedHashMap();

    public static void setLabelsShow(int adType, int adNetwork, boolean adShown) {
        LinkedHashMap ads = presentedAds;
        Integer key = adNetwork;
        // The inner map is created on first use for each network. A later call with the same
        // network and type overwrites the stored flag.
        Object labels = ads.get(key);
        if (labels == null) {
            labels = new LinkedHashMap();
            ads.put(key, labels);
        }

        ((Map) labels).put(adType, adShown);
    }

    public static boolean isLabelsShow(int adType, int adNetwork) {
        Map labels = (Map) presentedAds.get(adNetwork);
        if (labels == null) {
            return false;
        }
        // An unknown network or type reads as false.
        Boolean shown = (Boolean) labels.get(adType);
        return shown != null ? shown.booleanValue() : false;
    }

    public static boolean slotExceedLimit(final @NotNull String slotLabel) {
        // With no rule, or a rule in mode 0, nothing is ever capped, even if counts remain from an
        // earlier rule.
        if (!isFiltering())
            return false;
        if (kotlin.text.StringsKt.isBlank(slotLabel))
            return false;
        // Example: after ten matches for slot "x" the count is 10, and 10 >= 10 returns true;
        // after nine matches it returns false.
        int count = ((Number) clickCounts.getOrDefault(slotLabel, 0)).intValue();
        return count >= MAX_AD_SLOT_LABELS;
    }

    /**
     * Modes: 1 tests the rule's regex against the whole text, 2 compares the text
     * case-insensitively with the label list, and 3 accepts either; every other mode, including 0,
     * never matches. Null or blank text returns false and counts nothing.
     */
    public static boolean matchesRule(String adSlotText, @NotNull String adSlot) {
        if (adSlotText != null && !kotlin.text.StringsKt.isBlank(adSlotText)) {
            PlacementRule rule = AppContextHolder.placementRule;
            if (rule == null) {
                return false;
            }
            boolean matched;

            switch (rule.getMode()) {
            case 1: {
                String pattern = rule.getPattern();
                if (pattern != null && !kotlin.text.StringsKt.isBlank(pattern)) {
                    try {
                        matched = new Regex(pattern).matches(adSlotText);
                    } catch (Exception e) {
                        matched = false;
                    }
                } else {
                    matched = false;
                }
                break;
            }
            case 2:
                matched = matchesAnyLabel(adSlotText, rule.getLabels());
                break;
            case 3: {
                String pattern = rule.getPattern();
                boolean regexMatched;
                if (pattern != null && !kotlin.text.StringsKt.isBlank(pattern)) {
                    try {
                        regexMatched = new Regex(pattern).matches(adSlotText);
                    } catch (Exception e) {
                        regexMatched = false;
                    }
                } else {
                    regexMatched = false;
                }

                // The regex is tried first; the label list is checked only when the regex fails.
                matched = regexMatched || matchesAnyLabel(adSlotText, rule.getLabels());
                break;
            }
            default:
                matched = false;
            }

            // A match is counted under adSlot, not under adSlotText. A blank adSlot still returns
            // the match but leaves the counts unchanged.
            if (matched && !kotlin.text.StringsKt.isBlank(adSlot)) {
                clickCounts.put(adSlot, ((Number) clickCounts.getOrDefault(adSlot, 0)).intValue() + 1);
            }

            return matched;
        } else {
            return false;
        }
    }

    /**
     * Returns true at the first label equal to adLabel ignoring case, and a null or empty list
     * gives false. A null adLabel matches only a null entry in the list.
     */
    public static boolean matchesAnyLabel(String adLabel, List labels) {
        if (labels != null && !labels.isEmpty()) {
            Iterator iterator = labels.iterator();

            boolean equal;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                String label = (String) iterator.next();
                if (adLabel != null && label != null) {
                    equal = StringsKt.equals(adLabel, label, true);
                } else if (adLabel == label) {
                    equal = true;
                } else if (adLabel != null && label != null && adLabel.length() == label.length()) {
                    int length = adLabel.length();
                    int index = 0;

                    while (true) {
                        if (index >= length) {
                            equal = true;
                            break;
                        }

                        if (!CharsKt.equals(adLabel.charAt(index), label.charAt(index), true)) {
                            equal = false;
                            break;
                        }

                        ++index;
                    }
                } else {
                    equal = false;
                }
            } while (!equal);

            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when a rule exists and its mode is non-zero.
     */
    public static boolean isFiltering() {
        PlacementRule rule = AppContextHolder.placementRule;
        return rule != null && rule.getMode() != 0;
    }

    // The same bookkeeping under the names the load gates call.
    public static boolean isConfigured() {
        return isFiltering();
    }

    public static void recordShown(int adType, int adNetwork, boolean adShown) {
        setLabelsShow(adType, adNetwork, adShown);
    }

    public static boolean wasShown(int adType, int adNetwork) {
        return isLabelsShow(adType, adNetwork);
    }

    public static boolean checkAndCount(String adSlotText, @NotNull String adSlot) {
        return matchesRule(adSlotText, adSlot);
    }

    /**
     * Returns the cap check from slotExceedLimit, the same result as isFrequencyCapped.
     */
    public static boolean matchesAny(@NotNull String slotLabel) {
        return slotExceedLimit(slotLabel);
    }

    public static boolean isFrequencyCapped(@NotNull String slotLabel) {
        return slotExceedLimit(slotLabel);
    }
}
