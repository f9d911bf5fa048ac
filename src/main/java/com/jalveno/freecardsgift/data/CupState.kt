/*
 * Mutable value holder: a has-ball flag plus ball and cup integers.
 */
package com.jalveno.freecardsgift.data

data class CupState(var hasBall: Boolean, var ball: Int, var cup: Int)
