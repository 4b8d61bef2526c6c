/*
 * Registers this app's binding mapper with the merged mapper, so the app's layouts resolve to
 * binding classes.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new qupei.xinxi.man.DataBinderMapperImpl());
  }
}
