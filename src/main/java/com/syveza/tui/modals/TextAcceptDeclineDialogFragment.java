/*
 * Shows a title, an HTML text with tappable links, and accept and decline buttons. create stores
 * the title, the text, an id and a required flag in the arguments. onCreateDialog reads them,
 * builds the dialog, binds and fills the views, and routes link taps through Textoo to LinkOpener.
 * Accept and decline dismiss the dialog and then report the stored id to the listener set through
 * setListener. The header only dismisses.
 */
package com.syveza.tui.modals;

import org.bluecabin.textoo.Textoo;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.listener.AcceptDeclineListener;
import com.syveza.tui.utils.LinkOpener;
import com.syveza.tui.utils.ViewUtils;

public class TextAcceptDeclineDialogFragment extends DialogFragment {

    @BindView(R.id.tvDialogTitle)
    TextView dialogTitle;
    @BindView(R.id.tvDialogText)
    TextView dialogText;

    private AcceptDeclineListener listener;

    /**
     * Returned unchanged to the listener with the answer; read from the arguments in
     * onCreateDialog.
     */
    private int viewId;

    private boolean handleLinkClick(View view, String url){
        LinkOpener.openUrl(getContext(), url);
        // Returning true reports the tap as handled here.
        return true;
    }

    public static TextAcceptDeclineDialogFragment create(String title, String text, int viewId, boolean isRequired){
        TextAcceptDeclineDialogFragment dialogFragment = new TextAcceptDeclineDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_DIALOG_TITLE", title);
        args.putString("KEY_DIALOG_TEXT", text);
        args.putInt("KEY_VIEW_ID", viewId);
        args.putBoolean("KEY_IS_REQUIRED", isRequired);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read without a null check, so the dialog must be made through
        // create().
        String title = getArguments().getString("KEY_DIALOG_TITLE");
        String text = getArguments().getString("KEY_DIALOG_TEXT");
        viewId = getArguments().getInt("KEY_VIEW_ID");
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_accept_decline_info);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ButterKnife.bind(this, dialog);
            dialogTitle.setText(title);
            boolean isRequired = getArguments().getBoolean("KEY_IS_REQUIRED");
            // setJustificationMode exists only from API 26, hence the version check; older devices
            // keep the default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dialogText.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            }
            // Required consents are marked with a leading asterisk
            dialogText.setText(isRequired ? ViewUtils.fromHtml("*" + text) : ViewUtils.fromHtml(text));

            // Each link tap in the text calls handleLinkClick with the tapped view and its URL.
            Textoo.config(dialogText)
                    .addLinksHandler((view1, url) -> handleLinkClick(view1, url))
                .apply();
        }
        return dialog;
    }

    public void setListener(AcceptDeclineListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btnAccept)
    void onAcceptClick() {
        dismiss();
        // The dialog is dismissed first; the listener then receives the id passed to create().
        this.listener.onAccept(viewId);
    }

    @OnClick(R.id.btnDecline)
    void onDeclineClick() {
        dismiss();
        this.listener.onDecline(viewId);
    }

    @OnClick(R.id.dhDialogHeader)
    void onClosePriceDetailsDialog() {
        dismiss();
    }
}
