/*
 * Builds form fields from a list of models and keeps two parallel lists, where entry i of models
 * belongs to entry i of widgets. fetchData reads the two lists pairwise into an id-to-value map.
 * isValid and requestValidation walk the widgets list, so with nothing rendered the form is valid
 * and fetchData returns an empty map. The fragment manager is stored for widgets created later and
 * pushed into date widgets that already exist.
 */
package pl.valraren.library.design.form;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.valraren.library.design.databinding.DesignViewDynamicFormWidgetBinding;
import pl.valraren.library.design.form.widget.FormWidgetModel;
import pl.valraren.library.design.form.widget.FormWidgetState;
import pl.valraren.library.design.form.widget.FormWidgetView;
import pl.valraren.library.design.form.widget.date.FormDateWidget;
import pl.valraren.library.design.form.widget.date.FormDateWidgetModel;
import pl.valraren.library.design.form.widget.text.FormTextWidget;
import pl.valraren.library.design.form.widget.text.FormTextWidgetModel;

/**
 * Form built from a list of {@link FormWidgetModel}s: a date widget for a date model, a text widget
 * for any other. The form is valid when every widget passed its last validation.
 */
public class DynamicFormWidget extends LinearLayout implements DynamicForm {

  /**
   * Holds the title view and the container that receives the field widgets.
   */
  private final DesignViewDynamicFormWidgetBinding binding;

  /**
   * Kept in step with widgets: the same size and order, filled together in renderView.
   */
  private final List<FormWidgetModel> models = new ArrayList<>();

  private final List<FormWidgetView> widgets = new ArrayList<>();

  /**
   * Null until setFragmentManager is called; date widgets created before then are given null.
   */
  @Nullable
  private FragmentManager fragmentManager;

  public DynamicFormWidget(Context context) {
    this(context, null);
  }

  public DynamicFormWidget(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicFormWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    binding = DesignViewDynamicFormWidgetBinding.inflate(LayoutInflater.from(context), this);
    // The title stays hidden until setTitle receives a non-empty text.
    binding.designDynamicFormTitle.setVisibility(GONE);
  }

  @NonNull
  @Override
  public Map<String, String> fetchData() {
    // LinkedHashMap keeps the fields' order. If two models share an id, the later widget's value
    // replaces the earlier one while the key keeps its first position.
    Map<String, String> data = new LinkedHashMap<>();
    for (int i = 0; i < models.size(); i++) {
      data.put(models.get(i).getId(), widgets.get(i).getValue());
    }
    return data;
  }

  @Override
  public void renderView(@NonNull List<? extends FormWidgetModel> model) {
    // The previous fields are cleared first, so each call replaces the whole form rather than
    // adding to it.
    models.clear();
    widgets.clear();
    binding.designDynamicFormContainer.removeAllViews();
    for (FormWidgetModel item : model) {
      FormWidgetView widget = createWidget(item);
      widget.setValidators(item.getValidators());
      widget.setValue(item.getInitialValue());
      // The label and tooltip are applied only when their model flags are set; otherwise the
      // widget keeps its default look.
      if (item.getLabelEnabled()) {
        widget.showLabel(item.getLabelText(), item.isRequired());
      }
      if (item.getTooltipEnabled()) {
        widget.showTooltip(item.getTooltipTitle(), item.getTooltipMessage());
      }
      models.add(item);
      widgets.add(widget);
      // The cast relies on createWidget returning only FormDateWidget or FormTextWidget instances.
      binding.designDynamicFormContainer.addView((View) widget);
    }
  }

  /**
   * A date model gets a date widget with the current fragment manager and its placeholder. Any
   * other model gets a text widget, and only a FormTextWidgetModel sets the input type and
   * placeholder; any other model type yields a text widget with its defaults.
   */
  private FormWidgetView createWidget(FormWidgetModel item) {
    if (item instanceof FormDateWidgetModel) {
      FormDateWidget widget = new FormDateWidget(getContext());
      widget.setFragmentManager(fragmentManager);
      widget.setPlaceholder(((FormDateWidgetModel) item).getPlaceholder());
      return widget;
    }
    FormTextWidget widget = new FormTextWidget(getContext());
    if (item instanceof FormTextWidgetModel) {
      widget.setInputType(((FormTextWidgetModel) item).getInputType());
      widget.setPlaceholder(((FormTextWidgetModel) item).getPlaceholder());
    }
    return widget;
  }

  @Override
  public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
    // The manager is stored for later renderView calls and passed on to date widgets already
    // built, so the order against renderView does not matter.
    this.fragmentManager = fragmentManager;
    for (FormWidgetView widget : widgets) {
      if (widget instanceof FormDateWidget) {
        ((FormDateWidget) widget).setFragmentManager(fragmentManager);
      }
    }
  }

  @Override
  public boolean isValid() {
    // Returns false at the first widget that is not VALID, so UNDEFINED (never validated) counts
    // as invalid. An empty widget list is valid.
    for (FormWidgetView widget : widgets) {
      if (widget.getState() != FormWidgetState.VALID) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void requestValidation() {
    // isValid only reads the widgets' current states, so calling this first makes its answer
    // reflect the current values.
    for (FormWidgetView widget : widgets) {
      widget.requestValidation();
    }
  }

  @Override
  public void setTitle(@NonNull String title) {
    binding.designDynamicFormTitle.setText(title);
    // An empty title hides the view so it takes no space; a non-empty one shows it.
    binding.designDynamicFormTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
  }
}
