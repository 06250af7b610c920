/*
 * Three-argument callback routed by kind. Kind 0 forwards the target and the arguments to
 * onConfirmNotifyOff. Any other kind passes the first argument as a Throwable to the target
 * UpdateWeightTransaction and ignores the other two.
 */
package com.galsatro.forlazy.features.train.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.reminder.OnceReminderDialog;

import transaction.UpdateWeightTransaction;

public final class TrainResultCallback implements Function3 {

  public final int kind;

  public final Object target;

  public TrainResultCallback(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch(kind) {
      case 0:
        // A mismatched type throws ClassCastException, while a null passes the casts.
        return TrainResultActivity.NotificationOffDialogCoroutine.onConfirmNotifyOff(
            (TrainResultActivity)target,
            (OnceReminderDialog)p1,
            (Integer)p2,
            (Integer)p3
        );
      default:
        ((UpdateWeightTransaction)target).invoke((Throwable)p1);
        return Unit.INSTANCE;
    }
  }
}
