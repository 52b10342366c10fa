/*
 * Holds one nullable, mutable id. As a data class it gets value equality and copy.
 */
package com.selvidex.cunlintao.ui.order.bean

data class OrderCancelBean(var id: String?)
