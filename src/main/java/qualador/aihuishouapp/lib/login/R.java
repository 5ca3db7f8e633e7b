package qualador.aihuishouapp.lib.login;

public final class R {
    private R() {}

    public static final class anim {
        public static final int in_activity = 2130772008;
        public static final int out_activity = 2130772012;
        public static final int umcsdk_anim_loading = 2130772037;

        private anim() {}
    }
    public static final class color {
        public static final int gradient_yellow_left = 2131099890;
        public static final int gradient_yellow_right = 2131099891;
        public static final int spec_important_text_color = 2131100127;
        public static final int white = 2131100163;

        private color() {}
    }
    public static final class drawable {
        public static final int ct_account_auth_back = 2131231070;
        public static final int ct_account_auth_loginbtn_selector = 2131231071;
        public static final int ct_account_auth_privacy_checkbox = 2131231072;
        public static final int ct_account_auth_privacy_checked = 2131231073;
        public static final int ct_account_auth_privacy_uncheck = 2131231074;
        public static final int ct_account_dialog_conner_bg = 2131231075;
        public static final int ct_account_login_loading = 2131231076;
        public static final int ct_account_login_loading_icon = 2131231077;
        public static final int ct_account_progressbar_gradient = 2131231078;
        public static final int home_icon_close = 2131231120;
        public static final int icon_checkbox_select = 2131231197;
        public static final int icon_checkbox_unselect = 2131231198;
        public static final int logo_ctcom = 2131231398;
        public static final int logo_unicom = 2131231399;
        public static final int umcsdk_check_image = 2131231646;
        public static final int umcsdk_exception_bg = 2131231647;
        public static final int umcsdk_exception_icon = 2131231648;
        public static final int umcsdk_get_smscode_btn_bg = 2131231649;
        public static final int umcsdk_load_complete_w = 2131231650;
        public static final int umcsdk_load_dot_white = 2131231651;
        public static final int umcsdk_login_btn_bg = 2131231652;
        public static final int umcsdk_login_btn_normal = 2131231653;
        public static final int umcsdk_login_btn_press = 2131231654;
        public static final int umcsdk_login_btn_unable = 2131231655;
        public static final int umcsdk_mobile_logo = 2131231656;
        public static final int umcsdk_return_bg = 2131231657;
        public static final int umcsdk_shape_input = 2131231658;
        public static final int umcsdk_sms_normal = 2131231659;
        public static final int umcsdk_sms_press = 2131231660;
        public static final int umcsdk_sms_unable = 2131231661;
        public static final int umcsdk_toast_bg = 2131231662;
        public static final int umcsdk_uncheck_image = 2131231663;

        private drawable() {}
    }
    public static final class id {
        public static final int btn_change_account = 2131296366;
        public static final int ct_account_app_logo = 2131296572;
        public static final int ct_account_brand_view = 2131296573;
        public static final int ct_account_desensphone = 2131296574;
        public static final int ct_account_dialog_cancel = 2131296465;
        public static final int ct_account_dialog_confirm = 2131296466;
        public static final int ct_account_dialog_layout = 2131296467;
        public static final int ct_account_dialog_privacy_dynamic = 2131296468;
        public static final int ct_account_login_btn = 2131296579;
        public static final int ct_account_login_loading = 2131296580;
        public static final int ct_account_login_text = 2131296581;
        public static final int ct_account_nav_goback = 2131296582;
        public static final int ct_account_other_login_way = 2131296583;
        public static final int ct_account_progressbar_gradient = 2131296469;
        public static final int ct_account_webview = 2131296470;
        public static final int ct_account_webview_goback = 2131296471;
        public static final int ct_account_webview_nav_layout = 2131296472;
        public static final int ct_account_webview_nav_title = 2131296473;
        public static final int ct_auth_privacy_checkbox = 2131296589;
        public static final int ct_auth_privacy_text_dynamic = 2131296590;
        public static final int iv_close = 2131296690;
        public static final int tv_brand = 2131297700;
        public static final int tv_optname = 2131297472;

        private id() {}
    }
    public static final class layout {
        public static final int ct_account_auth_activity_dynamic = 2130968831;
        public static final int ct_account_privacy_dialog_dynamic = 2131493000;
        public static final int ct_account_privacy_webview_activity = 2131493001;
        public static final int ct_auth_dialog_layout = 2131493002;

        private layout() {}
    }
    public static final class style {
        public static final int loginDialog = 2131821302;

        private style() {}
    }
}
