package com.selvidex.cunlintao.ui.login.bean

data class UserInfoEntity(
    //id
    var id:String,
    //名称
    var username:String,
    //电话
    var mobile:String,
    //头像
    var avatar:String,
    //用户类型
    var user_type:Int,
    //店铺ID
    var subject_id:String,
    //邀请id
    var invitation_code:String,
    //积分
    var integral:String,
    //抽奖机会
    var lottery_nums:String,

    //管理ID
    var manager_id:String,
    //token
    var token:String,
    //用户ID
    var user_id:String,
    //token创建时间
    var createtime:String,
    //token到期时间
    var expiretime:String,
    //token到期时间戳
    var expires_in:String,

    var realname:String,
    var zhuzhi:String,
    var manager_name:String,
    var manager_area:String,

    var pid:String,
    var cid:String,
    var coid:String,
    var tid:String,
    var vid:String,

    //绑定银行卡
    var has_card:Int
)
