/*
 * Empty class with no members, kept by @Keep during shrinking.
 */
package com.galsatro.forlazy.myads.toponCustom

import androidx.annotation.Keep

@Keep
class ToponNotify
