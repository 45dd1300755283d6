package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads: the mapper of the app module with
 * the mappers of the modules it depends on. Mappers are asked in the order they are added, so
 * feature.rateapp's binding of fragment_rate_app is found before the legacy one of the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.valraren.feature.rateapp.DataBinderMapperImpl());
    addMapper(new com.syveza.tui.DataBinderMapperImpl());
  }
}
