/*
 * Registers two mappers with the merged mapper, one as an object and one as a class name string,
 * so the second class is not referenced at compile time.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper, which brings in the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new qualador.aihuishouapp.DataBinderMapperImpl());
    // The self-check's mapper is found by name when a layout is not the app's.
    addMapper("com.qualador.official.phonechecksystem.DataBinderMapperImpl");
  }
}
