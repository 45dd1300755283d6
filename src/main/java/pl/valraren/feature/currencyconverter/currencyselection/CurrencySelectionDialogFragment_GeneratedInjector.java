/*
 * The fragment component implements this interface through InstallIn, so casting the component to
 * it gives access to one method that fills the dialog fragment's @Inject fields, here navigation.
 */
package pl.valraren.feature.currencyconverter.currencyselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects CurrencySelectionDialogFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = CurrencySelectionDialogFragment.class
)
@GeneratedEntryPoint
public interface CurrencySelectionDialogFragment_GeneratedInjector {
  void injectCurrencySelectionDialogFragment(CurrencySelectionDialogFragment currencySelectionDialogFragment);
}
