/*
 * Abstract activity base that fixes a ViewDataBinding type and adds nothing to
 * BaseNoModelActivity.
 */
package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
}
