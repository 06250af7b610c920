/*
 * Shared, lazily created instances: netServiceLazy and localDbLazy each run their factory once, on
 * first access, through Kotlin's default synchronized lazy, and return the same object afterwards.
 */
package com.galsatro.forlazy.features.train.repository.api;

import ads.ProviderFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import ads.mediation.ServiceFactory;

import org.jetbrains.annotations.NotNull;

public final class TrainApiSingletons {

  @NotNull
  public static final Lazy netServiceLazy = LazyKt.lazy(new ServiceFactory(12));

  @NotNull
  public static final Lazy localDbLazy = LazyKt.lazy(new ProviderFunction(10));
}
