/*
 * Reports user actions in the app as analytics events through MobclickAgent. Each public report
 * method gets a fresh map from getCommonMap holding the user id, user name and a formatted
 * timestamp. Some methods then add event-specific keys before handing the event id and map to
 * report. The event ids and parameter keys are string constants in the companion, and callers
 * reach the one shared instance through instance or getInstance. The date formatter is the only
 * state kept between calls.
 */
package com.selvidex.cunlintao.constants

import com.lormetor.lib_common.base.MyApp
import com.lormetor.lib_common.data.UserModel
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The private constructor leaves the lazy companion property as the only way to get an object, so
 * every caller shares one formatter.
 */
class ReportUMEventModel private constructor(){

    companion object{
        /**
         * SYNCHRONIZED makes threads that race on first access all receive the same single
         * instance.
         */
        val instance: ReportUMEventModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ReportUMEventModel() }
        /**
         * The property instance already compiles to a getInstance() getter for Java callers, so
         * this function is renamed on the JVM to instanceOf to avoid two methods with the same
         * signature.
         */
        @JvmName("instanceOf") fun getInstance() = instance

        /**
         * Event ids are sent to the analytics service verbatim, so changing a value starts a
         * separate event series there instead of renaming the existing one.
         */
        const val event_enter_circle_page = "enter_circlepage"

        const val event_sub_circle = "sub_circle"

        const val event_enter_luckdraw_page = "enter_luckdraw"

        const val event_click_start_luckdraw_btn = "click_start_luckdraw_btn"

        const val event_want_get_activities_numbers = "want_get_activities_numbers"

        const val event_enter_nyuangou_page = "enter_nyuangou_page"

        const val event_enter_lingyuanpin_page = "enter_lingyuanpin_page"

        const val event_start_lingyuanpin = "start_lingyuanpin"

        const val event_lingyuanpin_invitefriends = "lingyuanpin_invitefriends"

        const val event_enter_knowledge_page = "enter_knowledge_page"

        const val event_see_knowledge_detail = "see_knowledge_detail"

        const val event_enter_limtedpromotion_page = "enter_limtedpromotion_page"

        const val event_enter_goods_detail_page = "enter_goods_detail_page"

        const val event_per_sub_order = "per_sub_order"

        const val event_formal_sub_order = "formal_sub_order"

        const val event_add_cart = "add_cart"

        const val event_enter_calendar_page = "enter_calendar_page"

        const val event_enter_orderlist_page = "enter_orderlist_page"

        const val event_enter_complaintlist_page = "enter_complaintlist_page"

        const val event_add_complaint = "add_complaint"

        const val event_enter_customer_management_page = "enter_customer_management_page"

        const val event_enter_product_management_page = "enter_product_management_page"

        const val event_enter_areaorder_page = "enter_areaorder_page"




        /**
         * Parameter keys share the clt_ prefix, and none of the event-specific keys repeats a
         * common key, so adding them never overwrites the user or time entries.
         */
        const val params_clt_userId = "clt_userId"

        const val params_clt_userName = "clt_userName"

        const val params_clt_activities_type = "clt_activities_type"

        const val params_clt_lingyunpin_id = "clt_lingyunpin_id"

        const val params_clt_knowledge_id = "clt_knowledge_id"

        const val params_clt_luckdraw_type = "clt_luckdraw_type"

        const val params_clt_goods_id = "clt_goods_id"

        const val params_clt_goods_type = "clt_goods_type"

        const val params_clt_ordersub_type = "clt_ordersub_type"

        const val params_clt_createTime = "clt_createTime"
    }

    /**
     * The pattern gives a local date then a 24-hour time, so a call at 2:05:09 in the afternoon
     * yields a string ending in 14:05:09.
     */
    private val df=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Returns a new HashMap on each call, so callers can add their own keys without affecting any
     * other event's parameters.
     */
    fun getCommonMap():MutableMap<String,Any>{
        val commonMap=HashMap<String, Any>()
        // The id and name are stored as strings whatever their source type.
        commonMap.put(params_clt_userId,UserModel.getInstance().userId.toString())
        commonMap.put(params_clt_userName,UserModel.getInstance().userName.toString())
        // The timestamp is taken when the map is built, which is just before the event is
        // reported.
        val createTime=df.format(Date())
        commonMap.put(params_clt_createTime,createTime)

        return commonMap
    }

    /**
     * Sends the event with the application context from MyApp, so it can be called from any screen
     * without passing an Activity.
     */
    fun report(eventId:String,map:Map<String, Any>){
        MobclickAgent.onEventObject(MyApp.context,eventId,map)
    }

    /**
     * 进入圈子界面
     */
    fun reportEnterCirclepage(){
        report(event_enter_circle_page,getCommonMap())
    }

    /**
     * 订阅圈子
     */
    fun reportSubCircle(){
        report(event_sub_circle,getCommonMap())
    }

    /**
     * 进入抽奖界面
     */
    fun reportEnterLuckdrawPage(){
        report(event_enter_luckdraw_page,getCommonMap())
    }

    /**
     * 点击开始抽奖按钮
     */
    fun reportClickStartLuckdrawBtn(type:Int){
        val map=getCommonMap()
        // The Int is stored as a number rather than a string, since the map's values are typed
        // Any.
        map.put(params_clt_luckdraw_type,type)
        report(event_click_start_luckdraw_btn,map)
    }

    /**
     * 想获取抽奖次数
     */
    fun reportWantGetActivitiesNumbers(type: Int){
        val map=getCommonMap()
        map.put(params_clt_activities_type,type)
        report(event_want_get_activities_numbers,map)
    }

    /**
     * 进入N元购界面
     */
    fun reportEnterNyuangouPage(){
        report(event_enter_nyuangou_page,getCommonMap())
    }

    /**
     * 进入零元拼
     */
    fun reportEnterLingyuanpinPage(){
        report(event_enter_lingyuanpin_page,getCommonMap())
    }

    /**
     * 开团
     */
    fun reportStartLingyuanpin(id:String?){
        val map=getCommonMap()
        // Calling toString on a null String? yields the text "null", so a missing id is still sent
        // as a value.
        map.put(params_clt_lingyunpin_id,id.toString())
        report(event_start_lingyuanpin,map)
    }

    /**
     * 零元拼邀请好友
     */
    fun reportLingyuanpinInvitefriends(){
        report(event_lingyuanpin_invitefriends,getCommonMap())
    }

    /**
     * 进入知识界面
     */
    fun reportEnterKnowledgePage(){
        report(event_enter_knowledge_page,getCommonMap())
    }

    /**
     * 查看文章详情
     */
    fun reportSeeknowledgeDetail(id:String?){
        val map=getCommonMap()
        map.put(params_clt_knowledge_id,id.toString())
        report(event_see_knowledge_detail,map)
    }

    /**
     * 进入限时折扣界面
     */
    fun reportEnterLimtedpromotionPage(){
        report(event_enter_limtedpromotion_page,getCommonMap())
    }

    /**
     * 进入商品详情
     */
    fun reportEnterGoodsDetailPage(id:String?,goodType:Int){
        val map=getCommonMap()
        map.put(params_clt_goods_id,id.toString())
        // The goods type goes in as an Int while the id goes in as a string.
        map.put(params_clt_goods_type,goodType)
        report(event_enter_goods_detail_page,map)
    }

    /**
     * 购买商品，未生成订单
     */
    fun reportPerSubOrder(orderSubType:Int,goodType:Int){
        // Uses the same keys as reportFormalSubOrder; only the event id separates a purchase
        // started without an order from one that created an order.
        val map=getCommonMap()
        map.put(params_clt_ordersub_type,orderSubType)
        map.put(params_clt_goods_type,goodType)
        report(event_per_sub_order,map)
    }

    /**
     * 添加购物车
     */
    fun reportAddCart(id: String?){
        val map=getCommonMap()
        map.put(params_clt_goods_id,id.toString())
        report(event_add_cart,map)
    }

    /**
     * 进入三门界面
     */
    fun reportEnterCalendarPage(){
        report(event_enter_calendar_page,getCommonMap())
    }

    /**
     * 进入订单列表
     */
    fun reportEnterOrderlistPage(){
        report(event_enter_orderlist_page,getCommonMap())
    }

    /**
     * 进入投诉列表界面
     */
    fun reportEnterComplaintlistPage(){
        report(event_enter_complaintlist_page,getCommonMap())
    }

    /**
     * 添加投诉
     */
    fun reportAddComplaint(){
        report(event_add_complaint,getCommonMap())
    }

    /**
     * 进入客户管理界面
     */
    fun reportEnterCustomerManagementPage(){
        report(event_enter_customer_management_page,getCommonMap())
    }

    /**
     * 进入商品管理界面
     */
    fun reportEnterProductManagementPage(){
        report(event_enter_product_management_page,getCommonMap())
    }

    /**
     * 进入该站区范围订单
     */
    fun reportEnterAreaOrderPage(){
        report(event_enter_areaorder_page,getCommonMap())
    }

    /**
     * 购买商品，确定生成订单
     */
    fun reportFormalSubOrder(orderSubType:Int,goodType:Int){
        // Mirrors reportPerSubOrder with the formal event id, so the two events can be counted
        // against each other.
        val map=getCommonMap()
        map.put(params_clt_ordersub_type,orderSubType)
        map.put(params_clt_goods_type,goodType)
        report(event_formal_sub_order,map)
    }




}
