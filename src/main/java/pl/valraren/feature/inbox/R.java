package pl.valraren.feature.inbox;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int counterVisibility = 2130969005;
        public static int excludeEmojis = 2130969122;
        public static int inputButtonIcon = 2130969281;
        public static int inputHint = 2130969291;
        public static int inputMaxLength = 2130969292;
        public static int inputMaxLines = 2130969293;

        private attr() {
        }
    }

    public static final class color {
        public static int thread_messages_user_message_background = 2131100688;
        public static int thread_messages_user_message_not_sent_mask_background = 2131100689;
        public static int thread_type_chip_background = 2131100690;
        public static int thread_type_chip_background_read = 2131100691;

        private color() {
        }
    }

    public static final class dimen {
        public static int thread_message_attachments_container_max_height = 2131166428;
        public static int thread_message_attachments_image_container_size = 2131166429;
        public static int thread_message_header_image_size = 2131166430;
        public static int thread_message_reply_button_height = 2131166431;
        public static int thread_messages_input_min_height = 2131166432;
        public static int thread_messages_sending_message_margin_bottom = 2131166433;
        public static int thread_messages_sending_message_margin_top = 2131166434;
        public static int thread_type_chip_icon_size = 2131166435;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_linen_shadow = 2131230963;
        public static int bg_message_input_view_selector = 2131230972;
        public static int ic_attachment = 2131231192;
        public static int ic_bell = 2131231197;
        public static int ic_document_old = 2131231268;
        public static int ic_important_info = 2131231325;
        public static int ic_other = 2131231384;
        public static int ic_reply = 2131231425;
        public static int ic_reply_disabled = 2131231426;
        public static int thread_message_header_icon_background = 2131231676;
        public static int view_thread_message_background = 2131231704;
        public static int view_unread_thread_icon = 2131231705;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_button = 2131361860;
        public static int activity_nav_host_fragment = 2131361875;
        public static int app_bar_layout = 2131361927;
        public static int attachment_image_view = 2131361962;
        public static int attachment_text_view = 2131361963;
        public static int attachments_wrapper_container = 2131361966;
        public static int avatar_image_view = 2131361989;
        public static int avatar_text_view = 2131361990;
        public static int card_view_container = 2131362105;
        public static int counter = 2131362245;
        public static int custom_toolbar = 2131362267;
        public static int deeplink_inbox_threads_fragment = 2131362309;
        public static int divider = 2131362424;
        public static int download_attachment_animation = 2131362451;
        public static int empty_text_view = 2131362489;
        public static int error_text_view = 2131362505;
        public static int header_message_barrier = 2131362652;
        public static int header_view = 2131362654;
        public static int image_view_container = 2131362727;
        public static int inbox_thread_messages_fragment = 2131362734;
        public static int inbox_threads_fragment = 2131362735;
        public static int input_edit_text = 2131362758;
        public static int message_date_text_view = 2131362915;
        public static int message_item_body_text_view = 2131362916;
        public static int message_item_body_web_view = 2131362917;
        public static int message_not_sent_text_view = 2131362918;
        public static int message_sending_lottie_animation = 2131362919;
        public static int message_title_text_view = 2131362921;
        public static int message_type_chip = 2131362922;
        public static int messages_input = 2131362925;
        public static int messages_recycler_view = 2131362926;
        public static int messages_swipe_refresh_layout = 2131362927;
        public static int nav_graph_inbox = 2131362993;
        public static int not_sent_visibility_mask_view = 2131363049;
        public static int place_holder_container = 2131363206;
        public static int placeholder_text_view = 2131363207;
        public static int recipient_text_view = 2131363286;
        public static int reply_button = 2131363305;
        public static int reply_container = 2131363306;
        public static int rootLayout = 2131363417;
        public static int root_view = 2131363421;
        public static int sender_avatar = 2131363502;
        public static int sender_image_center_guideline = 2131363503;
        public static int sender_text_view = 2131363504;
        public static int submit_image_view = 2131363600;
        public static int thread_body_text_view = 2131363666;
        public static int thread_date_text_view = 2131363667;
        public static int thread_title_barrier = 2131363668;
        public static int thread_title_text_view = 2131363669;
        public static int thread_type_chip = 2131363670;
        public static int threads_recycler_view = 2131363671;
        public static int threads_swipe_refresh_layout = 2131363672;
        public static int to_inbox_thread_messages_fragment = 2131363742;
        public static int top_snackbars_view = 2131363784;
        public static int unread_icon_barrier = 2131363858;
        public static int unread_icon_image_view = 2131363859;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_inbox = 2131558441;
        public static int fragment_thread_messages = 2131558639;
        public static int fragment_threads = 2131558640;
        public static int messages_input_view = 2131558731;
        public static int view_message_attachment = 2131558867;
        public static int view_message_header = 2131558868;
        public static int view_message_header_avatar = 2131558869;
        public static int view_thread_item = 2131558951;
        public static int view_thread_message_item = 2131558952;

        private layout() {
        }
    }

    public static final class navigation {
        public static int nav_graph_inbox = 2131820555;

        private navigation() {
        }
    }

    public static final class string {
        public static int inbox_placeholder_log_in_first = 2132017939;
        public static int inbox_thread_message_lets_see = 2132017940;
        public static int inbox_thread_message_not_sent = 2132017941;
        public static int inbox_thread_message_recipient = 2132017942;
        public static int inbox_thread_message_sender = 2132017943;
        public static int inbox_thread_messages_input_counter_text = 2132017944;
        public static int inbox_thread_messages_input_hint_text = 2132017945;
        public static int inbox_thread_messages_replay_button_text = 2132017946;
        public static int inbox_thread_messages_toolbar_text = 2132017947;
        public static int inbox_thread_type_important_info = 2132017948;
        public static int inbox_thread_type_notifications = 2132017949;
        public static int inbox_thread_type_other = 2132017950;
        public static int inbox_thread_type_payments_docs = 2132017951;
        public static int inbox_threads_toolbar_text = 2132017952;

        private string() {
        }
    }

    public static final class style {
        public static int messageTypeChipAppearance = 2132084073;

        private style() {
        }
    }

    public static final class styleable {
        public static int MessagesInputView_counterVisibility = 0;
        public static int MessagesInputView_excludeEmojis = 1;
        public static int MessagesInputView_inputButtonIcon = 2;
        public static int MessagesInputView_inputHint = 3;
        public static int MessagesInputView_inputMaxLength = 4;
        public static int MessagesInputView_inputMaxLines = 5;
        public static int[] MessagesInputView = {2130969005, 2130969122, 2130969281, 2130969291, 2130969292, 2130969293};

        private styleable() {
        }
    }
}
