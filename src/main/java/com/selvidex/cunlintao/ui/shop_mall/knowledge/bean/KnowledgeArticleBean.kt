/*
 * Holds one knowledge article; it is Serializable, so it can be passed whole in an Intent or
 * Bundle.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge.bean

import java.io.Serializable

/**
 * Only isshow and watchnums are var, so those two can be updated in place.
 */
data class KnowledgeArticleBean(
        //该知识id
        val id: String,
        //所属类型
        val type_id: String,
        //文章标题
        val title: String,
        //图片，为空表示不显示图片
        val knowledgeimage: String?,
        //内容
        val content: String,
        var isshow: String,
        //浏览量
        var watchnums: Int,
        //添加时间
        val createtime: Long,
        //简介
        val intro: String?,
        //外链地址
        val link: String?
) : Serializable
