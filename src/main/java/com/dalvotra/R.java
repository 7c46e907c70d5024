package com.dalvotra;

public final class R {
    public static final class attr {
        public static final int KL_column = 2130772006;
        public static final int KL_divider = 2130772007;
        public static final int KL_dividerHeight = 2130772008;
        public static final int KL_imageSrc = 2130772005;
    }

    public static final class dimen {
        public static final int kunlun_float_button_size = 2131361792;
        public static final int kunlun_float_image_height = 2131361794;
        public static final int kunlun_float_image_width = 2131361793;
    }

    public static final class drawable {
        public static final int dalvotra_bg_line_clause_agree_button = 2130837536;
        public static final int dalvotra_bg_line_clause_button_layout = 2130837537;
        public static final int dalvotra_bg_line_clause_cancel_button = 2130837538;
        public static final int dalvotra_bg_line_clause_title_textview = 2130837539;
        public static final int kunlun_fb_checkbox_bg = 2130837540;
        public static final int kunlun_fb_checkbox_selected = 2130837541;
        public static final int kunlun_fb_checkbox_selected_press = 2130837542;
        public static final int kunlun_fb_checkbox_unselect = 2130837543;
        public static final int kunlun_fb_checkbox_unselect_press = 2130837544;
        public static final int kunlun_fb_float_default = 2130837545;
        public static final int kunlun_fb_float_fans_page = 2130837546;
        public static final int kunlun_fb_float_friend_circle = 2130837547;
        public static final int kunlun_fb_float_friend_request = 2130837548;
        public static final int kunlun_fb_float_hide_button = 2130837549;
        public static final int kunlun_fb_float_layout_bg = 2130837550;
        public static final int kunlun_fb_float_left = 2130837551;
        public static final int kunlun_fb_float_message_center = 2130837552;
        public static final int kunlun_fb_float_message_center_new = 2130837553;
        public static final int kunlun_fb_float_moving = 2130837554;
        public static final int kunlun_fb_float_new_message = 2130837555;
        public static final int kunlun_fb_float_player_center = 2130837556;
        public static final int kunlun_fb_float_right = 2130837557;
        public static final int kunlun_fb_float_share = 2130837558;
        public static final int kunlun_fb_float_spread_page = 2130837559;
        public static final int kunlun_fb_friend_circle_btn_askfor = 2130837560;
        public static final int kunlun_fb_friend_circle_btn_askfor_disable = 2130837561;
        public static final int kunlun_fb_friend_circle_btn_present = 2130837562;
        public static final int kunlun_fb_friend_circle_btn_present_disable = 2130837563;
        public static final int kunlun_fb_friend_circle_btn_request = 2130837564;
        public static final int kunlun_fb_friend_circle_userprofile = 2130837565;
        public static final int kunlun_fb_handsel_style = 2130837566;
        public static final int kunlun_fb_listview_line = 2130837567;
        public static final int kunlun_fb_message_btn = 2130837568;
        public static final int kunlun_fb_message_request_btn = 2130837569;
        public static final int kunlun_fb_receive = 2130837570;
        public static final int kunlun_fb_receive_disable = 2130837571;
        public static final int kunlun_fb_receive_style = 2130837572;
        public static final int kunlun_fb_right_block_bg = 2130837573;
        public static final int kunlun_fb_send = 2130837574;
        public static final int kunlun_fb_send_disable = 2130837575;
        public static final int kunlun_fb_sendmessage = 2130837576;
        public static final int kunlun_fb_title_back = 2130837577;
        public static final int kunlun_fb_title_backgame = 2130837578;
        public static final int kunlun_fb_toast_background = 2130837579;
        public static final int listview_line = 2130837580;
    }

    public static final class id {
        public static final int award_msg_img_ImageView = 2131296312;
        public static final int award_msg_text_TextView = 2131296313;
        public static final int dragToReFresh_footView = 2131296257;
        public static final int dragToReFresh_headView = 2131296256;
        public static final int firstY = 2131296258;
        public static final int inviteFriends_Button = 2131296311;
        public static final int dalvotra_line_clause_agree_button = 2131296285;
        public static final int dalvotra_line_clause_button_layout = 2131296283;
        public static final int dalvotra_line_clause_cancel_button = 2131296284;
        public static final int dalvotra_line_clause_content_webView = 2131296286;
        public static final int dalvotra_line_clause_title_textView = 2131296282;
        public static final int kunlun_fb_btn_request = 2131296288;
        public static final int kunlun_fb_content_Layout = 2131296287;
        public static final int kunlun_fb_float_content_layout = 2131296289;
        public static final int kunlun_fb_float_menu_layout = 2131296290;
        public static final int kunlun_fb_float_present_button = 2131296292;
        public static final int kunlun_fb_friend_circle_btn_askfor = 2131296300;
        public static final int kunlun_fb_friend_circle_btn_present = 2131296299;
        public static final int kunlun_fb_friend_circle_footer = 2131296295;
        public static final int kunlun_fb_friend_circle_listview = 2131296296;
        public static final int kunlun_fb_friend_circle_present_tip = 2131296301;
        public static final int kunlun_fb_friend_circle_title_hint = 2131296294;
        public static final int kunlun_fb_friend_circle_usernickname = 2131296298;
        public static final int kunlun_fb_friend_circle_userprofile = 2131296297;
        public static final int kunlun_fb_friend_header = 2131296293;
        public static final int kunlun_fb_friend_request_hint_msg = 2131296302;
        public static final int kunlun_fb_friends_content_Layout = 2131296303;
        public static final int kunlun_fb_message_btn = 2131296310;
        public static final int kunlun_fb_message_center_hint = 2131296307;
        public static final int kunlun_fb_message_content = 2131296309;
        public static final int kunlun_fb_message_listview = 2131296308;
        public static final int kunlun_fb_name = 2131296306;
        public static final int kunlun_fb_picture = 2131296305;
        public static final int kunlun_fb_right_corner_block = 2131296291;
        public static final int kunlun_fb_select = 2131296304;
        public static final int kunlun_fb_spreadPage_webView = 2131296314;
        public static final int kunlun_fb_title_backgame = 2131296317;
        public static final int kunlun_fb_title_content = 2131296316;
        public static final int kunlun_fb_title_logo = 2131296315;
    }

    public static final class layout {
        public static final int dalvotra_clause_layout = 2130903041;
        public static final int kunlun_fb_bottom_layout = 2130903042;
        public static final int kunlun_fb_float_button_layout = 2130903043;
        public static final int kunlun_fb_float_button_menu_item = 2130903044;
        public static final int kunlun_fb_friend_circle = 2130903045;
        public static final int kunlun_fb_friend_circle_item = 2130903046;
        public static final int kunlun_fb_friends = 2130903047;
        public static final int kunlun_fb_friends_item = 2130903048;
        public static final int kunlun_fb_message_center = 2130903049;
        public static final int kunlun_fb_message_item = 2130903050;
        public static final int kunlun_fb_present_toast = 2130903051;
        public static final int kunlun_fb_spread_page_layout = 2130903052;
        public static final int kunlun_fb_title = 2130903053;
    }

    public static final class raw {
        public static final int language = 2130968577;
        public static final int language_en = 2130968578;
        public static final int language_kr = 2130968579;
        public static final int language_ru = 2130968580;
        public static final int language_th = 2130968581;
        public static final int language_tw = 2130968582;
        public static final int language_vn = 2130968583;
    }

    public static final class styleable {
        public static final int KL_BottomLayout_KL_imageSrc = 0;
        public static final int[] KL_BottomLayout = {2130772005};
        public static final int KL_DragToReFreshLayout_KL_column = 0;
        public static final int KL_DragToReFreshLayout_KL_divider = 1;
        public static final int KL_DragToReFreshLayout_KL_dividerHeight = 2;
        public static final int[] KL_DragToReFreshLayout = {2130772006, 2130772007, 2130772008};
    }
}
