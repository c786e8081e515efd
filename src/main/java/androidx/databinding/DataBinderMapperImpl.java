package androidx.databinding;

/**
 * Stands for the class that the Android Gradle plugin generates for an app with data binding: the
 * runtime's DataBindingUtil looks up androidx.databinding.DataBinderMapperImpl, which hands every
 * lookup on to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvelin.changedns.DataBinderMapperImpl());
  }
}
