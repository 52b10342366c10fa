/*
 * Holds a list of SpecNameBean groups next to a separate flat list of SpecOneBean values.
 */
package com.selvidex.cunlintao.ui.order.bean

data class SpecBean(var spec:List<SpecNameBean>,var spec_value:List<SpecOneBean>)
