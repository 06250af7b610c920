/*
 * Empty final class with no fields or methods.
 */
package com.galsatro.forlazy.features.train.controller;

public final class TrainPlaceholder {
}
