/*
 * Returns today's total water intake from the hydration controller.
 */
package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.base.templatemodel.HydrationController

suspend fun fetchWaterIntake() =  HydrationController.getTotalDailyIntake()
