package factory;

import retained.RetainedLifecycle;

/**
 * The retained lifecycle of one activity-retained component.
 */
public final class RetainedLifecycleState implements RetainedLifecycle {
}
