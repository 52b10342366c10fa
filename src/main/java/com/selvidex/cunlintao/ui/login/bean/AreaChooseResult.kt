/*
 * Carries five code and name pairs numbered 1 to 5 as one Serializable object; each field starts
 * empty but accepts null.
 */
package com.selvidex.cunlintao.ui.login.bean

import java.io.Serializable

class AreaChooseResult : Serializable {
    var areaCode1: String? = ""
    var areaCode2: String? = ""
    var areaCode3: String? = ""
    var areaCode4: String? = ""
    var areaCode5: String? = ""
    var areaName1: String? = ""
    var areaName2: String? = ""
    var areaName3: String? = ""
    var areaName4: String? = ""
    var areaName5: String? = ""


}
