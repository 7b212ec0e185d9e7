package com.elbevan;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int actionbar=0x7f050002;
        public static final int actionbar_text=0x7f050003;
        public static final int background=0x7f050004;
        public static final int radio=0x7f050001;
        public static final int radio_selected=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int account=0x7f020000;
        public static final int account_press=0x7f020001;
        public static final int back_button_selector=0x7f020002;
        public static final int button_back=0x7f020003;
        public static final int button_back_press=0x7f020004;
        public static final int button_experience=0x7f020005;
        public static final int button_experience_press=0x7f020006;
        public static final int button_selector=0x7f020007;
        public static final int calendar=0x7f020008;
        public static final int calendar_press=0x7f020009;
        public static final int dot=0x7f02000a;
        public static final int ic_action_next_item=0x7f02000b;
        public static final int ic_action_remove=0x7f02000c;
        public static final int live=0x7f02000d;
        public static final int live_press=0x7f02000e;
        public static final int loadingpage=0x7f02000f;
        public static final int logo=0x7f020010;
        public static final int point=0x7f020011;
        public static final int point_current=0x7f020012;
        public static final int price=0x7f020013;
        public static final int price_press=0x7f020014;
        public static final int progressbar=0x7f020015;
        public static final int selector_menu1=0x7f020016;
        public static final int selector_menu2=0x7f020017;
        public static final int selector_menu3=0x7f020018;
        public static final int selector_menu4=0x7f020019;
        public static final int splash_page_calendar=0x7f02001a;
        public static final int splash_page_live=0x7f02001b;
        public static final int splash_page_price=0x7f02001c;
    }
    public static final class id {
        public static final int back_button=0x7f090000;
        public static final int btn_close_guide=0x7f09000b;
        public static final int ll=0x7f09000a;
        public static final int progressBar=0x7f090002;
        public static final int rb_menu1=0x7f090005;
        public static final int rb_menu2=0x7f090006;
        public static final int rb_menu3=0x7f090007;
        public static final int rb_menu4=0x7f090008;
        public static final int rg_menu=0x7f090004;
        public static final int title=0x7f090001;
        public static final int vp_switch_image=0x7f090009;
        public static final int webview=0x7f090003;
    }
    public static final class layout {
        public static final int actionbar=0x7f030000;
        public static final int activity_loading=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int splashactivity=0x7f030003;
        public static final int vp_image_1=0x7f030004;
        public static final int vp_image_2=0x7f030005;
        public static final int vp_image_3=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int menu1=0x7f070001;
        public static final int menu2=0x7f070002;
        public static final int menu3=0x7f070003;
        public static final int menu4=0x7f070004;
    }
    public static final class style {
        public static final int ActionBarTitle=0x7f080004;
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int CustomActionBar=0x7f080003;
        public static final int LoadingTheme=0x7f080002;
    }
    public static final class xml {
        public static final int config=0x7f040000;
    }
}
