// Stand-in for the maker's stark.common library (not available): untyped callback of StkResApi.
package stark.common.base;

public interface RequestCallback extends ResultCallback<Object> {
}
