/*
 * Runnable for TrainHomeWithMultipleFragment. Kind 0 clears refreshPending and then calls refresh,
 * and any other kind runs LoadDataCoroutine.runSecondStep on the fragment.
 */
package com.galsatro.forlazy.features.train.ui;

public final class TrainPostRunnable implements Runnable {

  public final int kind;

  public final TrainHomeWithMultipleFragment fragment;

  public TrainPostRunnable(TrainHomeWithMultipleFragment fragment, int kind) {
    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch(kind) {
      case 0:
        fragment.refreshPending = false;
        fragment.refresh();
        break;
      default:
        LoadDataCoroutine.runSecondStep(fragment);
        break;
    }
  }
}
