/*
 * Holds one spec value: its id, its text (a String, unlike the list-typed spec_value fields) and
 * SpaceItemBean entries.
 */
package com.selvidex.cunlintao.ui.order.bean

data class SpecOneBean(var spec_value_id:String,var spec_value:String,var data:List<SpaceItemBean>)
