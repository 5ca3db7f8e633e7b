/*
 * Fills a reused home-list card with FAQ content built from a HomeCommonQuestionEntity. bind
 * checks the data, then bindQuestions splits the categories by code into one process category and
 * a list of other services. The process category's sub-categories become a top TabLayout.
 * Selecting a top tab fills a second TabLayout with that sub-category's children, and selecting
 * one of those fills a question list capped at two entries. Other categories become equal-width
 * icon entries in a row. Each pass clears old tabs, listeners and child views before adding new
 * ones, so views from an earlier bind do not pile up.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.component.HomeCommonQuestionEntity
import qualador.aihuishouapp.recycle.image.ImageLoadFactory
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The activity is the context for every inflation, for the arrow drawables and for the jump on the
 * "more" link.
 */
class HomeProcessFaqComponent(private val activity: BaseCompatActivity) {
    fun bind(viewHolder: BaseViewHolder, componentEntity: BaseComponentEntity<*>?) {
        val data = componentEntity?.data
        // A null entity, null data or data of any other type hides the whole content block; the
        // type check also smart-casts data for the call below.
        if (data == null || data !is HomeCommonQuestionEntity) {
            hideContent(viewHolder)
            return
        }
        bindQuestions(viewHolder, data)
    }

    private fun hideContent(holder: BaseViewHolder) {
        holder.setVisible(R.id.cl_content, false)
    }

    private fun bindQuestions(holder: BaseViewHolder, questionData: HomeCommonQuestionEntity) {
        val questionCategories = questionData.questionCategories
        if (questionCategories.isNullOrEmpty()) {
            hideContent(holder)
            return
        }
        // Content is made visible again explicitly, because an earlier bind on the same holder may
        // have hidden it.
        holder.setVisible(R.id.cl_content, true)

        val title = questionData.title
        // The elvis fallbacks only apply to null, so an empty title or moreText from the data is
        // shown as empty.
        holder.setText(R.id.tv_title, title ?: "回收流程及指南")

        val tvMove = holder.getView<TextView>(R.id.tv_move)
        val moreText = questionData.moreText
        tvMove.text = moreText ?: "更多服务指南"
        // click
        tvMove.setOnClickListener {
            ARouterManageKt.jumpTargetByUrl(activity, questionData.linkUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // If several categories carry code "recycle", the last one wins; every other category
        // keeps its order in services. For example, codes [recycle, a, recycle] give the third
        // entry as processCategory and [a] as services.
        var processCategory: HomeCommonQuestionEntity.QuestionCategory? = null
        val services = ArrayList<HomeCommonQuestionEntity.QuestionCategory>()
        // 将服务流程和其他服务分开
        questionCategories.forEach {
            if ("recycle" == it.code) {
                processCategory = it
            } else {
                services.add(it)
            }
        }
        // When there is no process category, only the top tabs are hidden here; the recycle-type
        // row and question list are not touched by this path.
        bindProcessTabs(holder, processCategory)
        bindOtherServices(holder, services)
    }

    private fun bindProcessTabs(
        holder: BaseViewHolder,
        processCategory: HomeCommonQuestionEntity.QuestionCategory?
    ) {
        // tabs
        val processTabs = holder.getView<TabLayout>(R.id.tab_process)
        val categories = processCategory?.categories
        if (categories.isNullOrEmpty()) {
            processTabs.visibility = View.GONE
        } else {
            processTabs.visibility = View.VISIBLE
            processTabs.removeAllTabs()
            // removeAllTabs clears tabs but not listeners, so the older listeners are cleared too;
            // only the listener for the current categories stays.
            processTabs.clearOnTabSelectedListeners()
            // The listener is added before the tabs. TabLayout selects the first tab added to an
            // empty layout, so adding tab 0 fires onTabSelected and binds its recycle-type tabs
            // and questions without any click.
            processTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.apply {
                        isSelected = true
                        val position = tab.position
                        // position indexes the same categories list the tabs were built from, so
                        // tab i always maps to categories[i].
                        bindRecycleTypeTabs(holder, categories[position])
                        val tvTitle = findViewById<TextView>(R.id.tv_title)
                        tvTitle.typeface = Typeface.DEFAULT_BOLD
                        // 图片高亮
                        val ivBg = findViewById<ImageView>(R.id.iv_bg)
                        ivBg.visibility = View.VISIBLE
                        val ivImage = findViewById<ImageView>(R.id.iv_image)
                        // A selected tab shows activeImage and its background; an unselected one
                        // (below) hides the background and shows image.
                        loadImage(ivImage, categories[position].activeImage)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.apply {
                        isSelected = false
                        val position = tab.position
                        // 背景透明
                        val ivBg = findViewById<ImageView>(R.id.iv_bg)
                        ivBg.visibility = View.INVISIBLE
                        val tvTitle = findViewById<TextView>(R.id.tv_title)
                        tvTitle.typeface = Typeface.DEFAULT
                        val ivImage = findViewById<ImageView>(R.id.iv_image)
                        // The image is swapped back to the inactive one when the tab loses
                        // selection, which keeps only one highlighted icon.
                        loadImage(ivImage, categories[position].image)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            val size = categories.size
            for (i in 0 until size) {
                // categories is already known to be non-empty here, so the non-null assertion
                // cannot fail.
                val item = categories!![i]
                val tabAt = processTabs.newTab()
                val tabView =
                    LayoutInflater.from(activity).inflate(R.layout.component_process_item, null)
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = item.categoryName ?: ""
                val ivArrow = tabView.findViewById<ImageView>(R.id.iv_arrow)
                // The arrow is shown between steps only. With 3 categories, tabs 0 and 1 show an
                // arrow and tab 2 does not.
                ivArrow.visibility = if (i == categories.size - 1) View.GONE else View.VISIBLE
                val ivImage = tabView.findViewById<ImageView>(R.id.iv_image)
                loadImage(ivImage, item.activeImage)
                val ivImage1 = tabView.findViewById<ImageView>(R.id.iv_image)
                loadImage(ivImage1, item.image)
                tabAt.customView = tabView
                processTabs.addTab(tabAt)
            }
            // With six or more tabs the row scrolls; five or fewer share the width in fixed mode.
            // For example, 6 tabs give MODE_SCROLLABLE and 5 give MODE_FIXED.
            processTabs.tabMode =
                if (processTabs.tabCount > 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        }
    }


    /**
     * This runs on every top-tab selection, so it rebuilds the second row each time. Without child
     * categories, the row is hidden and the category's own questions are listed directly.
     */
    private fun bindRecycleTypeTabs(
        holder: BaseViewHolder,
        category: HomeCommonQuestionEntity.QuestionCategory
    ) {
        val categories = category.categories
        val tabLayout = holder.getView<TabLayout>(R.id.tab_recycle_type)
        if (categories.isNullOrEmpty()) {
            tabLayout.visibility = View.GONE
            bindQuestionItems(holder, category.questions)
        } else {
            tabLayout.visibility = View.VISIBLE
            tabLayout.removeAllTabs()
            // Old listeners are cleared because each call adds one. Otherwise earlier listeners
            // would keep firing with stale category lists.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.apply {
                        val position = tab.position
                        // As with the top tabs, adding the first tab selects it. That fills the
                        // question list with the first child's questions.
                        bindQuestionItems(holder, categories[position].questions)
                        // 选中线
                        val viewLine = findViewById<View>(R.id.view_line)
                        viewLine.visibility = View.VISIBLE
                        val tabText = findViewById<TextView>(R.id.tab_text)
                        tabText.typeface = Typeface.DEFAULT_BOLD
                        // Selected text is bold at 15dp and unselected text is regular at 14dp, so
                        // the size changes along with the underline.
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customView = tab.customView
                    customView?.apply {
                        val viewLine = findViewById<View>(R.id.view_line)
                        viewLine.visibility = View.INVISIBLE
                        // tab text
                        val tabText = findViewById<TextView>(R.id.tab_text)
                        tabText.typeface = Typeface.DEFAULT
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            val size = categories.size
            for (i in 0 until size) {
                val item = categories!![i]
                val tabAt = tabLayout.newTab()
                val tabView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.component_process_recycle_tab_item, null)
                val tabText = tabView.findViewById<TextView>(R.id.tab_text)
                tabText.text = item.categoryName ?: ""
                tabAt.customView = tabView
                tabLayout.addTab(tabAt)
            }
        }
    }

    /**
     * Rebuilds the question list each call. A null or empty list hides the container instead of
     * leaving old questions visible.
     */
    private fun bindQuestionItems(
        holder: BaseViewHolder,
        questions: List<HomeCommonQuestionEntity.QuestionItem>?
    ) {
        val questionContainer = holder.getView<LinearLayout>(R.id.ll_question)
        if (questions.isNullOrEmpty()) {
            questionContainer.visibility = View.GONE
        } else {
            questionContainer.visibility = View.VISIBLE
            questionContainer.removeAllViews()
            val size = questions.size
            for (i in 0 until size) {
                // 最多显示两个问题
                if (questionContainer.childCount == 2) {
                    break
                }
                val item = questions[i]
                val answerSb = StringBuffer()
                // Only answer parts of type "text" with non-empty content are used; parts of any
                // other type are ignored.
                item.answer?.forEachIndexed { index, answer ->
                    val type = item.answer!![index].type
                    if ("text" == type) {
                        val content = answer.content
                        if (!content.isNullOrEmpty()) {
                            // The separator goes only between parts. Parts "a", "", "b" give
                            // "a<br>b".
                            if (!TextUtils.isEmpty(answerSb)) {
                                answerSb.append("<br>")
                            }
                            answerSb.append(answer.content)
                        }
                    }
                }
                // A question whose answer has no usable text gets no row at all.
                if (!TextUtils.isEmpty(answerSb)) {
                    val questionView =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.component_process_faq_question_item, null)
                    val tvQuestion = questionView.findViewById<TextView>(R.id.tv_question)
                    val tvAnswer = questionView.findViewById<TextView>(R.id.tv_answer)
                    val ivArrow = questionView.findViewById<ImageView>(R.id.iv_arrow)

                    // The number is the question's index in the source list, not its row.
                    // Questions [none, A, B] show as "2.A" and "3.B".
                    tvQuestion.text = "${i + 1}.${item.question}"
                    // The joined answer is parsed as HTML, so markup inside content renders and
                    // the <br> separators become line breaks.
                    tvAnswer.text = Html.fromHtml(answerSb.toString())
                    tvQuestion.setOnClickListener {
                        // Tapping the question toggles the answer and flips the arrow. The
                        // answer's starting visibility comes from the item layout.
                        if (tvAnswer.visibility == View.VISIBLE) {
                            tvAnswer.visibility = View.GONE
                            ivArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.coupon_arrow_down
                                )
                            )
                        } else {
                            ivArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.coupon_arrow_up
                                )
                            )
                            tvAnswer.visibility = View.VISIBLE
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    questionContainer.addView(questionView)
                }
            }
        }
    }

    /**
     * Receives every category whose code is not "recycle". An empty list hides the row.
     */
    private fun bindOtherServices(
        holder: BaseViewHolder,
        categories: ArrayList<HomeCommonQuestionEntity.QuestionCategory>
    ) {
        val servicesContainer = holder.getView<LinearLayout>(R.id.ll_other_service)
        if (categories.isEmpty()) {
            servicesContainer.visibility = View.GONE
        } else {
            servicesContainer.visibility = View.VISIBLE
            servicesContainer.removeAllViews()
            // Zero width with weight 1 gives each entry an equal share of the row. Four services
            // each get a quarter.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
            for (item in categories) {
                val tabView = LayoutInflater.from(activity)
                    .inflate(R.layout.component_process_faq_other_item, null)
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = item.categoryName ?: ""
                val ivImage = tabView.findViewById<ImageView>(R.id.iv_image)
                loadImage(ivImage, item.icon)
                // Each entry is only inflated and labelled here; no click listener is attached in
                // this method.
                servicesContainer.addView(tabView, layoutParams)
            }
        }
    }

    /**
     * Every image in this card goes through the shared loader, with the URL passed on unchanged,
     * null included.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, url)
    }
}
