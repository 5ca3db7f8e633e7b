/*
 * Binds the home page user-comment card to a view holder. If the component's data is already a
 * list, it is bound straight to the banner. Otherwise comments are fetched through
 * SosRequestViewModel, paired two per banner page, saved back into entity.data and then bound. The
 * card area cl_content is hidden when the response has fewer than two comments or the request
 * fails.
 */
package qualador.aihuishouapp.recycle.homeModule.component

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.config.ARouterPath
import qualador.aihuishouapp.recycle.common.BaseCompatActivity
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity
import qualador.aihuishouapp.recycle.homeModule.adapter.HomeUserEvaluateAdapter
import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.HomeCommentListEntity
import qualador.aihuishouapp.recycle.homeModule.bean.comment.HomeCommentComponentEntity
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity
import qualador.aihuishouapp.recycle.homeModule.viewModel.SosRequestViewModel
import qualador.aihuishouapp.recycle.utils.Util

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.Banner

import io.reactivex.functions.Consumer

class HomeCommentComponent(private val activity: BaseCompatActivity) {

    private val sosRequestViewModel = SosRequestViewModel(activity)

    fun bindComponent(helper: BaseViewHolder, entity: BaseComponentEntity<Any>) {
        val dataList = entity.data
        // The unchecked cast below assumes any list here is the paired list that an earlier bind
        // stored in entity.data.
        if (dataList != null && dataList is List<*>) {
            //已经是List<HomeCommentComponentEntity> 无需再进行转换
            bindCommentBanner(
                helper,
                dataList as List<HomeCommentComponentEntity>
            )
        } else {
            // The subscription delivers to the two consumers below: the first handles the
            // response, the second handles errors.
            sosRequestViewModel.getHomeComments(0).subscribe(
                Consumer { commentListResponse: SingletonResponseEntity<HomeCommentListEntity> ->
                    commentListResponse.data?.run {
                        if (!Util.isEmpty(list)) {
                            // At least two comments are needed because pairComments only emits
                            // complete pairs, so a single comment would leave the banner empty.
                            if (list!!.size > 1) {
                                //有评论
                                helper.setVisible(
                                    R.id.cl_content,
                                    true
                                )
                                val homeCommentComponentEntityList =
                                    pairComments(list)
                                // Storing the pairs means a later bind of this entity takes the
                                // list branch above and skips the request.
                                entity.data = homeCommentComponentEntityList
                                bindCommentBanner(helper, homeCommentComponentEntityList)
                            } else {
                                //没有评论
                                helper.setVisible(R.id.cl_content, false)
                            }
                        } else {
                            //没有评论
                            helper.setVisible(R.id.cl_content, false)
                        }
                    }
                }, Consumer<Throwable> {
                    // On any request error the whole card is hidden instead of showing stale or
                    // empty content.
                    helper.setVisible(R.id.cl_content, false)
                })
        }
    }


    private fun bindCommentBanner(
        helper: BaseViewHolder,
        commentComponentEntityList: List<HomeCommentComponentEntity>
    ) {
        val banner = helper.getView<Banner<*, *>>(R.id.banner_user_evaluate)
        // The more button and the whole card both open the same featured-comments page, and the
        // click is then reported to Sensors Analytics.
        helper.setOnClickListener(R.id.btn_more) { v: View? ->
            openFeaturedComments()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        helper.setOnClickListener(R.id.cl_user_evaluate) { v: View? ->
            openFeaturedComments()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        //用户评价广告位初始化
        banner.addBannerLifecycleObserver(activity as LifecycleOwner)
            .setLoopTime(4500)
            .setAdapter(HomeUserEvaluateAdapter(commentComponentEntityList))
            .setUserInputEnabled(false)
    }

    private fun openFeaturedComments() {
        CommonUtil.openUrl(
            activity as Activity,
            ARouterPath.buildUrl("/comment/featured")
        )
    }

    /**
     * 将首页原始评论List两两组合
     */
    private fun pairComments(commentList: List<HomeCommentEntity>?): List<HomeCommentComponentEntity> {
        var homeCommentComponentEntity: HomeCommentComponentEntity? = null
        val homeCommentComponentEntityList: MutableList<HomeCommentComponentEntity> = ArrayList()
        if (commentList != null) {
            // An odd trailing comment is dropped. For example, size 5 gives length 4, so pairs
            // (0,1) and (2,3) are built and index 4 is ignored.
            val length = if (commentList.size % 2 == 0) commentList.size else commentList.size - 1
            for (i in 0 until length) {
                // An even index starts a new entity. The following odd index fills its second slot
                // and adds the completed pair to the result.
                if (i % 2 == 0) {
                    homeCommentComponentEntity = HomeCommentComponentEntity()
                    homeCommentComponentEntity.topOneComment = commentList[i]
                } else {
                    homeCommentComponentEntity?.run {
                        this.topTwoComment = commentList[i]
                        homeCommentComponentEntityList.add(this)
                    }
                }
            }
        }
        // A null or empty input returns an empty list.
        return homeCommentComponentEntityList
    }
}
