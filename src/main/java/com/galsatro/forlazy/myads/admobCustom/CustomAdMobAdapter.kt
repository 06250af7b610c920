/*
 * Subclass of Adapter that adds no members of its own.
 */
package com.galsatro.forlazy.myads.admobCustom

import com.openmediation.sdk.api.admobCustom.Adapter

class CustomAdMobAdapter : Adapter()
