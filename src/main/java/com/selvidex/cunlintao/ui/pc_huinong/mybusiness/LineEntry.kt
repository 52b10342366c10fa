package com.selvidex.cunlintao.ui.pc_huinong.mybusiness

import com.github.mikephil.charting.data.Entry

/**
 * 余额变动折线图的一个点：x 为序号（从 1 开始），y 为变动金额，label 为标记框显示的文字
 */
class LineEntry(x: Int, y: Float, label: String) : Entry(x.toFloat(), y, label)
