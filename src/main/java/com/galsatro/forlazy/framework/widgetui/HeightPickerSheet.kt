package com.galsatro.forlazy.framework.widgetui

/** The height sheet of the profile and the recipe survey: the weight sheet's wheels, bound with bindHeight. */
typealias HeightPickerSheet = WeightPickerSheet
