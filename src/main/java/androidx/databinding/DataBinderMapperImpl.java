package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler makes it for an app: it hands
 * every layout to the app's own mapper, com.quanodex.uz.DataBinderMapperImpl, and through it to the
 * mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here, so every layout lookup starts from the app's own mapper.
        addMapper(new com.quanodex.uz.DataBinderMapperImpl());
    }
}
