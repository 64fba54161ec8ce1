package androidx.databinding;

/**
 * The app's default mapper for DataBindingUtil: the app module's mapper and, through its
 * dependencies, the library mappers. The app mapper is loaded by name, so this compiles and runs
 * before every binding class it names exists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.bradetec.piecloud");
  }
}
