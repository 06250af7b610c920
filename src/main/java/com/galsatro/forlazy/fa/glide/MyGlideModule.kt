package com.galsatro.forlazy.fa.glide

import com.bumptech.glide.module.AppGlideModule

/**
 * All Glide setup is inherited from AppGlideModule, and this subclass adds nothing.
 */
class MyGlideModule : AppGlideModule()
