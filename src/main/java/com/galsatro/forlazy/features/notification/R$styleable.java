/*
 * Exposes a single public static array, attributes, holding fifteen fixed int constants that are
 * read by index.
 */
package com.galsatro.forlazy.features.notification;

public final class R$styleable {
    public static final int[] attributes = {2130968769, 2130968772, 2130969332, 2130969778, 2130969905, 2130970148, 2130970166,
            2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292};
}
