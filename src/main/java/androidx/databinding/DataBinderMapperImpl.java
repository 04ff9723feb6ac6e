/*
 * Its constructor adds AppDataBinderMapper, so every binding lookup through the merged mapper
 * reaches it.
 */
package androidx.databinding;

/** The mapper DataBindingUtil creates by name; written by hand in place of the data-binding compiler's output. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
