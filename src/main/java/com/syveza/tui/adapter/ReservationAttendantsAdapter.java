/*
 * Shows reservation attendants in a RecyclerView, one inflated row per attendant. Each row's
 * ViewHolder writes the name, surname and optional birth date into one text view. It hides the
 * divider on the first row so dividers only separate rows. setAttendants swaps the list and
 * redraws everything.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.utils.ViewUtils;
import com.syveza.tui.model.reservationdetails.ReservationAttendant;

import java.util.List;

/**
 * Adapter to show list of reservation attendants
 */
public class ReservationAttendantsAdapter extends RecyclerView.Adapter<ReservationAttendantsAdapter.ViewHolder> {

    /**
     * Read on every bind and count; setAttendants replaces it whole rather than editing it in
     * place.
     */
    private List<ReservationAttendant> attendants;
    private LayoutInflater inflater;

    public ReservationAttendantsAdapter(Context context, List<ReservationAttendant> attendants) {
        this.attendants = attendants;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_reservation_attendant_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(attendants.get(position), position);
    }

    @Override
    public int getItemCount() {
        return attendants.size();
    }

    public void setAttendants(List<ReservationAttendant> attendants) {
        this.attendants = attendants;
        // Notifies a full refresh, since no per-item changes are tracked.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attendant_text_view)
        TextView attendantTextView;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ReservationAttendant attendant, int position) {
            // The divider is hidden only for position 0.
            ViewUtils.setVisible(divider, position != 0);
            String name = String.format("%s %s", attendant.getName(), attendant.getSurname());
            // An empty or null birth date adds nothing; otherwise the date goes on a second line
            // after the literal prefix, e.g. name A, surname B and date D give "A B", then a new
            // line with the prefix and D.
            String birthDate = TextUtils.isEmpty(attendant.getBirthDate()) ? "" :
                    String.format("\nur. %s", attendant.getBirthDate());
            attendantTextView.setText(name.concat(birthDate));
        }
    }
}
