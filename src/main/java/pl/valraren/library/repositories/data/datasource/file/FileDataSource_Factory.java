/*
 * Builds FileDataSource objects for Dagger from a FileSaver provider. The provider lookup waits
 * until each get() call, which then returns a newly constructed data source.
 */
package pl.valraren.library.repositories.data.datasource.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.file.FileSaver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FileDataSource_Factory implements Factory<FileDataSource> {
  /**
   * Held for the factory's lifetime and not null-checked, so a null provider only fails once get()
   * dereferences it.
   */
  private final Provider<FileSaver> fileSaverProvider;

  public FileDataSource_Factory(Provider<FileSaver> fileSaverProvider) {
    this.fileSaverProvider = fileSaverProvider;
  }

  @Override
  public FileDataSource get() {
    return newInstance(fileSaverProvider.get());
  }

  public static FileDataSource_Factory create(Provider<FileSaver> fileSaverProvider) {
    return new FileDataSource_Factory(fileSaverProvider);
  }

  public static FileDataSource newInstance(FileSaver fileSaver) {
    return new FileDataSource(fileSaver);
  }
}
