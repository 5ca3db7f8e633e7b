/*
 * Adds a footer view holding a two-column grid list to this layout. setMultiItemData then fills
 * that grid through an adapter and handles its child clicks. Tapping a question icon opens an
 * image dialog built from the icon's tag. Tapping a row either opens the question dialog or flips
 * that entity's isSelect flag and redraws the row. Selection lives on the entities themselves, so
 * callers read it back through newQueryPriceMultiAdapter or the original objects.
 */
package qualador.aihuishouapp.recycle.ui.inquiry

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.homeModule.adapter.NewQueryPriceMultiAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PricePropertyInfoEntity
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualador.commonlibrary.utils.DensityUtil

class InquiryMultiItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseInquiryItemLayout(context, attrs, defStyleAttr) {

    private var footView: View? = null
    private var recyclerView: RecyclerView? = null
    var newQueryPriceMultiAdapter: NewQueryPriceMultiAdapter? = null

    init {
        initView()
    }

    override fun initView() {
        // Inflated with a null parent, so the XML root's layout params are dropped; the
        // MATCH_PARENT/WRAP_CONTENT params passed to addView below replace them.
        footView = LayoutInflater.from(context).inflate(R.layout.activity_query_price_foot_view, null)
        recyclerView = footView?.findViewById(R.id.rv_function)

        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(context, 12f), false))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        this.addView(footView, params)
    }

    /**
     * 设置adapter
     */
    fun setMultiItemData(data: List<PricePropertyInfoEntity.PropertyName>) {
        // toMutableList gives the adapter its own list, but the entities in it are shared, so
        // toggling isSelect changes the caller's objects too.
        newQueryPriceMultiAdapter = NewQueryPriceMultiAdapter(data.toMutableList())
        recyclerView?.adapter = newQueryPriceMultiAdapter
        newQueryPriceMultiAdapter?.setOnRecyclerViewItemChildClickListener { baseQuickAdapter, child, position ->
            if (child.id == R.id.iv_question) {
                // The tag must hold an IllustrationContent; any other type makes this cast throw.
                val questionContent = child.tag as PricePropertyInfoEntity.IllustrationContent
                this.showImgDialog(questionContent.diagrams?.map { it.fileUrl }?.toMutableList(), questionContent.text)
            } else if (child.id == R.id.ll_root) {
                val data = baseQuickAdapter.data[position] as PricePropertyInfoEntity.PropertyName
                // toBoolean is true only for the text "true" in any case; a null tag becomes
                // "null" and the row toggles.
                if (child.tag.toString().toBoolean()) {
                    this.showQuestionDialog()
                    return@setOnRecyclerViewItemChildClickListener
                }
                data.isSelect = !data.isSelect
                baseQuickAdapter.notifyItemChanged(position)
            }

        }
        requestLayout()
    }


}
