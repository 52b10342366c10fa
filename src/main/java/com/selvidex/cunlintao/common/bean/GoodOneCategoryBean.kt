package com.selvidex.cunlintao.common.bean

/**
 * 商品分类一级标签
 */
data class GoodOneCategoryBean(

    var id: String,//主键id
    var name: String,//分类名称
    var image: String,//分类图片
    var level: String,//分类等级[0=问题类型,1=一级分类,2=二级分类]
    var pid: String,//父级id
    var ishot: String,//是否推荐[1=是,2=否]
    var spacer: String,//分级符号
    var childlist: MutableList<GoodTwoCategoryBean>?,//二级分类
    var hotlist: MutableList<ItemGoodCategoryBean>?//该分类下商品
)
