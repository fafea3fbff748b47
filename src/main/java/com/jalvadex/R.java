package com.jalvadex;

public final class R {
    private R() {
    }

    public static final class color {
        private color(){}

        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int colorAccent = 2131034164;
    }

    public static final class dimen {
        private dimen(){}

        public static int fab_margin = 2131099802;
    }

    public static final class id {
        private id(){}

        public static int ratingBar = 2131296620;
        public static int contact= 2131296382;
    }

    public static final class layout {
        private layout(){}

        public static int layout_with_stars = 2131492921;
    }

    public static final class string {
        private string(){}
        public static int admob_id = 2131820572;
        public static int advice = 2131820573;
        public static int app_name = 2131820576;
        public static int banner = 2131820579;
        public static int carga = 2131820591;
        public static int default_message = 2131820617;
        public static int default_never_button_text = 2131820618;
        public static int default_not_now_button_text = 2131820619;
        public static int default_rate_button_text = 2131820620;
        public static int default_title = 2131820621;
        public static int interistial = 2131820641;
        public static int native_ads = 2131820704;
        public static int onesignal_app_id = 2131820722;
        public static int rewarded = 2131820739;
        public static int settings_url = 2131820764;
        public static int star_cancel_improve_app = 2131820753;
        public static int star_mail_improve_app = 2131820754;
        public static int star_message = 2131820755;
        public static int star_message_improve_app = 2131820756;
        public static int star_never_button_text = 2131820757;
        public static int star_not_now_button_text = 2131820758;
        public static int star_rate_button_text = 2131820759;
        public static int star_title = 2131820760;
        public static int star_title_improve_app = 2131820761;
    }

    public static final class style {
        private style(){}

        public static int AppTheme = 2131886089;
        public static int AppTheme_AppBarOverlay = 2131886090;
        public static int AppTheme_NoActionBar = 2131886091;
        public static int AppTheme_PopupOverlay = 2131886092;
    }
}
