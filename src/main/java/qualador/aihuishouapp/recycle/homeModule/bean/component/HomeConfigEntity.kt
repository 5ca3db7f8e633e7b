package qualador.aihuishouapp.recycle.homeModule.bean.component

import qualador.aihuishouapp.recycle.homeModule.bean.common.CommonLinkEntity
import qualador.aihuishouapp.recycle.homeModule.bean.home.HomeTypeCBanner

/**
 * 描述: 回收首页配置
 */
data class HomeConfigEntity(
        //Banner配置
        var bannerConfig: List<HomeBannerConfig>?,
        //是否分为三个业务
        val businessConfig: List<BusinessConfig>?,
        //商品分类配置
        val categoryConfig: List<CategoryConfig>?,
        //专场活动列表
        val campaignConfig: List<CampaignConfig>,
        //公益捐赠
        val charityConfig: CharityConfig,
        //公司信息及app下载
        val companyInfoConfig: CompanyInfoConfig,
        //模板排序
        val componentList: List<String>,
        //服务流程及保障
        val recycleProcessAndGuide: HomeCommonQuestionEntity?,
        //服务保障及特色
        val businessFeatureConfig: ServiceFeatureConfig,
        //品质回收及优势
        val advantageConfig: String?,
        /**
         * [SectionA_AI][SectionA_BANNER][SectionA_TOP_B]
         */
        val sectionA: List<String>,
        /**
         * [SectionB_AI][SectionB_BANNER][SectionB_TOP_B]
         */
        val sectionB: List<String>,
        /**
         * [SectionC_AI][SectionC_BANNER][SectionC_TOP_B]
         */
        val sectionC: List<String>,
        val typeCBannerConfig: HomeTypeCBanner?,
        //客服热线配置
        val customerServiceLink: CommonLinkEntity?,
        val topA: Top?,
        val topB: Top?,
        val topC: Top?
)
