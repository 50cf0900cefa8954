/*
 * Wraps a key/object pair so that storing it through DataCacheData.storeObject can run as a
 * Callable; call returns storeObject's result.
 */
package core;

import com.obledor.android.core.model.database.DataCacheData;

import java.util.concurrent.Callable;

public final class DataCacheStoreCallable implements Callable {

    public final String key;

    public final Object object;

    public DataCacheStoreCallable(String key, Object object) {
        this.key = key;
        this.object = object;
    }

    @Override
    public Object call() {
        return DataCacheData.storeObject(key, object);
    }
}
