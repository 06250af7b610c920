/*
 * Mutable holder pairing a coroutine Job, null by default, with an active flag that starts false.
 */
package com.galsatro.forlazy.features.train.controller;

import kotlinx.coroutines.Job;


public final class CoroutineJobHolder {
    public Job job;
    public boolean active=false;
}
