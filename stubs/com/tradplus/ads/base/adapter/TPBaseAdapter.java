// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.adapter;

/** A network adapter inside the mediation; it answers its load through mLoadAdapterListener. */
public abstract class TPBaseAdapter {
    public TPLoadAdapterListener mLoadAdapterListener;

    public interface OnC2STokenListener {

    }
}
