/*
 * Merges the app package's binder mapper into the one DataBindingUtil uses, so layouts in that
 * package can be resolved to their bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name, as the data-binding compiler would generate it:
 * it joins the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lordanor.wallpaper.melvovik.DataBinderMapperImpl());
  }
}
