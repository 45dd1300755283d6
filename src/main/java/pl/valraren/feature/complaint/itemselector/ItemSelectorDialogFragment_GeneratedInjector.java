/*
 * Hilt_ItemSelectorDialogFragment.inject casts the fragment component to this interface and calls
 * its single method, which fills ItemSelectorDialogFragment's @Inject members, such as navigation.
 */
package pl.valraren.feature.complaint.itemselector;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ItemSelectorDialogFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ItemSelectorDialogFragment.class
)
@GeneratedEntryPoint
public interface ItemSelectorDialogFragment_GeneratedInjector {
  void injectItemSelectorDialogFragment(ItemSelectorDialogFragment itemSelectorDialogFragment);
}
