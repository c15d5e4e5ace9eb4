/*
 * Callback through which FAQ lists report the index of a tapped row.
 */
package app.cms.support.faq.listener;

public interface FaqItemListener {
    void onItemClick(int position);
}
