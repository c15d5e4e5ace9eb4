/*
 * Stateless NumberPicker listener that ignores every value change, so its shared INSTANCE fills
 * the listener slot where no reaction is wanted.
 */
package app.analytics.admin;

import android.widget.NumberPicker;

public final  class NoOpValueChangeListener  implements  NumberPicker.OnValueChangeListener {
    public static final NoOpValueChangeListener INSTANCE = new NoOpValueChangeListener();

    public NoOpValueChangeListener() {
    }

    @Override
    public final  void onValueChange(NumberPicker numberPicker, int i, int i2) {
    }
}
