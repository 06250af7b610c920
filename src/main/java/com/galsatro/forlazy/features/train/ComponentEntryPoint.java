/*
 * Empty marker interface that BaseHiltFragment casts its generated component to during attach.
 */
package com.galsatro.forlazy.features.train;

public interface ComponentEntryPoint {
}
