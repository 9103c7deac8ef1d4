package com.example.myapplication;

public final class R {

    public static final class color {
        public static int ic_launcher_background = 0x7f05005f;

        private color() {
        }
    }

    public static final class drawable {
        public static int apparel = 0x7f070077;
        public static int arrow_forward = 0x7f070078;
        public static int baseline_play_arrow_24 = 0x7f07007b;
        public static int bg_end_button_progress = 0x7f07007c;
        public static int bg_stoppage_capsule = 0x7f07007d;
        public static int cancel_24dp_1f1f1f_fill0_wght400_grad0_opsz24 = 0x7f070086;
        public static int card_background = 0x7f070087;
        public static int edit_pencil = 0x7f07008d;
        public static int github = 0x7f07008e;
        public static int ic_arrow_down = 0x7f070091;
        public static int ic_arrow_left = 0x7f070092;
        public static int ic_arrow_up = 0x7f070093;
        public static int ic_card = 0x7f07009a;
        public static int ic_chart = 0x7f07009b;
        public static int ic_chevron_right = 0x7f07009c;
        public static int ic_coffee = 0x7f07009f;
        public static int ic_dark_mode = 0x7f0700a0;
        public static int ic_event_note = 0x7f0700a1;
        public static int ic_flight = 0x7f0700a2;
        public static int ic_history = 0x7f0700a4;
        public static int ic_home = 0x7f0700a5;
        public static int ic_info = 0x7f0700a6;
        public static int ic_launcher_foreground = 0x7f0700a8;
        public static int ic_light_mode = 0x7f0700a9;
        public static int ic_medical = 0x7f0700ad;
        public static int ic_palette = 0x7f0700b2;
        public static int ic_profile = 0x7f0700b3;
        public static int ic_settings = 0x7f0700b7;
        public static int ic_substitute = 0x7f0700b8;
        public static int ic_system = 0x7f0700b9;
        public static int ic_trophy = 0x7f0700ba;
        public static int ic_watch = 0x7f0700bb;
        public static int ic_wrench = 0x7f0700bc;
        public static int language = 0x7f0700be;
        public static int lightning = 0x7f0700bf;
        public static int more_time = 0x7f0700d5;
        public static int outline_add_24 = 0x7f070109;
        public static int outline_check_24 = 0x7f07010a;
        public static int outline_close_24 = 0x7f07010b;
        public static int outline_delete_24 = 0x7f07010c;
        public static int pause_circle = 0x7f07010d;
        public static int remove = 0x7f07010e;
        public static int sports_soccer = 0x7f07010f;
        public static int stop_circle = 0x7f070110;
        public static int sun_moon = 0x7f070111;
        public static int theme = 0x7f070113;
        public static int watch = 0x7f070116;
        public static int website = 0x7f070117;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10001e;
        public static int appearance_dark = 0x7f100020;
        public static int appearance_follow_system = 0x7f100021;
        public static int appearance_follow_system_desc = 0x7f100022;
        public static int appearance_light = 0x7f100023;
        public static int appearance_mode = 0x7f100024;
        public static int back = 0x7f100025;
        public static int btn_clear_all_history = 0x7f10002c;
        public static int btn_close = 0x7f10002d;
        public static int btn_new_template = 0x7f10002e;
        public static int btn_ok = 0x7f10002f;
        public static int btn_pause = 0x7f100030;
        public static int btn_reset = 0x7f100031;
        public static int btn_resume = 0x7f100032;
        public static int btn_start = 0x7f100033;
        public static int btn_stop = 0x7f100034;
        public static int dashboard_event_preset = 0x7f100043;
        public static int dashboard_goals = 0x7f100044;
        public static int dashboard_greeting = 0x7f100045;
        public static int dashboard_match_templates = 0x7f100046;
        public static int dashboard_no_records = 0x7f100047;
        public static int dashboard_no_records_hint = 0x7f100048;
        public static int dashboard_quick_match = 0x7f100049;
        public static int dashboard_quick_timer = 0x7f10004a;
        public static int dashboard_recent_matches = 0x7f10004b;
        public static int dashboard_red_cards = 0x7f10004c;
        public static int dashboard_total_matches = 0x7f10004d;
        public static int dashboard_watch_sync = 0x7f10004e;
        public static int dashboard_yellow_cards = 0x7f10004f;
        public static int default_away_team = 0x7f100050;
        public static int default_home_team = 0x7f100052;
        public static int default_nickname = 0x7f100053;
        public static int default_template_name = 0x7f100055;
        public static int dialog_no_records = 0x7f100056;
        public static int dynamic_color = 0x7f100058;
        public static int dynamic_color_desc = 0x7f100059;
        public static int dynamic_color_unavailable = 0x7f10005a;
        public static int edit_nickname_title = 0x7f10005b;
        public static int event_confirm_record = 0x7f10005e;
        public static int event_goal = 0x7f10005f;
        public static int event_injury = 0x7f100060;
        public static int event_red = 0x7f100061;
        public static int event_select_first = 0x7f100062;
        public static int event_select_team_first = 0x7f100063;
        public static int event_substitute = 0x7f100064;
        public static int event_yellow = 0x7f100065;
        public static int fmt_duration_simple = 0x7f100069;
        public static int greeting_afternoon = 0x7f10006a;
        public static int greeting_evening = 0x7f10006b;
        public static int greeting_morning = 0x7f10006c;
        public static int greeting_night = 0x7f10006d;
        public static int greeting_noon = 0x7f10006e;
        public static int hint_team_name = 0x7f100070;
        public static int hint_template_name = 0x7f100071;
        public static int label_away_team = 0x7f10007b;
        public static int label_change_avatar = 0x7f10007c;
        public static int label_current_language = 0x7f10007d;
        public static int label_duration = 0x7f10007e;
        public static int label_duration_fmt = 0x7f10007f;
        public static int label_event_details = 0x7f100080;
        public static int label_github = 0x7f100081;
        public static int label_half_duration = 0x7f100082;
        public static int label_home_team = 0x7f100083;
        public static int label_official_website = 0x7f100084;
        public static int label_ones = 0x7f100085;
        public static int label_save_and_back = 0x7f100086;
        public static int label_score = 0x7f100087;
        public static int label_set_team_colors = 0x7f100088;
        public static int label_stoppage = 0x7f100089;
        public static int label_tens = 0x7f10008a;
        public static int label_version = 0x7f10008b;
        public static int label_vs = 0x7f10008c;
        public static int language_default = 0x7f10008d;
        public static int language_en = 0x7f10008e;
        public static int language_zh = 0x7f10008f;
        public static int msg_confirm_clear_all = 0x7f1000f8;
        public static int msg_history_cleared = 0x7f1000f9;
        public static int msg_no_events = 0x7f1000fa;
        public static int msg_no_history_to_clear = 0x7f1000fb;
        public static int msg_no_templates = 0x7f1000fc;
        public static int msg_no_templates_hint = 0x7f1000fd;
        public static int nav_history = 0x7f10013c;
        public static int nav_home = 0x7f10013d;
        public static int nav_me = 0x7f10013e;
        public static int nav_timer = 0x7f10013f;
        public static int nickname_cancel = 0x7f100141;
        public static int nickname_confirm = 0x7f100142;
        public static int nickname_hint = 0x7f100143;
        public static int nickname_too_long = 0x7f100144;
        public static int status_finished = 0x7f10015c;
        public static int status_first_half = 0x7f10015d;
        public static int status_first_half_stoppage = 0x7f10015e;
        public static int status_halftime = 0x7f10015f;
        public static int status_ready = 0x7f100160;
        public static int status_second_half = 0x7f100161;
        public static int status_second_half_stoppage = 0x7f100162;
        public static int summary_duration = 0x7f100163;
        public static int summary_red = 0x7f100164;
        public static int summary_score = 0x7f100165;
        public static int summary_stoppage = 0x7f100166;
        public static int summary_yellow = 0x7f100167;
        public static int team_away = 0x7f10016a;
        public static int team_home = 0x7f10016b;
        public static int title_about = 0x7f10016d;
        public static int title_edit_profile = 0x7f10016e;
        public static int title_history_details = 0x7f10016f;
        public static int title_language = 0x7f100170;
        public static int title_select_number = 0x7f100171;
        public static int title_select_team_generic = 0x7f100172;
        public static int title_set_color = 0x7f100173;
        public static int title_summary = 0x7f100174;
        public static int title_theme_settings = 0x7f100175;
        public static int unit_min_half = 0x7f100178;

        private string() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130002;

        private xml() {
        }
    }

    private R() {
    }
}
