/*
 * Empty class with no properties or members declared.
 */
package com.selvidex.cunlintao.ui.order.bean

class OrderTakeGoodsBean
