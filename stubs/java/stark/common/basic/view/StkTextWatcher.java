// Stand-in for the maker's stark.common library (not available): a TextWatcher with empty methods.
package stark.common.basic.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class StkTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
