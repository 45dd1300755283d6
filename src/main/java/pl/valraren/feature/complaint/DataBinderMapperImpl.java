/*
 * Maps this module's layout resource ids to their binding classes. getDataBinder turns a layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names
 * the same layout, and builds the matching binding. For a layout it does not know, it returns
 * null, which leaves the layout to another mapper, such as those listed by collectDependencies.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a local property id into its name.
 */
package pl.valraren.feature.complaint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.complaint.databinding.FragmentBottomSheetEditProblemBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentComplaintContactFormBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentComplaintHistoryBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentComplaintInitialBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentComplaintProblemFormBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentComplaintSummaryBindingImpl;
import pl.valraren.feature.complaint.databinding.FragmentItemSelectorDialogBindingImpl;
import pl.valraren.feature.complaint.databinding.ItemAttachmentBindingImpl;
import pl.valraren.feature.complaint.databinding.ItemComplaintDocumentBindingImpl;
import pl.valraren.feature.complaint.databinding.ItemProblemBindingImpl;
import pl.valraren.feature.complaint.databinding.ItemSelectorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETEDITPROBLEM = 1;

  private static final int LAYOUT_FRAGMENTCOMPLAINTCONTACTFORM = 2;

  private static final int LAYOUT_FRAGMENTCOMPLAINTHISTORY = 3;

  private static final int LAYOUT_FRAGMENTCOMPLAINTINITIAL = 4;

  private static final int LAYOUT_FRAGMENTCOMPLAINTPROBLEMFORM = 5;

  private static final int LAYOUT_FRAGMENTCOMPLAINTSUMMARY = 6;

  private static final int LAYOUT_FRAGMENTITEMSELECTORDIALOG = 7;

  private static final int LAYOUT_ITEMATTACHMENT = 8;

  private static final int LAYOUT_ITEMCOMPLAINTDOCUMENT = 9;

  private static final int LAYOUT_ITEMPROBLEM = 10;

  private static final int LAYOUT_ITEMSELECTOR = 11;

  /**
   * The R.layout fields are static but not final, so they cannot be switch case labels. This table
   * turns each of them into one of the 11 final constants above, and the switch in getDataBinder
   * matches on those.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_edit_problem, LAYOUT_FRAGMENTBOTTOMSHEETEDITPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_contact_form, LAYOUT_FRAGMENTCOMPLAINTCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_history, LAYOUT_FRAGMENTCOMPLAINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_initial, LAYOUT_FRAGMENTCOMPLAINTINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_problem_form, LAYOUT_FRAGMENTCOMPLAINTPROBLEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_summary, LAYOUT_FRAGMENTCOMPLAINTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_selector_dialog, LAYOUT_FRAGMENTITEMSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_document, LAYOUT_ITEMCOMPLAINTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem, LAYOUT_ITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector, LAYOUT_ITEMSELECTOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 4, one slot for each mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Lists the mappers of the base adapters library and three other project modules, so bindings
    // from those modules can be resolved alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0. The check below then fails and the method
    // returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the marker that identifies the layout. A missing tag is an error
      // for a layout this mapper owns, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMSHEETEDITPROBLEM: {
          // Example: R.layout.item_problem maps to 10, and the tag must then equal
          // "layout/item_problem_0" exactly. Any other tag throws IllegalArgumentException, and
          // the message includes the tag that was received.
          if ("layout/fragment_bottom_sheet_edit_problem_0".equals(tag)) {
            return new FragmentBottomSheetEditProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_edit_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTCONTACTFORM: {
          if ("layout/fragment_complaint_contact_form_0".equals(tag)) {
            return new FragmentComplaintContactFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTHISTORY: {
          if ("layout/fragment_complaint_history_0".equals(tag)) {
            return new FragmentComplaintHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTINITIAL: {
          if ("layout/fragment_complaint_initial_0".equals(tag)) {
            return new FragmentComplaintInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTPROBLEMFORM: {
          if ("layout/fragment_complaint_problem_form_0".equals(tag)) {
            return new FragmentComplaintProblemFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_problem_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTSUMMARY: {
          if ("layout/fragment_complaint_summary_0".equals(tag)) {
            return new FragmentComplaintSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSELECTORDIALOG: {
          if ("layout/fragment_item_selector_dialog_0".equals(tag)) {
            return new FragmentItemSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTDOCUMENT: {
          if ("layout/item_complaint_document_0".equals(tag)) {
            return new ItemComplaintDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROBLEM: {
          if ("layout/item_problem_0".equals(tag)) {
            return new ItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOR: {
          if ("layout/item_selector_0".equals(tag)) {
            return new ItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_selector_0" gives the value of R.layout.item_selector. An unknown tag
    // gives null from the map, and that becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout id this overload either throws for a missing
      // tag or returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 5 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The six keys, 0 to 5, are a numbering of their own and differ from the constants in BR: for
     * example attachmentUiModel is 1 here but 2 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attachmentUiModel");
      sKeys.put(2, "complaintHistoryUiModel");
      sKeys.put(3, "complaintUiModel");
      sKeys.put(4, "selectorUiModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is the inverse of the tag checks in getDataBinder. A layout added to this module
     * needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch, and a tag entry here, all
     * spelled the same.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_bottom_sheet_edit_problem_0", pl.valraren.feature.complaint.R.layout.fragment_bottom_sheet_edit_problem);
      sKeys.put("layout/fragment_complaint_contact_form_0", pl.valraren.feature.complaint.R.layout.fragment_complaint_contact_form);
      sKeys.put("layout/fragment_complaint_history_0", pl.valraren.feature.complaint.R.layout.fragment_complaint_history);
      sKeys.put("layout/fragment_complaint_initial_0", pl.valraren.feature.complaint.R.layout.fragment_complaint_initial);
      sKeys.put("layout/fragment_complaint_problem_form_0", pl.valraren.feature.complaint.R.layout.fragment_complaint_problem_form);
      sKeys.put("layout/fragment_complaint_summary_0", pl.valraren.feature.complaint.R.layout.fragment_complaint_summary);
      sKeys.put("layout/fragment_item_selector_dialog_0", pl.valraren.feature.complaint.R.layout.fragment_item_selector_dialog);
      sKeys.put("layout/item_attachment_0", pl.valraren.feature.complaint.R.layout.item_attachment);
      sKeys.put("layout/item_complaint_document_0", pl.valraren.feature.complaint.R.layout.item_complaint_document);
      sKeys.put("layout/item_problem_0", pl.valraren.feature.complaint.R.layout.item_problem);
      sKeys.put("layout/item_selector_0", pl.valraren.feature.complaint.R.layout.item_selector);
    }
  }
}
