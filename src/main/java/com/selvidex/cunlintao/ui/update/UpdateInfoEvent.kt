/*
 * Carries an update download URL and an optional, nullable description.
 */
package com.selvidex.cunlintao.ui.update

data class UpdateInfoEvent(var updateUrl: String, var updateDesc: String?)
