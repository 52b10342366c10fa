/*
 * Pairs an integer update state with a progress value.
 */
package com.selvidex.cunlintao.ui.update

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class UpdateStateEvent(var state: Int, var progress: Int)
