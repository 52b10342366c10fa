/*
 * Class with an empty body and no constructor parameters.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

class SendOrderBean
