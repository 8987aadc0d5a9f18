/*
 * Adding the com.qk.bsl mapper in the constructor is what lets DataBindingUtil resolve this app's
 * layouts to their binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app's mapper, which brings in
 * the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qk.bsl.DataBinderMapperImpl());
  }
}
