package com.selvidex.cunlintao.common.bean

//商品信息
data class GoodInfoBean(
    var goods_id: String,	 //商品id
    var goods_name: String,	 //商品名称
    var category_id: String,	 //所属分类
    var firstimage: String,	 //商品封面
    var images: List<String>,	 //商品图片列表
    var subject_type: String,	 //跳转类型
    var subject_id: String,	 //跳转id
    var purchaseprice: String,	 //供货底价
    var underlinedprice: String,	 //商品划线原价
    var isshow: String,	 //是否显示
    var isrecommend: String,	 //是否推荐
    var isonsale: String,	 //是否上架
    var spec_type: String,	 //是否展开多规格
    var deduct_stock_type: String,	 //库存扣减方式(0:下单减库存，1:付款减库存)
    var sales_initial: String,	 //初始销量
    var sales_actual: String,	 //实际销量
    var goods_sort: String,	 //排序
    var isfreeship: Int,	 //是否免邮
    var delivery_id: String,	 //所属模板
    var goods_status: String,	 //状态  1:正常 2:异常
    var is_delete: String,	 //是否虚拟删除
    var createtime: String,	 //创建时间
    var updatetime: String,  //最后修改时间
    var image: String,	 //大图
    var content_url: String,	 //商品详情页链接
    val goods_n_price: String?, //市场价
    val goods_sale_price: String?,//售价（只有启用多规格会有=最小值 如1001XX）

    var spec: MutableList<GoodDetailSpecBean>
) {
}
