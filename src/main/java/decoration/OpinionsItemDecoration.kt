package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Divider between the opinions of a TripAdvisor list.
 */
class OpinionsItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
