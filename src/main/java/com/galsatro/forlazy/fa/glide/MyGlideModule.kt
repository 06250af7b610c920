package com.galsatro.forlazy.fa.glide

import glidemodule.GlideModuleBase

/**
 * All Glide setup is inherited from GlideModuleBase, and this subclass adds nothing.
 */
class MyGlideModule : GlideModuleBase()
