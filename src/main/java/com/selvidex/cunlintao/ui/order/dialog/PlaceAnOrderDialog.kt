/*
 * Shows a bottom popup where a shopper picks a product's specification and quantity before
 * confirming. onCreate binds the views, then branches on specType. For "10" it shows the single
 * spec's image, price and stock and hides the spec rows. For "20" it fills a first-level chip list
 * and, through onSelectOne and onSelectTwo, a dependent second-level list whose chosen item drives
 * the image, price, stock and selection summary. The two lists and their adapters' selectPosition
 * fields hold the selection state, and the confirm button passes the whole dialog to a separate
 * listener.
 */
package com.selvidex.cunlintao.ui.order.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormetor.lib_common.utils.DensityUtils
import com.lormetor.lib_common.widgets.FlowLayoutManager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodDetailSpecBean
import com.selvidex.cunlintao.ui.order.bean.SpaceItemBean
import com.selvidex.cunlintao.ui.order.bean.SpecBean
import com.selvidex.cunlintao.ui.order.bean.SpecOneBean
import com.selvidex.cunlintao.widget.decoration.SpecItemDecoration
import com.lxj.xpopup.core.BottomPopupView

/**
 * specType "20" requires multiSpecBean to be non-null, because onCreate dereferences it with !!.
 * oneSpecBean is only read for "10". actionType, specType, listener, tvNumber and the second-level
 * list and adapter are internal rather than private, so other code in the module can read them.
 */
class PlaceAnOrderDialog(    context: Context,
                             internal val actionType: Int,
                             internal val specType: String?,  //10 无规格 20有规格
                             private val oneSpecBean: GoodDetailSpecBean?,
                             private val multiSpecBean: SpecBean?,
                             internal val listener: OnSelectSpecListener?
    ):BottomPopupView(context){

    //空白处
    private lateinit var viewPlace: View
    //关闭
    private lateinit var ivClose: ImageView
    //商品图片
    private lateinit var ivGoodImage: ImageView
    //商品价格
    private lateinit var tvPrice: TextView
    //库存
    private lateinit var tvStock: TextView
    //选择规格
    private lateinit var tvSelectSpec: TextView
    //一级布局
    private lateinit var llSpec1: LinearLayout
    //规格名称
    private lateinit var tvSpecName1: TextView
    //第一规格
    private lateinit var rvSpec1: RecyclerView
    //二级布局
    private lateinit var llSpec2: LinearLayout
    //规格名称
    private lateinit var tvSpecName2: TextView
    //第二规格
    private lateinit var rvSpec2: RecyclerView
    //减
    private lateinit var tvSubNumber: TextView
    //数量
    internal lateinit var tvNumber: EditText
    //加
    private lateinit var tvAddNumber: TextView
    //确认
    private lateinit var btnSure: TextView

    //第一个规格
    private val oneSpecList = mutableListOf<SpecOneBean>()
    /**
     * Created only in the "20" branch, so reading this lateinit field for any other specType
     * throws. onSelectTwo reads its selectPosition to name the first-level choice.
     */
    private lateinit var oneSpecAdapter: OneSpecAdapter
    //第二个规格
    internal val twoSpecList = mutableListOf<SpaceItemBean>()
    /**
     * Holds the second-level options of the currently chosen first-level item; onSelectOne
     * replaces its contents on every first-level selection.
     */
    internal lateinit var twoSpecAdapter: TwoSpecAdapter

    override fun onCreate() {
        super.onCreate()
        // Must run first, because every lateinit view used below is assigned there.
        findView()
        if("10" ==  specType){
            //无规格商品
            tvSelectSpec.visibility = View.GONE
            llSpec1.visibility = View.GONE
            llSpec2.visibility = View.GONE
            Glide.with(context).load(oneSpecBean?.spec_image).into(ivGoodImage)
            tvPrice.text = oneSpecBean?.goods_price
            tvStock.text = "库存${oneSpecBean?.stock_num}件"
            tvSelectSpec.text = ""
        }
        else if("20" ==  specType){
            tvSelectSpec.visibility = View.VISIBLE
            llSpec1.visibility = View.VISIBLE
            // A spec list with only one entry sets only the first name, and tvSpecName2 keeps its
            // layout text.
            if(multiSpecBean!!.spec!=null){
                if(multiSpecBean.spec.size>=1){
                    tvSpecName1.text = multiSpecBean.spec[0].spec_name
                }
                if(multiSpecBean.spec.size >= 2){
                    tvSpecName2.text = multiSpecBean.spec[1].spec_name
                }
            }
            oneSpecAdapter = OneSpecAdapter(oneSpecList)
            // Tapping the chip that is already selected does nothing. Otherwise the new index is
            // stored, all chips are rebound so the highlight moves, and the second level is
            // rebuilt for that item.
            oneSpecAdapter.setOnItemClickListener{_, _, position->
                if(position != oneSpecAdapter.selectPosition) {
                    oneSpecAdapter.selectPosition = position
                    oneSpecAdapter.notifyDataSetChanged()
                    this.onSelectOne(oneSpecList[position])
                }

            }
            rvSpec1.layoutManager = FlowLayoutManager()
            rvSpec1.adapter = oneSpecAdapter
            rvSpec1.addItemDecoration(SpecItemDecoration(DensityUtils.dip2px(rvSpec1.context, 10f)))
            // The list is filled after the adapter is attached, and notifyDataSetChanged makes the
            // recycler show the new items.
            oneSpecList.addAll(multiSpecBean!!.spec_value)
            oneSpecAdapter.notifyDataSetChanged()
            //第二规格
            twoSpecAdapter = TwoSpecAdapter(twoSpecList)
            twoSpecAdapter.setOnItemClickListener{_, _, position->
                if(position != twoSpecAdapter.selectPosition){
                    twoSpecAdapter.selectPosition = position
                    twoSpecAdapter.notifyDataSetChanged()
                    this.onSelectTwo(twoSpecList[position])
                }

            }
            rvSpec2.layoutManager = FlowLayoutManager()
            rvSpec2.adapter = twoSpecAdapter
            rvSpec2.addItemDecoration(SpecItemDecoration(DensityUtils.dip2px(rvSpec2.context, 10f)))
            // Preselecting the first item needs twoSpecAdapter to exist, so this call must stay
            // after its creation. With an empty spec_value nothing is selected, and the price area
            // keeps its layout contents.
            if(oneSpecList.size>0){
                this.onSelectOne(oneSpecList[0])
            }

        }

        tvSubNumber.setOnClickListener {
            //减，最少为1
            val numString = tvNumber.text.toString()
            // Text that is not an integer, such as an empty field, counts as 0. For example, "5"
            // gives 4, while "1", "0" or "abc" give 1, so the count never drops below 1.
            val numInt = numString.toIntOrNull() ?: 0
            var num = 1
            if(numInt>1){
                num = numInt-1
            }
            tvNumber.setText(num.toString())
        }
        tvAddNumber.setOnClickListener {
            //加
            val numString = tvNumber.text.toString()
            // For example, "5" gives 6 and an empty field gives 1. A negative entry such as "-3"
            // is reset to 1 rather than incremented.
            val numInt = numString.toIntOrNull() ?: 0
            var num = 1
            if(numInt>=0){
                num = numInt+1
            }
            tvNumber.setText(num.toString())
        }

        // The listener receives the button, a 1500 ms value and this dialog; the confirm behaviour
        // is defined in PlaceAnOrderDialogConfirmListener.
        btnSure.setOnClickListener(PlaceAnOrderDialogConfirmListener(btnSure, 1500L, this))

    }

    /**
     * An item without second-level data hides the second row and clears the display. Otherwise the
     * row is refilled, its highlight is reset to index 0, and that first option is shown, so a
     * second-level choice always exists whenever there is data.
     */
    private fun onSelectOne( bean:SpecOneBean){
        //点击第一个规格
        if(bean.data==null ||bean.data.size==0){
            //隐藏第二个规格
            llSpec2.visibility = View.GONE
            onSelectTwo(null)
        }else{
            //显示第二个规格
            llSpec2.visibility = View.VISIBLE
            twoSpecList.clear()
            twoSpecList.addAll(bean.data)
            twoSpecAdapter.selectPosition = 0
            twoSpecAdapter.notifyDataSetChanged()
            onSelectTwo(bean.data[0])
        }

    }

    /**
     * Shows the bean's image, price and stock. The summary joins the selected first-level value
     * and this value with no separator, so "Red" and "L" give "已选择 RedL". A null bean blanks the
     * price, stock and summary.
     */
    private fun onSelectTwo(bean:SpaceItemBean?){
        //点击第二个规格
        if(bean!=null){
            Glide.with(context).load(bean.spec_image).into(ivGoodImage)
            tvPrice.text = bean.goods_price
            tvStock.text = "库存${bean.stock_num}件"
            tvSelectSpec.text = "已选择 ${oneSpecList[oneSpecAdapter.selectPosition].spec_value}${bean.spec_value}"
        }else{
            //未设置价格
            Glide.with(context).load("").into(ivGoodImage)
            tvPrice.text = ""
            tvStock.text =""
            tvSelectSpec.text = ""
        }
    }

    /**
     * Looks up every view in the inflated popup layout and makes both the blank area and the close
     * icon dismiss the popup.
     */
    private fun findView(){
        viewPlace = findViewById<View>(R.id.viewPlace)
        ivClose = findViewById<ImageView>(R.id.ivClose)
        ivGoodImage = findViewById<ImageView>(R.id.ivGoodImage)
        tvPrice = findViewById<TextView>(R.id.tvPrice)
        tvStock = findViewById<TextView>(R.id.tvStock)
        tvSelectSpec = findViewById<TextView>(R.id.tvSelectSpec)
        llSpec1 = findViewById<LinearLayout>(R.id.llSpec1)
        tvSpecName1 = findViewById<TextView>(R.id.tvSpecName1)
        rvSpec1 = findViewById<RecyclerView>(R.id.rvSpec1)
        llSpec2 = findViewById<LinearLayout>(R.id.llSpec2)
        tvSpecName2 = findViewById<TextView>(R.id.tvSpecName2)
        rvSpec2 = findViewById<RecyclerView>(R.id.rvSpec2)
        btnSure = findViewById<TextView>(R.id.btnSure)
        tvSubNumber = findViewById<TextView>(R.id.tvSubNumber)
        tvNumber = findViewById<EditText>(R.id.tvNumber)
        tvAddNumber = findViewById<TextView>(R.id.tvAddNumber)

        viewPlace.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * XPopup inflates this layout as the popup body, and findView searches it for the views.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_place_an_order
    }

    /**
     * Renders each first-level value as a chip. The item whose adapter position equals
     * selectPosition gets the selected background and text color, and the rest get the unselected
     * ones. selectPosition starts at 0, so the first chip is highlighted to match the preselection
     * in onCreate. Changing selectPosition does not redraw anything, so callers must call
     * notifyDataSetChanged.
     */
    class OneSpecAdapter(list:MutableList<SpecOneBean>):BaseQuickAdapter<SpecOneBean,BaseViewHolder>(
        R.layout.item_dialog_create_order_spec,list){
        var selectPosition = 0
        override fun convert(holder: BaseViewHolder, item: SpecOneBean) {
            holder.setText(R.id.tvName, item.spec_value)
                .setBackgroundResource(R.id.tvName,
                    if (selectPosition == holder.adapterPosition) R.drawable.shape_dialog_create_order_spec_bg_select else R.drawable.shape_dialog_create_order_spec_bg_unselect)
                .setTextColor(R.id.tvName,if(selectPosition == holder.adapterPosition)
                    context.resources.getColor(R.color.create_order_spec_select_textcolor) else context.resources.getColor(R.color.common_text_light_color))
        }
    }

    /**
     * Uses the same chip rendering for second-level options; onSelectOne resets its selectPosition
     * to 0 whenever the list is replaced.
     */
    class TwoSpecAdapter(list:MutableList<SpaceItemBean>):BaseQuickAdapter<SpaceItemBean,BaseViewHolder>(
        R.layout.item_dialog_create_order_spec,list){
        var selectPosition = 0
        override fun convert(holder: BaseViewHolder, item: SpaceItemBean) {

            holder.setText(R.id.tvName, item.spec_value)
                .setBackgroundResource(R.id.tvName,
                    if (selectPosition == holder.adapterPosition) R.drawable.shape_dialog_create_order_spec_bg_select else R.drawable.shape_dialog_create_order_spec_bg_unselect)
                .setTextColor(R.id.tvName,if(selectPosition == holder.adapterPosition)
                    context.resources.getColor(R.color.create_order_spec_select_textcolor) else context.resources.getColor(R.color.common_text_light_color))
        }
    }

    /**
     * Callbacks for the two order actions, adding to cart and buying directly; the ids and the
     * quantity are all passed as strings.
     */
    interface OnSelectSpecListener{
        //加入购物车
        fun addCart(
            goods_spec_id: String,
            goods_sku_id: String,
            nums: String,
        )
        //直接购买
        fun createOrder(
            goods_spec_id: String,
            goods_sku_id: String,
            nums: String,
        )
    }

}
