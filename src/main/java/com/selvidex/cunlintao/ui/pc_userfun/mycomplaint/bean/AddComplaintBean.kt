/*
 * Declares a type only, with no fields or methods.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean

class AddComplaintBean
