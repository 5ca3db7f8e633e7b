/*
 * Holds app configuration flags, URLs, city lists and floating-activity values as a plain bean:
 * each field has one getter and one setter, and no other method reads or changes it. Boolean
 * fields named isX get isX() getters and setX setters; isNeedToRefreshHomeNav differs by being a
 * boxed Boolean.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

public class ConfigEntity {

    /**
     * Primitive flags start false and promotion starts at 0 until they are set.
     */
    private boolean isAutoLogin;
    private boolean isBrandNew;
    private boolean isShowOldLeadNew;
    private boolean isShowVacationTips;
    /**
     * activityDeadline, vacationUrl and the three following strings are stored and returned as
     * given; no format is checked or parsed here.
     */
    private String activityDeadline;
    private String vacationUrl;
    private String aiweixiu;
    private String airent;
    private String kdyoupin;
    private int promotion;
    /**
     * Both city lists start null, and the getters return the stored list itself, so a caller's
     * changes to it show up in this object.
     */
    private List<String> improveConversionCitys;
    private List<String> identityCitys;
    private boolean isShowNewUserPrivilege;
    /**
     * Paired with isShowNewUserPrivilege; the two are set separately and nothing here keeps them
     * consistent.
     */
    private String newUserPrivilege;
    /**
     * The floating-activity image, route and title are three independent fields; any of them can
     * be null while the others are set.
     */
    private String floatingActivityImgUrl;
    private String floatingActivityRouteUrl;
    private String floatingActivityTitle;
    private boolean isShowLuckyDraw;
    // 是否需要刷新首页的导航栏
    private Boolean isNeedToRefreshHomeNav = false;

    public Boolean isNeedToRefreshHomeNav() {
        return isNeedToRefreshHomeNav;
    }

    public void setNeedToRefreshHomeNav(Boolean needToRefreshHomeNav) {
        isNeedToRefreshHomeNav = needToRefreshHomeNav;
    }

    public String getFloatingActivityTitle() {
        return floatingActivityTitle;
    }

    public void setFloatingActivityTitle(String floatingActivityTitle) {
        this.floatingActivityTitle = floatingActivityTitle;
    }

    public String getFloatingActivityImgUrl() {
        return floatingActivityImgUrl;
    }

    public void setFloatingActivityImgUrl(String floatingActivityImgUrl) {
        this.floatingActivityImgUrl = floatingActivityImgUrl;
    }

    public String getFloatingActivityRouteUrl() {
        return floatingActivityRouteUrl;
    }

    public void setFloatingActivityRouteUrl(String floatingActivityRouteUrl) {
        this.floatingActivityRouteUrl = floatingActivityRouteUrl;
    }

    public boolean isShowNewUserPrivilege() {
        return isShowNewUserPrivilege;
    }

    public void setShowNewUserPrivilege(boolean showNewUserPrivilege) {
        isShowNewUserPrivilege = showNewUserPrivilege;
    }

    public String getNewUserPrivilege() {
        return newUserPrivilege;
    }

    public void setNewUserPrivilege(String newUserPrivilege) {
        this.newUserPrivilege = newUserPrivilege;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public boolean isBrandNew() {
        return isBrandNew;
    }

    public void setBrandNew(boolean brandNew) {
        isBrandNew = brandNew;
    }

    public List<String> getImproveConversionCitys() {
        return improveConversionCitys;
    }

    public void setImproveConversionCitys(List<String> improveConversionCitys) {
        this.improveConversionCitys = improveConversionCitys;
    }

    public boolean isShowOldLeadNew() {
        return isShowOldLeadNew;
    }

    public void setShowOldLeadNew(boolean showOldLeadNew) {
        isShowOldLeadNew = showOldLeadNew;
    }

    public boolean isShowVacationTips() {
        return isShowVacationTips;
    }

    public void setShowVacationTips(boolean showVacationTips) {
        isShowVacationTips = showVacationTips;
    }

    public String getActivityDeadline() {
        return activityDeadline;
    }

    public void setActivityDeadline(String activityDeadline) {
        this.activityDeadline = activityDeadline;
    }

    public String getVacationUrl() {
        return vacationUrl;
    }

    public void setVacationUrl(String vacationUrl) {
        this.vacationUrl = vacationUrl;
    }

    public String getAiweixiu() {
        return aiweixiu;
    }

    public void setAiweixiu(String aiweixiu) {
        this.aiweixiu = aiweixiu;
    }

    public String getAirent() {
        return airent;
    }

    public void setAirent(String airent) {
        this.airent = airent;
    }

    public String getKdyoupin() {
        return kdyoupin;
    }

    public void setKdyoupin(String kdyoupin) {
        this.kdyoupin = kdyoupin;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public List<String> getIdentityCitys() {
        return identityCitys;
    }

    public void setIdentityCitys(List<String> identityCitys) {
        this.identityCitys = identityCitys;
    }

    public boolean isShowLuckyDraw() {
        return isShowLuckyDraw;
    }

    public void setShowLuckyDraw(boolean showLuckyDraw) {
        isShowLuckyDraw = showLuckyDraw;
    }
}
