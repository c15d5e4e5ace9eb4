/*
 * ArrayAdapter that shows company roles with a single-choice row layout. Each row has the role
 * name in a CheckedTextView and the role's count beside it when the count is positive.
 */
package app.myactivity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.app.aapkaanil.R;
import com.app.vedanta.models.CompanyRoleCreatePost;

import java.util.ArrayList;
import java.util.List;

public class CompanyRoleAdapter extends ArrayAdapter<CompanyRoleCreatePost> {
    public Context context;
    /**
     * Holds the same list passed to the superclass, so rows read from the list the adapter was
     * built with.
     */
    public List<CompanyRoleCreatePost> items = new ArrayList<CompanyRoleCreatePost>();

    public CompanyRoleAdapter(Context context, List<CompanyRoleCreatePost> list) {
        super(context, 0, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and only a null convertView inflates a new one, without
        // attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_company_list_single_click, parent, false);
        }

        CompanyRoleCreatePost currentItem = items.get(position);

        CheckedTextView nameTextView = (CheckedTextView) convertView.findViewById(R.id.item_text_top);
        TextView numberTextView = (TextView) convertView.findViewById(R.id.item_text);

        nameTextView.setText(currentItem.getName());

        // A count of 3 shows "3". A count of 0 or less makes the number INVISIBLE rather than
        // GONE, so the row keeps its space and recycled rows do not show a stale number.
        if (currentItem.getCount() > 0) {
            numberTextView.setVisibility(View.VISIBLE);
            numberTextView.setText(currentItem.getCount() + "");
        } else {
            numberTextView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
