/*
 * Callback a screen implements to be asked to open a document, given its id, participant status,
 * type and link details.
 */
package app.documents.callbacks;

import com.syveza.tui.model.ParticipantDocumentsStatus;
import com.syveza.tui.model.documents.DocumentType;
import com.syveza.tui.model.reservationdetails.LinkDetails;

public interface DocumentOpenListener {

    void onOpenDocuments(
        String documentId,
        ParticipantDocumentsStatus participantDocumentsStatus,
        DocumentType type,
        LinkDetails details
    );
}
