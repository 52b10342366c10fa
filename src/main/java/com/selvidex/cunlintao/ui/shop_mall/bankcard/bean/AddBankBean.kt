/*
 * Empty class with no fields or members, so its instances carry no data.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.bean

class AddBankBean
