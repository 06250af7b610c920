// Stand-in for material's clear-text end icon delegate (b_2), a class of the material components library (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package com.google.android.material.textfield;

public class b_2 {
    public void t(boolean animate) {
    }
}
