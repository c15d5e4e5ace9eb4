/*
 * Forwards a click on a FAQ row to the adapter's itemListener, with the position fixed when the
 * row was bound.
 */
package app.cms.support.faq;

import android.view.View;

public class FaqClickListener implements View.OnClickListener {

    public final FaqAdapter adapter;
    public final int position;

    public FaqClickListener(FaqAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(position);
    }

}
