package androidx.databinding;

/**
 * The app's mapper, where DataBindingUtil starts: it holds the app module's mapper, whose
 * dependencies bring in the mappers of the other modules and libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilalix.kome.main.DataBinderMapperImpl());
  }
}
