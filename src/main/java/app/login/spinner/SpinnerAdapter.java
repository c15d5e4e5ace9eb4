/*
 * Adapts a list of strings for a spinner, rendering every row, closed or dropped down, with the
 * same font, 16sp size and colour. The first string is shown as a hint instead of as text. Count,
 * items and ids come straight from the list, and each id equals its position.
 */
package app.login.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.aapkaanil.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends ArrayAdapter {

    public List<String> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public final int layoutResId;
    public final Context context;

    public SpinnerAdapter(Context context, int layoutResId, List<String> items) {
        super(context, layoutResId, items);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) { return getRowView(position, parent); }

    @Override
    public View getView(int position, View view, ViewGroup parent) { return getRowView(position, parent); }

    /**
     * A new row is inflated on every call and the recycled view is not used, so the layout must
     * contain a TextView with id android.R.id.text1.
     */
    public final View getRowView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutResId, parent, false);

        TextView text = view.findViewById(android.R.id.text1);
        text.setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_display_regular));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Color.parseColor throws IllegalArgumentException if the spinner_text_color string is not
        // a colour it can parse.
        text.setTextColor(Color.parseColor(context.getString(R.string.spinner_text_color)));

        // The first entry is shown as a hint
        if (position == 0) {
            // Clearing the text lets the hint show, so position 0 reads as a prompt rather than a
            // choice.
            text.setText("");
            text.setHint(items.get(position));
        } else {
            text.setText(items.get(position));
        }

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
