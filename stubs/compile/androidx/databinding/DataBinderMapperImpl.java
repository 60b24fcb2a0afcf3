// Written for this project: the merged mapper that the data-binding compiler normally generates
// into the app. DataBindingUtil creates it in its static initialiser; it adds the app's mapper,
// whose collectDependencies() brings in the mappers of the other modules.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soltavik.nexusmobile.DataBinderMapperImpl());
  }
}
