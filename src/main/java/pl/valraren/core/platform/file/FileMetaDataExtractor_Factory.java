/*
 * Dagger factory that builds a FileMetaDataExtractor from the application Context and a
 * FileMimeTypeResolver. create stores the two providers. Each get resolves both and passes them to
 * newInstance, which calls the constructor, so every get returns a new extractor.
 */
package pl.valraren.core.platform.file;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here marks the Context dependency as Hilt's application context, so that
 * is the context the provider supplies, not an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileMetaDataExtractor_Factory implements Factory<FileMetaDataExtractor> {
  private final Provider<Context> contextProvider;

  private final Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider;

  public FileMetaDataExtractor_Factory(Provider<Context> contextProvider,
      Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider) {
    this.contextProvider = contextProvider;
    this.fileMimeTypeResolverProvider = fileMimeTypeResolverProvider;
  }

  @Override
  public FileMetaDataExtractor get() {
    return newInstance(contextProvider.get(), fileMimeTypeResolverProvider.get());
  }

  public static FileMetaDataExtractor_Factory create(Provider<Context> contextProvider,
      Provider<FileMimeTypeResolver> fileMimeTypeResolverProvider) {
    return new FileMetaDataExtractor_Factory(contextProvider, fileMimeTypeResolverProvider);
  }

  public static FileMetaDataExtractor newInstance(Context context,
      FileMimeTypeResolver fileMimeTypeResolver) {
    return new FileMetaDataExtractor(context, fileMimeTypeResolver);
  }
}
