/*
 * Declares an empty ViewModel that adds no state or behavior beyond the base class.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.lifecycle.ViewModel;

public class HydrationViewModel extends ViewModel {
}
