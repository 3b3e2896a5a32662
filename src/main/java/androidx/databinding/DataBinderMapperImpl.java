package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name: it hands every layout to the app's mapper,
 * which collects the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.project.yuyang.DataBinderMapperImpl());
  }
}
