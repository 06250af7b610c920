/*
 * Returns whatever HydrationController.getTotalDailyIntake reports, with no conversion.
 */
package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.base.templatemodel.HydrationController

suspend fun drinkIntake(): Int {
    return HydrationController.getTotalDailyIntake()
}
