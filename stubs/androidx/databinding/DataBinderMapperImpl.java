// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data binding build generates
// into the app for the runtime (not generated here): the runtime's mapper, which hands over to the
// app's own mapper, com.selsanex.DataBinderMapperImpl, and the mappers that one depends on. The app's
// mapper is named rather than referenced, as for a feature module's mapper, so that the runtime
// compiles while that class is outside the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.selsanex.DataBinderMapperImpl");
    }
}
