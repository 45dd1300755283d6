/*
 * Supplies DocumentsConfirmationToReservationParticipantsMapper instances, which take no
 * dependencies. For that reason create() returns one shared factory kept in a holder class, while
 * get() and newInstance() still build a new mapper on every call.
 */
package pl.valraren.app.ui.documents.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsConfirmationToReservationParticipantsMapper_Factory implements Factory<DocumentsConfirmationToReservationParticipantsMapper> {
  @Override
  public DocumentsConfirmationToReservationParticipantsMapper get() {
    return newInstance();
  }

  public static DocumentsConfirmationToReservationParticipantsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsConfirmationToReservationParticipantsMapper newInstance() {
    return new DocumentsConfirmationToReservationParticipantsMapper();
  }

  /**
   * The JVM initialises this holder class only on first access to INSTANCE, and only once, so the
   * single factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final DocumentsConfirmationToReservationParticipantsMapper_Factory INSTANCE = new DocumentsConfirmationToReservationParticipantsMapper_Factory();
  }
}
