package dev.leo.loshipeo;

public final class R {
    private R() {
    }

    public static final class color {
        private color(){}

        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int colorAccent = 2131034164;
        public static int colorGreen = 2131034165;
        public static int colorWhite = 2131034168;
        public static int colorWhite50 = 2131034169;
        public static int transparent = 2131034350;
        public static int ic_launcher_background = 2131034229;
    }

    public static final class dimen {
        private dimen(){}

        public static int dim_12dp = 2131099789;
        public static int dim_14dp = 2131099790;
        public static int dim_16dp = 2131099791;
        public static int dim_18dp = 2131099792;
        public static int dim_20dp = 2131099793;
        public static int dim_24dp = 2131099794;
        public static int dim_2dp = 2131099795;
        public static int dim_32dp = 2131099796;
        public static int dim_36dp = 2131099797;
        public static int dim_5dp = 2131099798;
        public static int dim_8dp = 2131099799;
    }

    public static final class drawable {
        private drawable(){}

        public static int back_arrow = 2131165280;
        public static int custom_progress = 2131165308;
        public static int dedo = 2131165309;
        public static int device_category_bg = 2131165316;
        public static int ico_phone = 2131165332;
        public static int ico_setting = 2131165333;
        public static int opcion1_bg = 2131165378;
        public static int opcion2_bg = 2131165379;
        public static int opcion3_bg = 2131165380;
        public static int selected_option1 = 2131165381;
        public static int selected_option2 = 2131165382;
        public static int selected_option3 = 2131165383;
        public static int splash = 2131165384;
        public static int unselected_option = 2131165388;
        public static int value_bg = 2131165390;
    }

    public static final class font {
        private font(){}

        public static int lato_black = 2131230720;
        public static int lato_regular = 2131230721;
    }

    public static final class id {
        private id(){}
        public static int adView = 2131296324;
        public static int adview_container = 2131296328;
        public static int app_name_container = 2131296335;
        public static int back_btn = 2131296342;
        public static int camera = 2131296357;
        public static int camera_progress = 2131296358;
        public static int camera_value = 2131296359;
        public static int data_container = 2131296393;
        public static int developer_container = 2131296406;
        public static int device_brand = 2131296407;
        public static int device_name = 2131296408;
        public static int dpi = 2131296415;
        public static int dpi_title = 2131296416;
        public static int drawer_layout = 2131296423;
        public static int elements_recycler = 2131296430;
        public static int general = 2131296450;
        public static int general_progress = 2131296451;
        public static int general_value = 2131296452;
        public static int imageView = 2131296474;
        public static int left_panel = 2131296488;
        public static int logo = 2131296496;
        public static int logo_container = 2131296497;
        public static int main_container = 2131296498;
        public static int main_layout = 2131296499;
        public static int menu_drawer = 2131296537;
        public static int mira2x = 2131296541;
        public static int mira2x_progress = 2131296542;
        public static int mira2x_value = 2131296543;
        public static int mira4x = 2131296544;
        public static int mira4x_progress = 2131296545;
        public static int mira4x_value = 2131296546;
        public static int nav_view = 2131296580;
        public static int option1 = 2131296591;
        public static int option2 = 2131296592;
        public static int option3 = 2131296593;
        public static int phone_ico = 2131296612;
        public static int rate_container = 2131296619;
        public static int red_dot = 2131296623;
        public static int red_dot_progress = 2131296624;
        public static int red_dot_value = 2131296625;
        public static int right_panel = 2131296630;
        public static int search = 2131296645;
        public static int select_container = 2131296656;
        public static int setting_btn = 2131296660;
        public static int share_container = 2131296661;
        public static int sniper_scope = 2131296674;
        public static int sniper_scope_progress = 2131296675;
        public static int sniper_scope_value = 2131296676;
        public static int subtitle = 2131296699;
        public static int textView = 2131296725;
        public static int toolbar = 2131296740;
        public static int toprel = 2131296743;
        public static int trigger = 2131296753;
        public static int trigger_container = 2131296754;
        public static int webview = 2131296769;

    }

    public static final class layout {

        private layout(){}

        public static int activity_details = 2131492892;
        public static int activity_devices_list = 2131492893;
        public static int activity_drawer = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_settings = 2131492896;
        public static int activity_splash = 2131492897;
        public static int app_bar_main = 2131492899;
        public static int brand_item = 2131492900;
        public static int content_main = 2131492903;
        public static int device_item = 2131492920;
        public static int nav_header_main = 2131492973;
        public static int topmain = 2131493008;
    }

    public static final class menu {

        private menu(){}

        public static int activity_main_drawer = 2131558400;
    }

    public static final class mipmap {

        private mipmap(){}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class string {

        private string(){}

        public static int activar = 2131820571;
        public static int ajustes = 2131820574;
        public static int app_name = 2131820576;
        public static int apps_pro = 2131820578;
        public static int bienvenido_a = 2131820580;
        public static int camera = 2131820590;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820597;
        public static int default_web_client_id = 2131820622;
        public static int developer = 2131820623;
        public static int dpi_explain = 2131820624;
        public static int gcm_defaultSenderId = 2131820633;
        public static int general = 2131820634;
        public static int google_api_key = 2131820635;
        public static int google_app_id = 2131820636;
        public static int google_crash_reporting_api_key = 2131820637;
        public static int google_storage_bucket = 2131820638;
        public static int marcas = 2131820651;
        public static int mira2x = 2131820667;
        public static int mira4x = 2131820668;
        public static int opcion1 = 2131820723;
        public static int opcion2 = 2131820724;
        public static int opcion3 = 2131820725;
        public static int pro = 2131820734;
        public static int project_id = 2131820735;
        public static int rate = 2131820736;
        public static int rate_explain = 2131820737;
        public static int red_dot = 2131820738;
        public static int search = 2131820747;
        public static int sensibilidad = 2131820749;
        public static int share = 2131820750;
        public static int share_explain = 2131820751;
        public static int sniper_scope = 2131820752;
        public static int trigger = 2131820763;
    }

    public static final class style {

        private style(){}

        public static int AppTheme = 2131886089;
        public static int AppTitleStyle = 2131886093;
        public static int DeviceBrandStyle = 2131886315;
        public static int Full = 2131886317;
        public static int SettingsExplainStyle = 2131886373;
        public static int SettingsTitleStyle = 2131886374;
        public static int TitleStyle = 2131886625;
    }

    public static final class xml {

        private xml(){}

        public static int file_paths = 2132017152;
    }
}
