/*
 * Empty class that declares no fields, methods or constructor parameters.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

class OrderRefundBean
