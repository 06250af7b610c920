/*
 * Empty marker interface that ActivityInjectListener casts a generated component to.
 */
package com.galsatro.forlazy.fa.home;

public interface ActivityComponent {
}
