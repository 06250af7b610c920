package com.galsatro.forlazy.features.train.controller;

import kotlinx.coroutines.H0_2;

/**
 * Holds a job and a flag; nothing here keeps active in step with job, and it starts false.
 */
public final class CoroutineJobHolder {
    public H0_2 job;
    public boolean active=false;
}
