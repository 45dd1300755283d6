package pl.valraren.feature.complaint;

public final class R {

    public static final class dimen {
        public static int complaint_form_container_item_margin = 2131165344;
        public static int complaint_form_container_text_area_height = 2131165345;

        private dimen() {
        }
    }

    public static final class id {
        public static int activity_nav_host_fragment = 2131361875;
        public static int add_attachment_button = 2131361882;
        public static int add_request_button = 2131361885;
        public static int attachment_description_text = 2131361961;
        public static int attachments_header = 2131361964;
        public static int attachments_recycler_view = 2131361965;
        public static int bottom_layout = 2131362046;
        public static int complaint_contact_form_fragment = 2131362192;
        public static int complaint_history_fragment = 2131362200;
        public static int complaint_initial_fragment = 2131362202;
        public static int complaint_problem_form_fragment = 2131362203;
        public static int complaint_recycler_view = 2131362204;
        public static int complaint_summary_fragment = 2131362205;
        public static int complaint_top_navbar = 2131362206;
        public static int contact_header = 2131362219;
        public static int contact_sub_header = 2131362220;
        public static int content_container = 2131362236;
        public static int deeplink_complaint_form = 2131362302;
        public static int deeplink_complaint_history = 2131362303;
        public static int delete_problem_item = 2131362331;
        public static int edit_problem_bottom_sheet_dialog_fragment = 2131362470;
        public static int edit_problem_item = 2131362471;
        public static int email_input = 2131362484;
        public static int form_container = 2131362590;
        public static int interaction_blocker = 2131362778;
        public static int item_selector_dialog_fragment = 2131362790;
        public static int loading = 2131362854;
        public static int nav_graph_complaint = 2131362988;
        public static int phone_input = 2131363199;
        public static int problem_header = 2131363246;
        public static int problem_sub_header = 2131363247;
        public static int recycler_view = 2131363292;
        public static int requests_header = 2131363310;
        public static int screen_state = 2131363440;
        public static int screen_state_error = 2131363441;
        public static int scroll_view = 2131363447;
        public static int scrollable_container = 2131363449;
        public static int send_button = 2131363499;
        public static int send_button_container = 2131363500;
        public static int snackbar_container = 2131363534;
        public static int standard_bottom_sheet = 2131363571;
        public static int to_complaint_contact_form_fragment = 2131363713;
        public static int to_complaint_history_fragment = 2131363714;
        public static int to_complaint_problem_form_fragment = 2131363715;
        public static int to_complaint_summary_fragment = 2131363716;
        public static int to_edit_problem_bottom_sheet_dialog = 2131363720;
        public static int to_item_selector_fragment = 2131363743;
        public static int top_navbar = 2131363781;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_complaint = 2131558432;
        public static int fragment_bottom_sheet_edit_problem = 2131558571;
        public static int fragment_complaint_contact_form = 2131558577;
        public static int fragment_complaint_history = 2131558578;
        public static int fragment_complaint_initial = 2131558579;
        public static int fragment_complaint_problem_form = 2131558580;
        public static int fragment_complaint_summary = 2131558581;
        public static int fragment_item_selector_dialog = 2131558601;
        public static int item_attachment = 2131558649;
        public static int item_complaint_document = 2131558656;
        public static int item_problem = 2131558676;
        public static int item_selector = 2131558682;

        private layout() {
        }
    }

    public static final class navigation {
        public static int nav_graph_complaint = 2131820550;

        private navigation() {
        }
    }

    public static final class string {
        public static int complaint_complaintContactForm_input_email_label = 2132017515;
        public static int complaint_complaintContactForm_input_email_placeholder = 2132017516;
        public static int complaint_complaintContactForm_input_phone_label = 2132017517;
        public static int complaint_complaintContactForm_input_phone_placeholder = 2132017518;
        public static int complaint_complaintContactForm_text_formHeader = 2132017519;
        public static int complaint_complaintContactForm_text_formSubheader = 2132017520;
        public static int complaint_complaintContactForm_topNavbar_heading = 2132017521;
        public static int complaint_complaintEditProblem_bottomSheetListItem_cancel_label = 2132017522;
        public static int complaint_complaintEditProblem_bottomSheetListItem_edit_label = 2132017523;
        public static int complaint_complaintEditProblem_bottomSheetListItem_remove_label = 2132017524;
        public static int complaint_complaintHistory_empty_state_heading = 2132017525;
        public static int complaint_complaintHistory_empty_state_subheading = 2132017526;
        public static int complaint_complaintHistory_topNavbar_heading = 2132017527;
        public static int complaint_complaintInitial_topNavbar_heading = 2132017528;
        public static int complaint_complaintItemSelectorDialog_topNavbar_heading = 2132017529;
        public static int complaint_complaintProblemForm_input_area_label = 2132017533;
        public static int complaint_complaintProblemForm_input_category_label = 2132017535;
        public static int complaint_complaintProblemForm_input_characterCount_helperText = 2132017537;
        public static int complaint_complaintProblemForm_input_description_label = 2132017538;
        public static int complaint_complaintProblemForm_input_reason_label = 2132017540;
        public static int complaint_complaintProblemForm_input_subcategory_label = 2132017542;
        public static int complaint_complaintProblemForm_text_formHeader = 2132017545;
        public static int complaint_complaintProblemForm_text_formSubHeader = 2132017546;
        public static int complaint_complaintProblemForm_topNavbar_heading = 2132017548;
        public static int complaint_complaintSummary_basicDialogActionButton_cancel_label = 2132017549;
        public static int complaint_complaintSummary_basicDialogActionButton_removeAttachments_body = 2132017550;
        public static int complaint_complaintSummary_basicDialogActionButton_removeAttachments_title = 2132017551;
        public static int complaint_complaintSummary_basicDialogActionButton_remove_label = 2132017552;
        public static int complaint_complaintSummary_ctaButton_add_label = 2132017555;
        public static int complaint_complaintSummary_ctaButton_send_label = 2132017556;
        public static int complaint_complaintSummary_snackbar_attachmentGeneralError_body = 2132017557;
        public static int complaint_complaintSummary_snackbar_attachmentNameAlreadyExists_body = 2132017558;
        public static int complaint_complaintSummary_snackbar_attachmentSizeExceeded_body = 2132017559;
        public static int complaint_complaintSummary_snackbar_sendError_body = 2132017560;
        public static int complaint_complaintSummary_snackbar_sendSuccess_body = 2132017561;
        public static int complaint_complaintSummary_text_attachmentsHeader = 2132017562;
        public static int complaint_complaintSummary_text_requestsHeader = 2132017563;
        public static int complaint_complaintSummary_topNavbar_heading = 2132017564;
        public static int complaint_ctaButton_next_label = 2132017565;

        private string() {
        }
    }

    private R() {
    }
}
