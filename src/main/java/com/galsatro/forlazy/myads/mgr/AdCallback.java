/*
 * Declares a single no-argument action that returns nothing.
 */
package com.galsatro.forlazy.myads.mgr;

public interface AdCallback {
    /**
     * 执行动作
     */
    public abstract void execute();
}
