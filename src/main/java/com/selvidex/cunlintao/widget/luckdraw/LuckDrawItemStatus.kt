/*
 * Contract for an item that implementers switch between focused and unfocused states.
 */
package com.selvidex.cunlintao.widget.luckdraw

interface LuckDrawItemStatus {
    fun setFocus(isFocused: Boolean)
}
