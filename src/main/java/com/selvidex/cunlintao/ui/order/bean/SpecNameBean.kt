/*
 * Names one spec group by spec_name and spec_id and holds that group's SpecOneBean values.
 */
package com.selvidex.cunlintao.ui.order.bean

data class SpecNameBean(var spec_name:String,var spec_id:String,var spec_value:List<SpecOneBean>)
