package com.pelvelin.changedns;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int animation = 2130771980;

        private anim() {
        }
    }

    public static final class attr {
        public static final int sl_cornerRadius = 2130903876;
        public static final int sl_dx = 2130903877;
        public static final int sl_dy = 2130903878;
        public static final int sl_shadowColor = 2130903879;
        public static final int sl_shadowRadius = 2130903880;

        private attr() {
        }
    }

    public static final class color {
        public static final int ad1 = 2131034140;
        public static final int ad2 = 2131034141;
        public static final int addBtnColor = 2131034142;
        public static final int addMobBorder = 2131034143;
        public static final int addMobTextColor = 2131034144;
        public static final int bg = 2131034151;
        public static final int bg1 = 2131034152;
        public static final int bg2 = 2131034153;
        public static final int black1 = 2131034155;
        public static final int black2 = 2131034156;
        public static final int chartSugarLimitColor = 2131034175;
        public static final int colorAccent = 2131034177;
        public static final int colorBg = 2131034178;
        public static final int colorDivider = 2131034179;
        public static final int colorDns1 = 2131034180;
        public static final int colorDns2 = 2131034181;
        public static final int colorDnsV61 = 2131034182;
        public static final int colorDnsV62 = 2131034183;
        public static final int colorPrimary = 2131034184;
        public static final int colorPrimaryDark = 2131034185;
        public static final int colorTabSelected = 2131034186;
        public static final int colorTabUnselected = 2131034187;
        public static final int colorTextBg = 2131034188;
        public static final int colortext1 = 2131034189;
        public static final int colortext2 = 2131034190;
        public static final int colortext3 = 2131034191;
        public static final int data_text_color = 2131034203;
        public static final int disclosureBg = 2131034246;
        public static final int disclosureTitle = 2131034247;
        public static final int divider = 2131034248;
        public static final int emoji_selected = 2131034249;
        public static final int emoji_unselected = 2131034250;
        public static final int f1 = 2131034253;
        public static final int f2 = 2131034254;
        public static final int f3 = 2131034255;
        public static final int f4 = 2131034256;
        public static final int f5 = 2131034257;
        public static final int gnt_ad_green = 2131034260;
        public static final int gnt_black = 2131034261;
        public static final int gnt_blue = 2131034262;
        public static final int gnt_gray = 2131034263;
        public static final int gnt_green = 2131034264;
        public static final int gnt_outline = 2131034265;
        public static final int gnt_red = 2131034266;
        public static final int gnt_test_background_color = 2131034267;
        public static final int gnt_test_background_color_2 = 2131034268;
        public static final int gnt_white = 2131034269;
        public static final int grey_200 = 2131034270;
        public static final int grey_400 = 2131034271;
        public static final int grey_500 = 2131034272;
        public static final int maroon = 2131034593;
        public static final int native_ad_text_bg = 2131034749;
        public static final int native_install_btn_color = 2131034750;
        public static final int native_install_btn_press_color = 2131034751;
        public static final int native_large_bg = 2131034752;
        public static final int native_large_bg_stoke_color = 2131034753;
        public static final int native_large_button_bg = 2131034754;
        public static final int native_large_button_text_color = 2131034755;
        public static final int native_large_sub_text_color = 2131034756;
        public static final int native_large_text_color = 2131034757;
        public static final int native_med_bg = 2131034758;
        public static final int native_med_bg_grid = 2131034759;
        public static final int native_med_bg_stoke_color = 2131034760;
        public static final int native_med_button_bg = 2131034761;
        public static final int native_med_button_bg_grid = 2131034762;
        public static final int native_med_button_text_color = 2131034763;
        public static final int native_med_button_text_color_grid = 2131034764;
        public static final int native_med_sub_text_color = 2131034765;
        public static final int native_med_sub_text_color_grid = 2131034766;
        public static final int native_med_text_color = 2131034767;
        public static final int native_med_text_color_grid = 2131034768;
        public static final int native_rect_bg = 2131034769;
        public static final int native_rect_button_bg = 2131034770;
        public static final int native_rect_button_text_color = 2131034771;
        public static final int native_rect_sub_text_color = 2131034772;
        public static final int native_rect_text_color = 2131034773;
        public static final int navigation_bar_txt_color = 2131034774;
        public static final int ratingBarBackgroundColor = 2131034789;
        public static final int ratingBarColor = 2131034790;
        public static final int sh1 = 2131034797;
        public static final int sh2 = 2131034798;
        public static final int sh3 = 2131034799;
        public static final int sp1 = 2131034800;
        public static final int sp2 = 2131034801;
        public static final int spinner = 2131034802;
        public static final int startBtnTextColor = 2131034803;
        public static final int stop1 = 2131034804;
        public static final int stop2 = 2131034805;
        public static final int stopBtnTextColor = 2131034806;
        public static final int textBody = 2131034816;
        public static final int textColorRegular = 2131034817;
        public static final int textcolor = 2131034818;
        public static final int toolicon = 2131034819;
        public static final int trans = 2131034822;
        public static final int translittle = 2131034823;
        public static final int translittle2 = 2131034824;
        public static final int tv1 = 2131034825;
        public static final int white = 2131034826;
        public static final int white_inapp = 2131034827;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_corner_radius = 2131100405;
        public static final int default_shadow_radius = 2131100407;
        public static final int fab_margin = 2131100458;
        public static final int native_grid_height = 2131100865;
        public static final int native_large_height = 2131100866;
        public static final int native_medium_height = 2131100867;
        public static final int native_rect_height = 2131100868;
        public static final int padding10dp = 2131100884;
        public static final int padding2dp = 2131100885;
        public static final int padding4dp = 2131100886;
        public static final int padding5dp = 2131100887;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int advance = 2131165273;
        public static final int backs = 2131165276;
        public static final int below_bg = 2131165277;
        public static final int btn_selector_disclosure = 2131165286;
        public static final int btn_selector_rounded_actionbar_admob = 2131165287;
        public static final int button_selector = 2131165288;
        public static final int card_bg = 2131165289;
        public static final int delete = 2131165309;
        public static final int dialog_rounded_background = 2131165315;
        public static final int dns = 2131165316;
        public static final int dns_first = 2131165317;
        public static final int dns_input = 2131165318;
        public static final int dns_second = 2131165319;
        public static final int down = 2131165320;
        public static final int edit = 2131165321;
        public static final int gnt_outline_shape = 2131165323;
        public static final int gnt_rounded_corners_shape = 2131165324;
        public static final int ic_add = 2131165327;
        public static final int ic_back = 2131165328;
        public static final int ic_close = 2131165336;
        public static final int ic_information = 2131165337;
        public static final int ic_launcher_foreground = 2131165339;
        public static final int ic_pro = 2131165347;
        public static final int ic_reset = 2131165349;
        public static final int ic_three_dots_menu = 2131165350;
        public static final int info = 2131165351;
        public static final int lin_back = 2131165353;
        public static final int lin_gradient = 2131165354;
        public static final int logo = 2131165355;
        public static final int menu_thri = 2131165374;
        public static final int native_install_btn_normal = 2131165385;
        public static final int native_install_btn_press = 2131165386;
        public static final int native_install_btn_selector = 2131165387;
        public static final int native_large_button_color = 2131165388;
        public static final int native_med_button_color = 2131165389;
        public static final int native_med_button_color_grid = 2131165390;
        public static final int native_rect_button_color = 2131165391;
        public static final int notification = 2131165393;
        public static final int preloader = 2131165409;
        public static final int privacy_policy = 2131165410;
        public static final int pro_back = 2131165411;
        public static final int progress_nightmare = 2131165412;
        public static final int provider_bg = 2131165413;
        public static final int rounded_line_admob = 2131165416;
        public static final int row_ad_text = 2131165418;
        public static final int settings = 2131165419;
        public static final int speed = 2131165420;
        public static final int speed_cancel = 2131165421;
        public static final int speed_ok = 2131165422;
        public static final int speed_test = 2131165423;
        public static final int speedometer = 2131165424;
        public static final int spinner_back = 2131165425;
        public static final int splash_bg = 2131165426;
        public static final int splash_bottom_view = 2131165427;
        public static final int splash_screen = 2131165428;
        public static final int status = 2131165429;
        public static final int stop = 2131165430;
        public static final int switch_bg = 2131165431;
        public static final int switch_off = 2131165432;
        public static final int switch_on = 2131165433;
        public static final int text_bg = 2131165436;
        public static final int text_bgs = 2131165437;
        public static final int text_bgs_info = 2131165438;
        public static final int tick = 2131165439;
        public static final int toolbar_shadow = 2131165440;
        public static final int top_bg = 2131165443;

        private drawable() {
        }
    }

    public static final class font {
        public static final int bold = 2131230720;
        public static final int medium = 2131230721;
        public static final int regular = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static final int activity_landing = 2131296323;
        public static final int addDns = 2131296325;
        public static final int agreeAndContinue = 2131296328;
        public static final int appbar = 2131296335;
        public static final int bannerView = 2131296343;
        public static final int beginSpeedData = 2131296347;
        public static final int btnCancel = 2131296359;
        public static final int btnOk = 2131296360;
        public static final int cancel = 2131296362;
        public static final int card1 = 2131296364;
        public static final int card2 = 2131296365;
        public static final int card3 = 2131296366;
        public static final int card4 = 2131296367;
        public static final int cardBuyPlan = 2131296368;
        public static final int cardPrice = 2131296369;
        public static final int connect = 2131296393;
        public static final int connectStart = 2131296394;
        public static final int connectedStatusTextview = 2131296395;
        public static final int connectionName = 2131296396;
        public static final int connectionType = 2131296397;
        public static final int customList = 2131296406;
        public static final int defaultView = 2131296415;
        public static final int delete = 2131296417;
        public static final int dns1Editext = 2131296442;
        public static final int dns1Text = 2131296443;
        public static final int dns2Editext = 2131296444;
        public static final int dns2Text = 2131296445;
        public static final int dnsList = 2131296446;
        public static final int dnsListServer = 2131296447;
        public static final int dnsName = 2131296448;
        public static final int dnsV61Editext = 2131296449;
        public static final int dnsV62Editext = 2131296450;
        public static final int dnsV6View = 2131296451;
        public static final int dnsv4Switch = 2131296452;
        public static final int dnsv61Text = 2131296453;
        public static final int dnsv62Text = 2131296454;
        public static final int dnsv6Switch = 2131296455;
        public static final int edit = 2131296468;
        public static final int enableV6 = 2131296474;
        public static final int frmMainBannerView = 2131296497;
        public static final int frmShimmer = 2131296498;
        public static final int imgAnimation = 2131296526;
        public static final int imgBack = 2131296527;
        public static final int imgClose = 2131296528;
        public static final int imgSwitch = 2131296529;
        public static final int img_background = 2131296530;
        public static final int imgv4Switch = 2131296531;
        public static final int imgv6Switch = 2131296532;
        public static final int info = 2131296533;
        public static final int infoLayout = 2131296534;
        public static final int linAdvanced = 2131296546;
        public static final int linMain = 2131296547;
        public static final int linSpeedTest = 2131296548;
        public static final int lins = 2131296552;
        public static final int list = 2131296553;
        public static final int llView = 2131296556;
        public static final int loader = 2131296557;
        public static final int menu = 2131296580;
        public static final int nav_privacypolicy = 2131296617;
        public static final int nav_rate = 2131296618;
        public static final int nav_share = 2131296619;
        public static final int nav_terms = 2131296620;
        public static final int nodata = 2131296630;
        public static final int ok = 2131296640;
        public static final int privacyPolicy = 2131296660;
        public static final int pro_version = 2131296661;
        public static final int progressStatus = 2131296662;
        public static final int progressView = 2131296663;
        public static final int progress_horizontal = 2131296665;
        public static final int provider = 2131296666;
        public static final int radioGroup = 2131296668;
        public static final int radioNonPersonalized = 2131296669;
        public static final int radioPersonalized = 2131296670;
        public static final int refresh = 2131296673;
        public static final int rlMain = 2131296680;
        public static final int rlToolbar = 2131296681;
        public static final int scrollView = 2131296692;
        public static final int shadowView = 2131296707;
        public static final int status = 2131296736;
        public static final int termsOfService = 2131296755;
        public static final int textDesc = 2131296762;
        public static final int textPrice = 2131296764;
        public static final int toolBar = 2131296784;
        public static final int topPanel = 2131296786;
        public static final int txtDec = 2131296797;
        public static final int txtDesc1 = 2131296798;
        public static final int txtDesc2 = 2131296799;
        public static final int txtDesc3 = 2131296800;
        public static final int txtPing = 2131296801;
        public static final int txtTitle = 2131296802;
        public static final int txtprivacy = 2131296803;
        public static final int use = 2131296808;
        public static final int userAgreement = 2131296810;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_appdisclosure = 2131492892;
        public static final int activity_connected_info = 2131492893;
        public static final int activity_dns_list_check = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int activity_splash = 2131492896;
        public static final int alarm_permission_dialog = 2131492898;
        public static final int alert_dialog_addmob = 2131492899;
        public static final int create_custom_dns_holder = 2131492902;
        public static final int create_dns_dialog = 2131492903;
        public static final int dns_speedcheck_holder = 2131492921;
        public static final int dnsinfo_dialog = 2131492922;
        public static final int layout_pro_version = 2131492926;
        public static final int row_spinner_all_dns_list = 2131492982;
        public static final int row_spinner_dnslist = 2131492983;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_drawer = 2131558400;
        public static final int bottom_app_bar = 2131558401;
        public static final int main_menu = 2131558402;
        public static final int popup_menu = 2131558403;
        public static final int refresh_menu = 2131558404;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int add_icon = 2131623936;
        public static final int done_round3 = 2131623937;
        public static final int done_round4 = 2131623938;
        public static final int ic_launcher = 2131623939;
        public static final int ic_launcher_round = 2131623940;
        public static final int info = 2131623941;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int AdsSettings = 2131820544;
        public static final int AdsSettings_desc = 2131820545;
        public static final int acceptAndContinue = 2131820573;
        public static final int app_description1 = 2131820575;
        public static final int app_description2 = 2131820576;
        public static final int app_description3 = 2131820577;
        public static final int app_name = 2131820578;
        public static final int cancel = 2131820589;
        public static final int choose_a_dns_provider = 2131820594;
        public static final int connect = 2131820614;
        public static final int connected = 2131820615;
        public static final int connection = 2131820616;
        public static final int connection_name = 2131820617;
        public static final int delete = 2131820619;
        public static final int dns_not_valid_message = 2131820620;
        public static final int dns_not_valid_message_optional = 2131820621;
        public static final int dns_not_valid_message_v6 = 2131820622;
        public static final int dns_not_valid_message_v6_optional = 2131820623;
        public static final int dnsprovider = 2131820624;
        public static final int edit = 2131820625;
        public static final int enable = 2131820626;
        public static final int enablev4 = 2131820627;
        public static final int exit = 2131820629;
        public static final int first_fragment_label = 2131820636;
        public static final int hello_first_fragment = 2131820637;
        public static final int hello_second_fragment = 2131820638;
        public static final int info = 2131820641;
        public static final int infos = 2131820642;
        public static final int menu_rate = 2131820680;
        public static final int menu_share = 2131820681;
        public static final int next = 2131820723;
        public static final int non_personalized = 2131820724;
        public static final int notConnected = 2131820725;
        public static final int notification_permission = 2131820726;
        public static final int ok = 2131820738;
        public static final int permissionDisclose = 2131820744;
        public static final int personalized = 2131820745;
        public static final int previous = 2131820746;
        public static final int privacy_policy = 2131820747;
        public static final int pro_vesion = 2131820748;
        public static final int provider = 2131820749;
        public static final int rationale_storage = 2131820759;
        public static final int second_fragment_label = 2131820768;
        public static final int speedTest = 2131820769;
        public static final int start = 2131820770;
        public static final int status = 2131820771;
        public static final int stop = 2131820773;
        public static final int strAdPlace = 2131820774;
        public static final int strAdsAppId = 2131820775;
        public static final int termsOfService = 2131820776;
        public static final int termsOfServiceSummery = 2131820777;
        public static final int terms_of_services = 2131820778;
        public static final int test = 2131820779;
        public static final int testing_dns_server = 2131820780;
        public static final int title_activity_main2 = 2131820781;
        public static final int unknown = 2131820783;
        public static final int unspecified = 2131820784;
        public static final int usetIt = 2131820785;
        public static final int vpn_explanation_summary = 2131820786;
        public static final int vpn_explanation_title = 2131820787;
        public static final int wait_message = 2131820788;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886088;
        public static final int AppTheme_AppBarOverlay = 2131886089;
        public static final int AppTheme_Dialog_Alert_AddMob = 2131886090;
        public static final int AppTheme_PopupOverlay = 2131886091;
        public static final int BottomNavigation = 2131886353;
        public static final int DialogTheme = 2131886357;
        public static final int toolBarTheme = 2131887142;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ShadowLayout_shadow_cast_only_background = 0;
        public static final int ShadowLayout_shadow_color = 1;
        public static final int ShadowLayout_shadow_downscale = 2;
        public static final int ShadowLayout_shadow_radius = 3;
        public static final int ShadowLayout_shadow_with_color = 4;
        public static final int ShadowLayout_shadow_with_content = 5;
        public static final int ShadowLayout_shadow_with_css_scale = 6;
        public static final int ShadowLayout_shadow_with_dpi_scale = 7;
        public static final int ShadowLayout_shadow_x_shift = 8;
        public static final int ShadowLayout_shadow_y_shift = 9;
        public static final int ShadowLayout_sl_cornerRadius = 10;
        public static final int ShadowLayout_sl_dx = 11;
        public static final int ShadowLayout_sl_dy = 12;
        public static final int ShadowLayout_sl_shadowColor = 13;
        public static final int ShadowLayout_sl_shadowRadius = 14;
        public static final int[] ShadowLayout = {2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, R.attr.sl_cornerRadius, R.attr.sl_dx, R.attr.sl_dy, R.attr.sl_shadowColor, R.attr.sl_shadowRadius};

        private styleable() {
        }
    }
}
