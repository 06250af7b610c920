package com.galsatro.forlazy.myads.event;

/**
 * Callback interface for ad value updates.
 */
public interface AdValueListener {

    /**
     * Invoked with an ad revenue value.
     *
     * @param value The revenue value.
     */
    public abstract void onRevenue(double value);

    /**
     * Invoked with a load result.
     */
    public abstract void onLoadResult(boolean isLoaded);
}
