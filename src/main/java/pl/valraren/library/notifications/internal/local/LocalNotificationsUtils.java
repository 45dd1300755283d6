package pl.valraren.library.notifications.internal.local;

// Empty placeholder with a no-op method
public final class LocalNotificationsUtils {

  /**
   * Performs nothing; calling it has no effect.
   */
  public static void noOp() {}
}
