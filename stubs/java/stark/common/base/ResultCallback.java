// Stand-in for the maker's stark.common library (not available): callback of StkResApi.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
