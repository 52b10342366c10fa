/*
 * Holds an area's id, code and name as mutable strings, compared by value.
 */
package com.selvidex.cunlintao.ui.login.bean

data class AreaBean(var id: String, var area_code: String, var name: String)
