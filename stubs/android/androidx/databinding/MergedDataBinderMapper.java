// Stand-in for databinding-runtime's MergedDataBinderMapper (not served): asks each added mapper
// (and its dependencies) in turn; mappers added by package name are loaded when first needed.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mByName = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
        }
    }

    /** Adds {@code packageName + ".DataBinderMapperImpl"}, loaded by name once a lookup misses. */
    protected void addMapper(String packageName) {
        mByName.add(packageName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return loadByName() ? getDataBinder(component, view, layoutId) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return loadByName() ? getDataBinder(component, views, layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) return id;
        }
        return loadByName() ? getLayoutId(tag) : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return loadByName() ? convertBrIdToString(id) : null;
    }

    private boolean loadByName() {
        boolean loaded = false;
        for (String name : mByName) {
            try {
                // A class found by name that is not a DataBinderMapper fails this cast with
                // ClassCastException in this stub, while the library's MergedDataBinderMapper
                // checks the type first and skips such a class.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                mByName.remove(name);
                loaded = true;
            } catch (ClassNotFoundException notBuilt) {
                // Not part of this build: lookups fall through to null.
            } catch (ReflectiveOperationException e) {
                // In this stub, a class that is found but cannot be created ends the lookup with
                // IllegalStateException, while the library logs the error and goes on with the
                // other names.
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
        return loaded;
    }
}
