/*
 * Shows the user's balance, a paged list of balance records and a line chart of balance changes.
 * initData wraps the refresh layout in LoadSir, sets up the list and refresh/load-more listeners,
 * registers both observers, then makes the lazy first request. The lazy result sets the balance,
 * replaces the list and draws the chart; later pages come through the second observer, which
 * appends or replaces depending on page. page, dataList and the chart fields (xAxisList, the
 * min/max bounds, mLineData) are shared across these steps, and generateLineData must run before
 * the chart is configured because it sets the bounds and labels the axes read.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityMyBusinessBinding
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.adapter.MBBalanceRecordAdapter
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.BalanceChangeRecordBean
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.BalanceRecordBean
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.MyBusinessBean
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 我的业务 页面
 */
class MyBusinessActivity : BaseMyActivity<ActivityMyBusinessBinding>() {
    // Adapter
    var mAdapter:MBBalanceRecordAdapter? = null

    // model
    var mViewModel: HuiNongModel = ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)
    // dataList
    var dataList = mutableListOf<BalanceRecordBean>()

    // page
    var page = 1

    // 放置数据的容器
    private var xAxisList: ArrayList<String> = ArrayList()
    /**
     * Built by generateLineData and handed to the chart only at the end of initChart.
     */
    private var mLineData: LineData? = null
    /**
     * Start at 0..10000 and only ever widen inside generateLineData; they are not reset between
     * loads, so a reload keeps bounds widened by earlier data. Example: changes 500, 12000 and
     * -300 give min -300 and max 12000.
     */
    private var maxLeftNumber:Float = 10000F
    private var minLeftNumber:Float = 0F
    private var mLoadService: LoadService<Any>? = null

    /**
     * Observers are registered before the first request so the lazy result cannot arrive
     * unobserved.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //1. loadsir & topbar
        mLoadService = LoadSir.getDefault().register(mBinding.refreshLayout){
            // Runs when the user taps the empty or error page: shows loading again and repeats the
            // first-screen request.
            mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.manager_yewu_lazy()
        }

        mBinding.apply {
            myTitleBar.llBack.setOnClickListener {
                finish()
            }
        }

        //2. recyclerView
        // set LayoutManager
        mBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@MyBusinessActivity)
        }
        // set adapter
        mAdapter = MBBalanceRecordAdapter(dataList)
        mBinding.recyclerView.adapter = mAdapter


        //3. smartRefreshLayout
        mBinding.refreshLayout.setOnRefreshListener {
            // Refresh goes back to the first page; the paged observer clears the list when page is
            // 1.
            page = 1
            showLoading()
            mViewModel.manager_yewu(page)
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request; the paged observer steps it back if the request
            // does not succeed.
            page += 1
            showLoading()
            mViewModel.manager_yewu(page)
        }

        registerData()

        //4.  请求数据
        mViewModel.manager_yewu_lazy()
    }

    fun registerData(){
        // First-screen result: fills balance, list and chart together, and switches the LoadSir
        // page between success, empty and error.
        mViewModel.myBusinessLazyLiveData.observe(this){
            when(it.dataState){
                DataState.state_success->{
                    mLoadService?.showSuccess()
                    mBinding.tvMyBanlance.text = "￥${it.data!!.now_balance.balance}"
                    dataList.clear()
                    // A batch smaller than 10 records is taken as the last one, so load-more is
                    // switched off until a full batch comes back.
                    if(it.data!!.balance_record.size < 10){
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                    dataList.addAll(it.data!!.balance_record)
                    mAdapter?.notifyDataSetChanged()

                    // 绘制图
                    initChart(it.data!!.balance_change_record)
                }
                DataState.state_empty->{
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
                else->{
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }


        mViewModel.myBusinessLiveData.observe(this){
            // Every result, success or not, ends the loading dialog and both refresh animations.
            disLoading()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            when(it.dataState){
                DataState.state_success->{
                    // Page 1 replaces the list; any later page appends to it.
                    if(page == 1){
                        dataList.clear()
                    }
                    if(it.data!!.balance_record.size < 10){
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                    dataList.addAll(it.data!!.balance_record)

                    mAdapter?.notifyDataSetChanged()
                }
                else->{
                    // Rolls page back so the next load-more asks for the same page again; page 1
                    // is never decremented.
                    if(page>1){
                        page--
                    }

                }
            }
        }
    }
    // 绘制图
    private fun initChart(recordList:List<BalanceChangeRecordBean>) {
        // 添加数据源
        generateLineData(recordList)

        mBinding.chartIncrease.apply {
            this.setBackgroundColor(Color.WHITE)

            // no description text
            this.description.isEnabled = false

            // enable touch gestures
            setTouchEnabled(true)
            setDrawGridBackground(true)

            // enable scaling and dragging
            isDragEnabled = true
            setScaleXEnabled(true)
            setScaleYEnabled(false)

            // no double tap to zoom
            this.isDoubleTapToZoomEnabled=false
            // if disabled, scaling can be done on x- and y-axis separately
            setPinchZoom(false)
            // set an alternative background color
            setGridBackgroundColor(Color.TRANSPARENT)

            this.xAxis.apply {
                this.setDrawGridLines(false)
                this.setDrawAxisLine(false)

                this.axisMinimum=0f
                // Entries sit at x = 1..n, so with 3 records the axis still spans 0..7 and leaves
                // room on the right, while 10 records give 0..10.
                this.axisMaximum= if(  xAxisList.size >7){
                    xAxisList.size.toFloat()
                } else{
                    7.0f
                }
                this.textSize=11f
                // 间隔1
                this.granularity=1f

                // 可以重复显示一样的标签个数
                this.labelCount=if(xAxisList.size>7){
                    xAxisList.size+1
                }else{
                    8
                }
                this.valueFormatter=MyXFormatter(xAxisList)
                // X轴位置
                this.position=(XAxis.XAxisPosition.BOTTOM)
                this.textColor = Color.parseColor("#aeaeae")
                this.gridColor= Color.parseColor("#cccccc")
                this.axisLineColor = Color.parseColor("#cccccc")
            }

            // 左Y轴设置
            this.axisLeft.apply {
                this.setDrawGridLines(true)
                this.setDrawAxisLine(false)

                // Bounds come from generateLineData, which must already have run.
                this.axisMinimum = minLeftNumber
                this.axisMaximum=maxLeftNumber
                // y轴显示格式
                this.labelCount=5
                // The formatter picks its unit from the maximum once, so every label on the axis
                // shares the same unit.
                this.valueFormatter=MyYFormatter(maxLeftNumber)
                this.textSize=11f
                this.textColor = Color.parseColor("#aeaeae")
                this.gridColor= Color.parseColor("#cccccc")
                this.axisLineColor = Color.parseColor("#cccccc")
            }

            this.axisRight.isEnabled=false
            this.setDrawBorders(false)

            // 折线描述
            this.legend.isEnabled=false

            // Marker built from custom_marker_view and bound to this chart, shown when a point is
            // tapped.
            val mv = MyMarkerView(this@MyBusinessActivity, R.layout.custom_marker_view)
            // set the marker to the chart
            mv.setChartView(this)

            // 点击显示Marker桥接
            this.marker = mv//(marker 为 MarkerView的子类 )

            // must call after
            this.data = mLineData
            this.invalidate()
        }
    }

    private fun generateLineData(recordList:List<BalanceChangeRecordBean>) {
        // Builds one data set from the records in list order, refilling xAxisList alongside so
        // label i-1 belongs to the entry at x = i.
        var sets = ArrayList<ILineDataSet>()

        // 清空数据源
        xAxisList.clear()

        var entries = ArrayList<Entry>()
        // Each record widens the y bounds, adds its "MM-dd" label and becomes an entry at x =
        // index+1, matching MyXFormatter's minus-one lookup.
        recordList.forEachIndexed { index, it->
            maxLeftNumber = if(maxLeftNumber< it.change){
                it.change
            } else{
                maxLeftNumber
            }

            minLeftNumber = if(minLeftNumber > it.change) {
                it.change
            }else{
                minLeftNumber
            }

            // The date and short amount are also joined with a newline into the entry's text.
            val xData = formmterXDate(it.createtime)
            val yData = formmterYData(it.change)

            // 设置X轴
            xAxisList.add(xData)
            // 设置Y轴数据
            entries.add(LineEntry(index+1,it.change,"$xData\n$yData"))
        }

        val dataSet = LineDataSet(entries, "")
        dataSet.color = Color.parseColor("#29dca5")
        dataSet.lineWidth = 1.0f
        dataSet.setDrawCircleHole(false);
        // Neither point circles nor value text are drawn; only the line and its fill show.
        dataSet.setDrawCircles(false)//是否显示原点
        // 设置曲线显示
        dataSet.mode = LineDataSet.Mode.LINEAR

        dataSet.setDrawValues(false)//是否展示折点数据
        dataSet.axisDependency=YAxis.AxisDependency.LEFT
        // Same green as the line with an alpha prefix, so the area under the line is translucent.
        dataSet.fillColor= Color.parseColor("#B329dca5")
        dataSet.setDrawFilled(true)
        // 设置高亮
        dataSet.highLightColor = Color.TRANSPARENT
        sets.add(dataSet)

        // 最后传入
        mLineData = LineData(sets)
    }

    /**
     *  格式化X轴刻度
     */
    private fun formmterXDate(date:Long):String{
        // createtime is treated as seconds since the epoch; SimpleDateFormat uses the device's
        // default locale and time zone.
        val date = Date(date * 1000L) // *1000 is to convert seconds to milliseconds

        val format = "MM-dd"
        val sdf = SimpleDateFormat(format)

        return sdf.format(date)
    }

    /**
     *  格式化Y轴刻度
     */
    private fun formmterYData(data:Float):String{
        // Above 10000 the amount becomes whole ten-thousands plus "w", above 1000 whole thousands
        // plus "k", rounded half up. Example: 12345 gives "1w", 2500 gives "3k", and 800 stays
        // "800.0". Division by 10000 or 1000 always terminates, so BigDecimal.divide needs no
        // rounding mode.
        return if(data > 10000f) {
            ("${BigDecimal(data.toString()).divide(BigDecimal("10000")).setScale(0,BigDecimal.ROUND_HALF_UP)}"+"w")
        } else if(data > 1000f){
            ("${BigDecimal(data.toString()).divide(BigDecimal("1000")).setScale(0,BigDecimal.ROUND_HALF_UP)}"+"k")
        } else{
            "$data"
        }
    }

    /**
     * Layout inflated into ActivityMyBusinessBinding by the base activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_business
    }

    /**
     * 自定义X轴刻度显示
     */
    class MyXFormatter(private val list: ArrayList<String>) : ValueFormatter() {
        /**
         * An x of 0 or past the last record gives an index outside the list; the exception is
         * caught and the label is left empty.
         */
        override fun getFormattedValue(value: Float): String {
            // value 代表X轴是第几个，从1开始，要进行减一操作
            return try {
                val index = value.toInt()
                list[index - 1]
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     *  格式化Y轴刻度
     */
    class MyYFormatter(private val maxNumber:Float) : ValueFormatter() {
        /**
         * Units follow the axis maximum, not each value. Example: with max 12000, 5000 becomes
         * 0.5, rounds half up to 1 and reads "1w". With the default max of 10000, 2500 reads "3k".
         */
        override fun getFormattedValue(value: Float): String {

            // value 为Y轴数值
            return if( maxNumber > 10000 ) {
                ("${BigDecimal("" + value).divide(BigDecimal("10000")).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat().toInt()}" + "w")
            }
            else{
                ("${BigDecimal("" + value).divide(BigDecimal("1000")).setScale(0, BigDecimal.ROUND_HALF_UP).toFloat().toInt()}" + "k")
            }

        }

    }


}
