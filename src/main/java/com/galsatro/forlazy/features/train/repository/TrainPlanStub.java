/*
 * Declares an empty final class with no members.
 */
package com.galsatro.forlazy.features.train.repository;

public final class TrainPlanStub {}
