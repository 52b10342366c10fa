/*
 * Empty type with no properties or behaviour of its own.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.bean

class ApplyRewardBean
